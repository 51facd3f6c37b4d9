package masking;

import data.WebData;

public class PhoneFormatterFactory {

    // Numbers are masked when the phone-number secret setting is on; before any shop has loaded
    // they are not.
    public static PhoneFormatter newFormatter() {
        // The setting is read on every call, so formatters already returned keep the behavior they
        // were created with.
        if (WebData.getInstance().getShopInfo() != null && WebData.getInstance().getShopInfo().getPhoneNumberSecret()) {
            return new MaskedPhoneFormatter();
        } else {
            return new PlainPhoneFormatter();
        }
    }
}
