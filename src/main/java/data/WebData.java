/*
 * One eagerly built instance holds the login result, the shop settings and a keypad flag. Each
 * field is null or false until it is set, and setting null clears it again; tests rely on that to
 * reset between runs.
 */
package data;

import com.minolio.salesplus.model.login.LoginModel;
import com.minolio.salesplus.model.login.ShopModel;

/**
 * The one in-memory store of the session: the login result and the shop settings.
 */
public final class WebData {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final WebData INSTANCE = new WebData();

    private LoginModel loginResult;
    private ShopModel shopInfo;
    private boolean shopKeypadView;

    private WebData() {
    }

    public static WebData getInstance() {
        return INSTANCE;
    }

    public LoginModel getLoginResult() {
        return loginResult;
    }

    public void setLoginResult(LoginModel loginResult) {
        this.loginResult = loginResult;
    }

    public ShopModel getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopModel shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Records whether the smart-guide app was found on the device.
     */
    public void setShopKeypadView(boolean shopKeypadView) {
        this.shopKeypadView = shopKeypadView;
    }
}
