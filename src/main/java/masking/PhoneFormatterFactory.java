package masking;

import config.AppConfig;

public class PhoneFormatterFactory {

    // Numbers are masked when the phone-number secret setting is on.
    public static PhoneFormatter newFormatter() {
        // The setting is read on every call, so formatters already returned keep the behavior they
        // were created with.
        if (AppConfig.getInstance().getSettings().getPhoneNumberSecret()) {
            return new MaskedPhoneFormatter();
        } else {
            return new PlainPhoneFormatter();
        }
    }
}
