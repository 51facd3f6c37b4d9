/*
 * Example: null gives "onFailure: unknown error", and "timeout" gives "onFailure: timeout".
 */
package errors;

/**
 * Turns the message of a failed request into a line for the error log.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    /**
     * Never null, so the result can go straight to Log.e.
     */
    public static String format(String message) {
        return "onFailure: " + (message == null ? "unknown error" : message);
    }
}
