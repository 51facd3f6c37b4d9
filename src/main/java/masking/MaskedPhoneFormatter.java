/*
 * Masks and hyphenates a digit string by its length: lengths 3 and 4 only get a dash after the
 * third character, lengths 5 to 11 also get stars in place of one to four characters after it, and
 * any other length comes back unchanged. A null source throws NullPointerException from the
 * StringBuilder constructor.
 */
package masking;

// Replaces the middle digits with '*' and inserts dashes.
class MaskedPhoneFormatter implements PhoneFormatter {

    @Override
    public String format(String source) {
        StringBuilder result = new StringBuilder(source);
        int length = source.length();
        switch (length) {
            case 3:
                result.insert(3, "-");
                break;
            case 4:
                result.insert(3, "-");
                break;
            case 5:
                result
                    .replace(3, 4, "*")
                    .insert(3, "-");
                break;
            case 6:
                result
                    .replace(3, 4, "*")
                    .replace(4, 5, "*")
                    .insert(3, "-");
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                // The dash at 6 goes in before the dash at 3, so the first insert does not shift
                // the second: 1234567890 becomes 123***7890, then 123***-7890, then 123-***-7890.
                result
                    .replace(3, 4, "*")
                    .replace(4, 5, "*")
                    .replace(5, 6, "*")
                    .insert(6, "-")
                    .insert(3, "-");
                break;
            case 11:
                // Here the dash at 3 goes in first, so length - 3 = 8 counts that dash:
                // 12345678901 becomes 123****8901, then 123-****8901, then 123-****-8901.
                result
                    .replace(3, 4, "*")
                    .replace(4, 5, "*")
                    .replace(5, 6, "*")
                    .replace(6, 7, "*")
                    .insert(3, "-")
                    .insert(length - 3, "-");
                break;
        }
        return result.toString();
    }
}
