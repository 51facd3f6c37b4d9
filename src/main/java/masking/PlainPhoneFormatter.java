/*
 * Hyphenates with the same breaks as the masked formatter but keeps every digit: one dash after
 * the third character for lengths 3 to 6, two dashes for 7 to 11, and other lengths unchanged.
 */
package masking;

public class PlainPhoneFormatter implements PhoneFormatter {
    @Override
    public String format(String source) {
        StringBuilder result = new StringBuilder(source);
        int length = source.length();
        switch (length) {
            case 3:
            case 4:
            case 5:
            case 6:
                result.insert(3, "-");
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                result.insert(6, "-");
                result.insert(3, "-");
                break;
            case 11:
                result.insert(3, "-");
                // length - 3 = 8 counts the dash just added: 12345678901 gives 123-4567-8901.
                result.insert(length - 3, "-");
                break;
        }
        return result.toString();
    }
}
