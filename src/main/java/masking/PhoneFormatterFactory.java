package masking;

import com.minolio.salesplus.model.login.ShopModel;

import data.WebData;

public class PhoneFormatterFactory {

    // Numbers are masked when the phone-number secret setting is on; before any shop has loaded
    // they are not.
    public static PhoneFormatter newFormatter() {
        // The setting is read on every call, so formatters already returned keep the behavior they
        // were created with.
        ShopModel shop = WebData.getInstance().getShopInfo();
        if (shop != null && shop.getPhoneNumberSecret()) {
            return new MaskedPhoneFormatter();
        } else {
            return new PlainPhoneFormatter();
        }
    }
}
