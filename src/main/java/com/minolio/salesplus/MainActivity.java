/*
 * Drives the shop's phone-number keypad screen, where a customer's phone number is typed and sent
 * on for stamp, coupon or point work. onCreate binds the layout, fills the hex digit table and
 * requests the shop settings; shopInfoCallback stores them in the WebData singleton and themes the
 * buttons from them. Number pad taps edit phoneInput, and onClickEnter or onClickEnter2 pick a
 * Mode from the shop's saving method before onClickProcess checks the number. onClickProcess then
 * either opens another screen or sends a save request whose callback routes on the reply. Most
 * handlers read the shop settings from WebData, so they expect shopInfoCallback to have stored
 * them first.
 */
package com.minolio.salesplus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.binding.MainActivityBindingBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.minolio.salesplus.coupon.CouponActivity;
import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.login.LoginActivity;
import com.minolio.salesplus.model.login.LoginModel;
import com.minolio.salesplus.model.login.ShopModel;
import com.minolio.salesplus.model.point.PointSaveInfoModel;
import com.minolio.salesplus.model.save_point.SavePointModel;
import com.minolio.salesplus.save_point.SavePointCountActivity;
import com.minolio.salesplus.stamp.FriendsActivity;
import com.minolio.salesplus.use.UseActivity;

import data.WebData;

import errors.ErrorMessages;

import masking.PhoneFormatter;
import masking.PhoneFormatterFactory;
import masking.SavePointApi;

import pointsave.PointSaveApi;

import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.ApiServer;
import util.DebugLog;
import util.ResponseErrorParser;

public class MainActivity extends BaseActivity {
    // Maps number pad button ids to the digit they enter
    private static final SparseArray<String> buttonDigits = new SparseArray<>();

    static {
        // Runs once when the class loads. The default branch of onClickNumberPad looks up the
        // pressed view's id here, so each digit key's id has to be registered.
        buttonDigits.put(R.id.mButtonNumber1, "1");
        buttonDigits.put(R.id.mButtonNumber2, "2");
        buttonDigits.put(R.id.mButtonNumber3, "3");
        buttonDigits.put(R.id.mButtonNumber4, "4");
        buttonDigits.put(R.id.mButtonNumber5, "5");
        buttonDigits.put(R.id.mButtonNumber6, "6");
        buttonDigits.put(R.id.mButtonNumber7, "7");
        buttonDigits.put(R.id.mButtonNumber8, "8");
        buttonDigits.put(R.id.mButtonNumber9, "9");
        buttonDigits.put(R.id.mButtonNumber0, "0");
    }

    /**
     * Chosen by onClickEnter or onClickEnter2 from the shop's saving method, then read by
     * onClickProcess to decide which screen or request follows.
     */
    public enum Mode {
        Stamp,
        Coupon,
        PointSave,  // 포인트 적립
        PointUse, // 포인트 사용
    }
    private static final String tag = MainActivity.class.getSimpleName();
    /**
     * phoneInput holds only the digits typed, with no dashes. The visible text is rebuilt from it
     * after every change, and onClickProcess validates and sends exactly this string.
     */
    private MainActivityBindingBase binding; private StringBuilder phoneInput = new StringBuilder();
    /**
     * Turns the raw digits into the text shown on screen. It is used after every back or digit key
     * press.
     */
    private PhoneFormatter phoneFormatter = PhoneFormatterFactory.newFormatter();
    /**
     * Handles the reply to PointSaveApi.savePoint, which is sent in PointSave mode. Known error
     * codes show a message first, then the body is checked, then the next screen is chosen from
     * the shop's tabletSaveYn and addFriendsView settings.
     */
    private final Callback<PointSaveInfoModel> pointSaveInfoCallback
            = new FinishCallback<PointSaveInfoModel>(MainActivity.this) {
        @Override
        public void onResponse(Call<PointSaveInfoModel> call, Response<PointSaveInfoModel> response) {
            // The FinishCallback base runs before any of the checks below, whatever the status
            // code.
            super.onResponse(call, response);

            DebugLog.log(tag, "savingPointCallback start");
            Log.e(tag,"응답결과");
            Log.e(tag, String.valueOf(response.code()));
            // Each status from 405 to 411 shows its own message and returns before the body is
            // read. A code outside this set, such as 200, falls through to the body checks.
            if(response.code() == 406) {
                Toast.makeText(MainActivity.this, "하루에 한번만 적립 가능합니다", Toast.LENGTH_LONG).show();
                return;
            }
            if(response.code() == 407) {
                Toast.makeText(MainActivity.this, "가맹점 상태가 해지입니다.", Toast.LENGTH_LONG).show();
                return;
            }
            if(response.code() == 408) {
                Toast.makeText(MainActivity.this, "가맹점 적립방법이 포인트가 아닌 쿠폰입니다.", Toast.LENGTH_LONG).show();
                return;
            }
            if(response.code() == 409) {
                Toast.makeText(MainActivity.this, "잔액대사 오류 프로세스확인필요", Toast.LENGTH_LONG).show();
                return;
            }
            if(response.code() == 405) {
                Toast.makeText(MainActivity.this, "POS에서 먼저 매출금액 입력 후 적립 가능합니다.", Toast.LENGTH_LONG).show();
                return;
            }
            if(response.code() == 410) {
                Toast.makeText(MainActivity.this, "매출금액이 매출한도금액보다 큽니다.", Toast.LENGTH_LONG).show();
                return;
            }
            if(response.code() == 411) {
                Toast.makeText(MainActivity.this, "이미 처리되었습니다.", Toast.LENGTH_LONG).show();
                return;
            }
            // Retrofit gives a null body for unsuccessful responses not caught above, so the null
            // check that follows also covers other server errors.
            PointSaveInfoModel model = response.body();

            // The message depends on the shop: "n" for tabletSaveYn picks receive_fail_connect,
            // and any other value picks receive_fail_point_save.
            if (model == null) {

                if (WebData.getInstance().getShopInfo().getTabletSaveYn().equals("n")) {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_connect, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_point_save, Toast.LENGTH_LONG).show();
                }

                Log.e(tag, ResponseErrorParser.parse(response));
                return;
            }
            // The reply is only usable with a customer in it; without one the same pair of
            // messages as above applies.
            if(model.getCustomer() == null) {
                if (WebData.getInstance().getShopInfo().getTabletSaveYn().equals("n")) {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_connect, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_point_save, Toast.LENGTH_LONG).show();
                }

                Log.e(tag, "SavePointCustomerModel == null");
                return;
            }
            DebugLog.log(tag, "결과값 로그");
            DebugLog.log(tag, model.toString());
            DebugLog.log(tag, model.getCustomer().toString());
            DebugLog.log(tag, model.getPoint().toString());
            DebugLog.log(tag, model.getDeal().toString());
            DebugLog.log(tag, model.getStore().toString());
            DebugLog.log(tag, String.valueOf(model.getDeal().size()));
            Log.e(tag, "11WebData.getInstance().getShopInfo().getTabletSaveYn() = " + WebData.getInstance().getShopInfo().getTabletSaveYn());
            Log.e(tag, String.valueOf(WebData.getInstance().getShopInfo().getTabletSaveYn().equals("n")));
            Log.e(tag, "WebData.getInstance().getShopInfo().getAddFriendsView() : "+WebData.getInstance().getShopInfo().getAddFriendsView());

            // With tabletSaveYn "n", the customer is sent to the friends screen or back to a fresh
            // keypad. Otherwise the join screen gets the whole reply.
            if (WebData.getInstance().getShopInfo().getTabletSaveYn().equals("n")) {

                if (WebData.getInstance().getShopInfo().getAddFriendsView()) {
                    Intent intent = new Intent(MainActivity.this, FriendsActivity.class);
                    startActivity(intent);

                }else{
                    // Starts a new keypad instance and finishes this one, so the next customer
                    // sees cleared input and reloaded shop data.
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity.this, R.string.complete_input, Toast.LENGTH_LONG).show();
                }
                Log.e(tag,"무엇이문제냐");
            } else {
                // JoinActivity reads the reply from the "keyPadData" extra.
                Intent intent = new Intent(MainActivity.this, JoinActivity.class);
                intent.putExtra("keyPadData", model);
                startActivity(intent);
            }
            DebugLog.log(tag, "saving success");
            // Reached on every branch after a usable reply, so this screen never stays open behind
            // the next one.
            finish();
        }

        @Override
        public void onFailure(Call<PointSaveInfoModel> call, Throwable t) {
            DebugLog.log(tag, "savingPointCallback onFailure start");
            Log.e(tag,"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa 실패");
            // The base handler runs before the toast and the log line.
            super.onFailure(call, t);
            Toast.makeText(MainActivity.this, R.string.receive_fail_point_save, Toast.LENGTH_LONG).show();
            Log.e(tag, ErrorMessages.format(t.getMessage()));
        }
    };
    // Parses a two digit hex string such as "EC"
    private int parseHexPair(String value) {
        // The two characters are read as a high and a low hex digit. For example "EC" gives 14 *
        // 16 + 12 = 236. initHexDigitValues must have run first, and both characters must be 0-9,
        // a-f or A-F, the only keys in the table.
        return hexDigitValues.get(value.charAt(0)) * 16 + hexDigitValues.get(value.charAt(1));
    }

    /**
     * Stays null until initHexDigitValues fills it, which onCreate does before the first request.
     */
    private Hashtable<Character, Integer> hexDigitValues = null;

    /**
     * Maps both lower- and upper-case hex letters, so "ec" and "EC" parse the same. Calling it
     * again replaces the table with an identical one.
     */
    public void initHexDigitValues() {
        hexDigitValues = new Hashtable<>();

        hexDigitValues.put('0', 0);
        hexDigitValues.put('1', 1);
        hexDigitValues.put('2', 2);
        hexDigitValues.put('3', 3);
        hexDigitValues.put('4', 4);
        hexDigitValues.put('5', 5);
        hexDigitValues.put('6', 6);
        hexDigitValues.put('7', 7);
        hexDigitValues.put('8', 8);
        hexDigitValues.put('9', 9);
        hexDigitValues.put('a', 10);
        hexDigitValues.put('b', 11);
        hexDigitValues.put('c', 12);
        hexDigitValues.put('d', 13);
        hexDigitValues.put('e', 14);
        hexDigitValues.put('f', 15);
        hexDigitValues.put('A', 10);
        hexDigitValues.put('B', 11);
        hexDigitValues.put('C', 12);
        hexDigitValues.put('D', 13);
        hexDigitValues.put('E', 14);
        hexDigitValues.put('F', 15);
    }

    /**
     * Requests the shop's settings with the stored login token. The reply goes to
     * shopInfoCallback, which applies them to this screen. It is called from onCreate and again
     * when the logo is tapped.
     */
    private void loadShopData() {
        DebugLog.log(tag, "callShopData start");
        showProgress();
        // A new Retrofit instance is built on each call, with Gson turning the JSON reply into a
        // ShopModel.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiServer.url("https://shop-api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        LoginModel loginResult = WebData.getInstance().getLoginResult();
        // Without a login result there is no token to send. The method shows a message and returns
        // after showProgress has already been called, and no request is queued.
        if (loginResult == null) {
            Toast.makeText(this, R.string.receive_fail_shop_data, Toast.LENGTH_LONG).show();
            Log.e(tag, "loginResult == null");
            return;
        }
        ShopService service = retrofit.create(ShopService.class);
        // The API expects the Authorization value in the form "Token <token>". The same prefix is
        // used for every request on this screen.
        String token = "Token " + loginResult.getToken();
        service.fetchShop(token).enqueue(shopInfoCallback);
    }

    /**
     * Clears the typed number back to the shop's starting digits. These are the default_keypad
     * string, or nothing when the shop's default010Yn is "n".
     */
    public void resetPhoneInput() {
        String defaultKeypad = getString(R.string.default_keypad);

        // Needs the shop settings in WebData, so it only runs after shopInfoCallback has stored
        // them.
        if (WebData.getInstance().getShopInfo().getDefault010Yn().equals("n")) {
            defaultKeypad = "";
        }

        phoneInput = new StringBuilder();
        phoneInput.append(defaultKeypad);

        // The shown text always ends in a dash here, even when the prefix is empty. It stays until
        // the next key press reformats it.
        String formatted = defaultKeypad + "-";
        binding.phoneNumberText.setText(formatted);
    }

    /**
     * Checks the typed number, then acts on the current mode. Coupon, PointUse and Stamp with
     * savingMode 1 open another screen. Stamp with any other savingMode and PointSave send a save
     * request instead. If mode is still null, nothing happens after the check.
     */
    void onClickProcess() {
        DebugLog.log(tag, "onClickProcess start");
        // Accepts 10 or 11 digits starting 01 and one of 0,1,6,7,8,9. For example "01012345678"
        // matches as 010, 1234, 5678, while "0201234567" fails the regex and shows
        // check_phonenumber.
        if (phoneInput.length() < 10 || !Pattern.matches("^01([016789])([0-9]{3,4})([0-9]{4})$", phoneInput.toString())) {
            Toast.makeText(this, R.string.check_phonenumber, Toast.LENGTH_SHORT).show();
            return;
        }

        Log.e(tag, "Mode :" + mode);

        // Each screen-opening branch passes the digits as the "phoneNumber" extra and finishes
        // this screen.
        if (mode == Mode.Coupon) {
            Intent intent = new Intent(this, CouponActivity.class);
            intent.putExtra("phoneNumber", phoneInput.toString());
            startActivity(intent);
            finish();
        } else if(mode == Mode.PointUse) {
            Intent intent = new Intent(this, UseActivity.class);
            intent.putExtra("phoneNumber", phoneInput.toString());
            startActivity(intent);
            finish();
        } else if (mode == Mode.Stamp) {
            // savingMode 1 opens the count screen instead of saving at once.
            if(WebData.getInstance().getShopInfo().getSavingMode() == 1) {
                Intent intent = new Intent(this, SavePointCountActivity.class);
                intent.putExtra("phoneNumber", phoneInput.toString());
                startActivity(intent);
                finish();
            } else {
                showProgress();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(ApiServer.url("https://shop-api.example/"))
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(ResponseErrorParser.getHttpClient())
                        .build();
                SavePointApi savePointApi = retrofit.create(SavePointApi.class);
                String token = "Token " + WebData.getInstance().getLoginResult().getToken();
                // Any other savingMode saves a single stamp straight away. The reply is handled by
                // savePointCallback.
                String count = "1";
                String phoneNumber = phoneInput.toString();

                savePointApi.getSavePoint(token, phoneNumber, count).enqueue(savePointCallback);
            }
        }
        else if (mode == Mode.PointSave) {
            // Point saving has no count step; the number alone is sent and the reply is handled by
            // pointSaveInfoCallback.
            showProgress();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiServer.url("https://shop-api.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(ResponseErrorParser.getHttpClient())
                    .build();

            PointSaveApi service = retrofit.create(PointSaveApi.class);
            String token = "Token " + WebData.getInstance().getLoginResult().getToken();
            String phoneNumber = phoneInput.toString();

            Call<PointSaveInfoModel> registerCall = service.savePoint(token, phoneNumber);
            registerCall.enqueue(pointSaveInfoCallback);
        }
    }

    /**
     * savingMethod 0 means stamps and 1 means points. Any other value leaves mode as it was before
     * onClickProcess runs.
     */
    public void onClickEnter(View v) {
        DebugLog.log(tag, "onClickEnter start");

        if(WebData.getInstance().getShopInfo().getSavingMethod() == 0) {
            mode = Mode.Stamp;
        } else if(WebData.getInstance().getShopInfo().getSavingMethod() == 1){
            mode = Mode.PointSave;
        }
        onClickProcess();
    }


    /**
     * Same mapping as onClickEnter, but it picks the coupon or point-use path.
     */
    public void onClickEnter2(View v) {
        DebugLog.log(tag, "onClickEnter2 start");

        if(WebData.getInstance().getShopInfo().getSavingMethod() == 0) {
            mode = Mode.Coupon;
        } else if(WebData.getInstance().getShopInfo().getSavingMethod() == 1){
            mode = Mode.PointUse;
        }
        onClickProcess();
    }

    /**
     * Tapping the logo fetches the shop settings again and re-applies the theme and background.
     */
    public void onClickLogo(View view) {

        loadShopData();
    }

    /**
     * Back removes the last digit, clear restores the shop's starting digits, and any other key
     * appends its digit, up to 11.
     */
    public void onClickNumberPad(View v) {
        DebugLog.log(tag, "onClickNumberPad start");
        switch (v.getId()) {
            case R.id.mButtonNumberBack: {
                // Pressing back on an empty number does nothing.
                int length = phoneInput.length();
                if (length == 0) {
                    return;
                }
                phoneInput.deleteCharAt(length - 1);
                // The display is rebuilt from the remaining digits, so dashes never have to be
                // removed by hand.
                String formatted = phoneFormatter.format(phoneInput.toString());
                binding.phoneNumberText.setText(formatted);
            } break;

            // Clear works like resetPhoneInput, except that when default010Yn is "n" the display
            // is left fully empty instead of showing a lone dash.
            case R.id.mButtonNumberClear: {
                String defaultKeypad = getString(R.string.default_keypad);
                String formatted = "";

                if (WebData.getInstance().getShopInfo().getDefault010Yn().equals("n")) {
                    defaultKeypad = "";
                }
                phoneInput = new StringBuilder();
                phoneInput.append(defaultKeypad);
                formatted =  defaultKeypad + "-";

                if (WebData.getInstance().getShopInfo().getDefault010Yn().equals("n")) {
                    formatted = "";
                }

                binding.phoneNumberText.setText(formatted);
            } break;

            default:
                // 11 digits is the longest form the check in onClickProcess accepts, so further
                // digits are ignored.
                if (phoneInput.length() == 11) {
                    return;
                }

                // Only digit keys should reach this branch, since the digit comes from the
                // buttonDigits table by view id.
                phoneInput.append(buttonDigits.get(v.getId()));
                String formatted = phoneFormatter.format(phoneInput.toString());
                binding.phoneNumberText.setText(formatted);
                break;
        }
    }

    /**
     * Expects the form "#RRGGBB". The characters after "#" are split into three pairs, and the
     * blue pair takes everything from index 5 on. For example "#EC323C" gives red 236, green 50
     * and blue 60.
     */
    public int hexColorToRgb(String hexColor) {
        String red = hexColor.substring(1,3);
        String green = hexColor.substring(3,5);
        String blue = hexColor.substring(5);

        return Color.rgb(parseHexPair(red), parseHexPair(green), parseHexPair(blue));
    }

    /**
     * Applies the shop settings. It stores them in WebData, checks for the smart guide app when
     * the theme is 9, resets the keypad, colors the buttons and loads the background image.
     */
    private final Callback<ShopModel> shopInfoCallback = new FinishCallback<ShopModel>(MainActivity.this) {
        @Override
        public void onResponse(Call<ShopModel> call, Response<ShopModel> response) {

            DebugLog.log(tag, "shopInfoCallback onResponse start");
            super.onResponse(call, response);

            ShopModel info = response.body();

            // With no body, nothing is stored and the screen keeps its current look.
            if (info == null) {
                Toast.makeText(MainActivity.this, R.string.receive_fail_shop_data, Toast.LENGTH_LONG).show();
                Log.e(tag, ResponseErrorParser.parse(response));
                Log.e(tag, "ShopModel을 수신하지 못함1");

                return;
            }

            // Every later read of the shop settings on this screen comes from this stored copy.
            WebData.getInstance().setShopInfo(info);
            // Theme 9 records whether an app whose package starts with the smart guide prefix is
            // installed. It does so by scanning every activity that shows in the launcher.
            if (WebData.getInstance().getShopInfo().getTheme() == 9){

                    boolean find = false;

                    PackageManager manager = MainActivity.this.getPackageManager();

                    Intent intent = new Intent(Intent.ACTION_MAIN, null);

                    intent.addCategory(Intent.CATEGORY_LAUNCHER);

                    // Matches the launcher's own query: the MAIN action with the LAUNCHER
                    // category, and no filter flags.
                    List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);

                    // Look for the smart guide app among the installed launcher apps
                    try {
                        for (int i = 0; i < infos.size(); i++) {
                            DebugLog.log(tag, "패키지명 : " + infos.get(i).activityInfo.packageName );
                            if (infos.get(i).activityInfo.packageName.startsWith("com.hankooktire.sgt")) {

                                find = true;
                                DebugLog.log(tag, "패키지발견");
                                break;
                            }
                        }
                    } catch(Exception e) {
                        DebugLog.log(tag, "오류남");
                        DebugLog.log(tag, e.getMessage());
                    }

                    DebugLog.log(tag, "휠휠");
                    // Stores whether the app was found. The flag is false if the scan found
                    // nothing or threw.
                    WebData.getInstance().setShopKeypadView(find);
                }


            // Runs after setShopInfo, so the starting digits follow the newly loaded default010Yn.
            resetPhoneInput();
            // The back and digit keys format through this; it is made again here once the shop's
            // masking setting has loaded.
            phoneFormatter = PhoneFormatterFactory.newFormatter();

            // theme picks one of the fixed color sets below. Values other than 3, 4, 6, 7, 8 and 9
            // keep the default look.
            int theme = info.getTheme();
            info.getSavingMethod();
            Boolean useCustomSavePoint = info.getUseCustomSavePoint();
            String strSavePoint = info.getStrSavePoint();

            // Both colors go through hexColorToRgb, so they must be in "#RRGGBB" form.
            int baseColor = hexColorToRgb(info.getBaseColor());
            int baseTextColor = hexColorToRgb(info.getBaseTextColor());
            Log.e(tag, "Color.parseColor("+"info.getBaseColor()) =" + Color.parseColor(info.getBaseColor()));
            Log.e(tag, "Color.parseColor(\"#EC323C\") =" + Color.parseColor("#EC323C"));
            Log.e(tag, "toRGB(#EC323C) ="+ hexColorToRgb("#EC323C"));
            Log.e(tag, "toRGB(info.getBaseColor()) ="+ hexColorToRgb(info.getBaseColor()));

            Log.e(tag, "baseColor =-1297860");
            Log.e(tag, "strSavePoint ="+strSavePoint);



                // Sets the default look first; a theme branch or the base color may then override
                // it.
                binding.primaryButton.setBackgroundResource(R.drawable.btn_save_enter);
                binding.secondaryButton.setBackgroundResource(R.drawable.btn_save_enter);
                binding.primaryButton.setTextColor(Color.WHITE);
                binding.secondaryButton.setTextColor(Color.WHITE);
                binding.buttonLayout.setBackgroundResource(R.color.baseColor);

                binding.secondaryButton.setVisibility(View.VISIBLE);
                binding.smartGuideButton.setVisibility(View.INVISIBLE);

            // When enabled, the primary button shows the shop's own text, such as its save label.
            if(useCustomSavePoint == true) {
                binding.primaryButton.setText(strSavePoint);
            }
                // Themes 6, 7, 8 and 9 hide the secondary button and set the primary button's left
                // margin to 0. Themes 3 and 4 only change colors and keep both buttons.
                if (theme == 6) {

                    binding.primaryButton.setBackgroundColor(Color.YELLOW);
                    binding.secondaryButton.setBackgroundColor(Color.YELLOW);
                    binding.primaryButton.setTextColor(Color.BLACK);
                    binding.secondaryButton.setTextColor(Color.BLACK);
                    binding.buttonLayout.setBackgroundColor(Color.YELLOW);
                    binding.secondaryButton.setVisibility(View.GONE);
                    // The cast holds only while the primary button's parent is a LinearLayout.
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.primaryButton.getLayoutParams(); // (LayoutParams) *버튼아이디.getLayoutParams() 뷰 구성요소의 LayoutParams가져오는 함수

                    // 이하 XML 적용하는 것과 동일하나 코딩이기에 void 형태의 함수 "~~set"을 사용하는 구조
                    p.leftMargin = 0; //왼쪽 여백
                    binding.primaryButton.setLayoutParams(p);

                } else if (theme == 7) {

                    binding.primaryButton.setBackgroundColor(Color.RED);
                    binding.secondaryButton.setBackgroundColor(Color.RED);
                    binding.primaryButton.setTextColor(Color.WHITE);
                    binding.secondaryButton.setTextColor(Color.WHITE);
                    binding.buttonLayout.setBackgroundColor(Color.RED);
                    binding.secondaryButton.setVisibility(View.GONE);
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.primaryButton.getLayoutParams(); // (LayoutParams) *버튼아이디.getLayoutParams() 뷰 구성요소의 LayoutParams가져오는 함수

                    // 이하 XML 적용하는 것과 동일하나 코딩이기에 void 형태의 함수 "~~set"을 사용하는 구조
                    p.leftMargin = 0; //왼쪽 여백
                    binding.primaryButton.setLayoutParams(p);

                } else if (theme == 8) {

                    binding.primaryButton.setBackgroundColor(Color.BLUE);
                    binding.secondaryButton.setBackgroundColor(Color.BLUE);
                    binding.primaryButton.setTextColor(Color.WHITE);
                    binding.secondaryButton.setTextColor(Color.WHITE);
                    binding.buttonLayout.setBackgroundColor(Color.BLUE);
                    binding.secondaryButton.setVisibility(View.GONE);

                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.primaryButton.getLayoutParams(); // (LayoutParams) *버튼아이디.getLayoutParams() 뷰 구성요소의 LayoutParams가져오는 함수

                    // 이하 XML 적용하는 것과 동일하나 코딩이기에 void 형태의 함수 "~~set"을 사용하는 구조
                    p.leftMargin = 0; //왼쪽 여백
                    binding.primaryButton.setLayoutParams(p);

                } else if (theme == 9) {

                    // Theme 9 is also the only theme that shows the smart guide button, which the
                    // default look hides.
                    binding.primaryButton.setBackgroundColor(0xFFE37539);
                    binding.secondaryButton.setBackgroundColor(0xFFE37539);
                    binding.primaryButton.setTextColor(Color.WHITE);
                    binding.secondaryButton.setTextColor(Color.WHITE);
                    binding.buttonLayout.setBackgroundColor(0xFFE37539);
                    binding.secondaryButton.setVisibility(View.GONE);
                    binding.smartGuideButton.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) binding.primaryButton.getLayoutParams(); // (LayoutParams) *버튼아이디.getLayoutParams() 뷰 구성요소의 LayoutParams가져오는 함수

                    // 이하 XML 적용하는 것과 동일하나 코딩이기에 void 형태의 함수 "~~set"을 사용하는 구조
                    p.leftMargin = 0; //왼쪽 여백
                    binding.primaryButton.setLayoutParams(p);

                } else if (theme == 3) {

                    binding.primaryButton.setBackgroundColor(Color.RED);
                    binding.secondaryButton.setBackgroundColor(Color.RED);
                    binding.primaryButton.setTextColor(Color.WHITE);
                    binding.secondaryButton.setTextColor(Color.WHITE);
                    binding.buttonLayout.setBackgroundColor(Color.RED);
                } else if (theme == 4) {

                    binding.primaryButton.setBackgroundColor(Color.BLUE);
                    binding.secondaryButton.setBackgroundColor(Color.BLUE);
                    binding.primaryButton.setTextColor(Color.WHITE);
                    binding.secondaryButton.setTextColor(Color.WHITE);
                    binding.buttonLayout.setBackgroundColor(Color.BLUE);

                }
                // Any base color other than the fixed value -1297860 overrides whatever the theme
                // chose, pairing it with the shop's base text color.
                if (baseColor != -1297860) {
                    Log.e(tag, "baseColor != 0xFFEC323C if안");
                    binding.primaryButton.setBackgroundColor(baseColor);
                    binding.secondaryButton.setBackgroundColor(baseColor);
                    binding.primaryButton.setTextColor(baseTextColor);
                    binding.secondaryButton.setTextColor(baseTextColor);
                    binding.buttonLayout.setBackgroundColor(baseColor);
                }

            String backgroundURL = info.getBackgroundImage();

            // With no image URL, this returns before the image load and before close() runs.
            if (TextUtils.isEmpty(backgroundURL)) {
                Toast.makeText(MainActivity.this, R.string.receive_fail_shop_data, Toast.LENGTH_LONG).show();
                Log.e(tag, "백그라운드 이미지 url을 받지 못함");

                return;
            }

            // Glide loads the image without blocking, then close() runs right after the load is
            // queued. It does not wait for the image.
            showProgress();

            Glide.with(MainActivity.this)
                    .load(backgroundURL)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.backgroundImage);

            close();
        }

        @Override
        public void onFailure(Call<ShopModel> call, Throwable t) {

            DebugLog.log(tag, "shopInfoCallback onFailure start");
            super.onFailure(call, t);

            // The screen stays usable with whatever settings it had before this request.
            Toast.makeText(MainActivity.this, R.string.receive_fail_shop_data, Toast.LENGTH_LONG).show();
            Log.e(tag, ErrorMessages.format(t.getMessage()));
            Log.e(tag, "onFailure : ShopModel을 수신하지 못함");
        }
    };

    /**
     * Handles the reply to a single-stamp save. Codes 406 and 405 show a message, then the body
     * and its saving customer are checked before the next screen is chosen.
     */
    private final Callback<SavePointModel> savePointCallback = new FinishCallback<SavePointModel>(MainActivity.this) {
        @Override
        public void onResponse(Call<SavePointModel> call, Response<SavePointModel> response) {

            super.onResponse(call, response);

            DebugLog.log(tag, "savingCallback start");
            // Only these two codes get their own message. Other failures reach the null-body check
            // below.
            if(response.code() == 406) {
                Toast.makeText(MainActivity.this, "하루에 한번만 적립 가능합니다.", Toast.LENGTH_LONG).show();
                return;
            }

            if(response.code() == 405) {
                Toast.makeText(MainActivity.this, "POS에서 먼저 정보 입력 후 적립 가능합니다.", Toast.LENGTH_LONG).show();
                return;
            }

            // As in pointSaveInfoCallback, the message for a missing body or customer depends on
            // the shop's tabletSaveYn.
            SavePointModel model = response.body();

            if (model == null) {

                if (WebData.getInstance().getShopInfo().getTabletSaveYn().equals("n")) {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_connect, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
                }

                Log.e(tag, ResponseErrorParser.parse(response));
                return;
            }
            if(model.getSavingCustomer() == null) {
                if (WebData.getInstance().getShopInfo().getTabletSaveYn().equals("n")) {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_connect, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
                }

                Log.e(tag, "SavePointCustomerModel == null");
                return;
            }

            try {
                // Theme 9 opens the smart guide app and keeps this screen, with the number
                // cleared, instead of moving on.
                if (WebData.getInstance().getShopInfo().getTheme() == 9){
                    Log.e(tag,"앱호출");
                    // getLaunchIntentForPackage returns null when the app is not installed.
                    // addFlags then throws, the catch shows please_restart, and the normal routing
                    // below still runs.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.hankooktire.sgt");
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
                    startActivity(launchIntent);
                    resetPhoneInput();
                    return;
                }
            }catch(Exception e){
                DebugLog.log(tag,e.getMessage());
               Toast.makeText(MainActivity.this,R.string.please_restart, Toast.LENGTH_LONG).show();
            }


            // Same routing as the point save reply: friends screen or fresh keypad when
            // tabletSaveYn is "n", otherwise the join screen with the reply.
            if (WebData.getInstance().getShopInfo().getTabletSaveYn().equals("n")) {

                if (WebData.getInstance().getShopInfo().getAddFriendsView()) {
                    Intent intent = new Intent(MainActivity.this, FriendsActivity.class);
                    startActivity(intent);
                }else {

                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    startActivity(intent);
                Toast.makeText(MainActivity.this, R.string.complete_input, Toast.LENGTH_LONG).show();
                finish();
                }
            } else {
                Intent intent = new Intent(MainActivity.this, JoinActivity.class);
                intent.putExtra("keyPadData", model);
                startActivity(intent);
            }

            DebugLog.log(tag, "saving success");
            // Ends this screen after every non-theme-9 route.
            finish();
        }

        @Override
        public void onFailure(Call<SavePointModel> call, Throwable t) {
            DebugLog.log(tag, "savingCallback onFailure start");
            super.onFailure(call, t);

            Toast.makeText(MainActivity.this, R.string.receive_fail_save_point, Toast.LENGTH_LONG).show();
            Log.e(tag, ErrorMessages.format(t.getMessage()));
        }
    };

    /**
     * Null until onClickEnter or onClickEnter2 sets it, and kept across later taps until one of
     * them changes it.
     */
    private Mode mode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.log(tag, "onCreate start");

        // The layout calls back into this activity through the binding, for the pad and button
        // click handlers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        // Must run before any color parsing, which happens once shopInfoCallback replies.
        initHexDigitValues();


        // The screen needs the shop settings before most handlers can read WebData's shop info.
        loadShopData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        DebugLog.log(tag, "onKeyDown start");
        // Back leaves this screen for the login screen instead of going to the previous one.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e(tag, "뒤로가기누름");
            finish();
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        // Returns false for every key, including back, so the event is reported as not handled
        // here.
        return false;
    }
    /**
     * Opens the smart guide app. If it cannot be launched, it shows an install message and opens
     * the app's download page in a browser instead.
     */
    public void onClickSmartGuideButton(View view) {
        DebugLog.log(tag, "onClickSmartGuideButton start");
        try {

            // A null launch intent for a missing app makes addFlags throw, which sends control to
            // the catch block.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.hankooktire.sgt");
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            startActivity(launchIntent);
        } catch(Exception e){
            DebugLog.log(tag,"뭐지"+e.toString());
            Toast.makeText(this, "스마트가이드앱을 먼저 설치해주세요", Toast.LENGTH_LONG).show();
            // The app is not installed: open its download page instead
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://smart-guide.example/list_SmartGuide.html")));
        }
    }
}
