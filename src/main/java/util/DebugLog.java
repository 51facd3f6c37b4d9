/*
 * String.valueOf turns a null message into the text "null" before it reaches Log.d.
 */
package util;

import android.util.Log;

/**
 * Debug trace log that accepts a null message.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
