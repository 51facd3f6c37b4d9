/*
 * Implementations map the typed digits to the text that is shown.
 */
package masking;

/**
 * Formats a typed phone number for display.
 */
public interface PhoneFormatter {

    String format(String source);
}
