package masking;

import data.WebData;

public class PhoneFormatterFactory {

    // Numbers are masked when the phone-number secret setting is on.
    public static PhoneFormatter newFormatter() {
        // The setting is read on every call, so formatters already returned keep the behavior they
        // were created with.
        if (WebData.getInstance().getShopInfo().getPhoneNumberSecret()) {
            return new MaskedPhoneFormatter();
        } else {
            return new PlainPhoneFormatter();
        }
    }
}
