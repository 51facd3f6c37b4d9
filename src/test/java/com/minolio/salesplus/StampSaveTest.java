/*
 * Checks where entering a customer number on the keypad leads under different shop settings: one
 * stamp a day, a typed count in saving_mode 1, friends or a fresh keypad when tablet saving is
 * off, registration for a customer who needs it, and SavePointActivity's coupon and stamp modes.
 * Each test follows the intents the screens start and builds the next screen from them; the
 * SavePointModel handed to JoinActivity shows the resulting stamp count. Buttons without ids are
 * reached by their text through a depth-first search.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.minolio.salesplus.coupon.CouponActivity;
import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.model.save_point.SavePointModel;
import com.minolio.salesplus.save_point.SavePointActivity;
import com.minolio.salesplus.save_point.SavePointCountActivity;
import com.minolio.salesplus.stamp.FriendsActivity;
import com.minolio.salesplus.stamp.StampActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import data.WebData;

public class StampSaveTest extends BackendTestBase {

    /**
     * Logs in afresh on each call, so a second call in one test keys the number again for the same
     * shop.
     */
    private static MainActivity enter(String digits) {
        return enter(keypad(logIn("stampshop", "stamp1234"), digits), 0);
    }

    /** Clicks the view that shows the given text: the buttons that have no id. */
    private static void click(Activity activity, int text) {
        // Fails when no view shows the text, or when none that does has a click listener, since
        // performClick then returns false.
        assertTrue(click(activity.getWindow().getDecorView(), activity.getString(text)));
    }

    private static boolean click(View view, String text) {
        // contentEquals matches a String against any CharSequence text; a match whose click
        // returns false lets the search go on to later views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static SavePointModel saved(Intent join) {
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        return join.getParcelableExtra("keyPadData");
    }

    @Test
    public void enterSavesOneStampOnceADay() {
        // Customer 01012345678 goes from 4 stamps to 5.
        assertEquals(5, saved(nextStarted(enter("12345678"))).getCurrentStamp());

        MainActivity again = enter("12345678");
        // A second save on the same day gives this toast and starts nothing.
        assertEquals("하루에 한번만 적립 가능합니다.", waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void savingModeOneSavesTheTypedCount() throws Exception {
        useData("saving_mode=0; theme=1", "saving_mode=1; theme=1");
        Intent count = nextStarted(enter("12345678"));
        assertEquals("01012345678", count.getStringExtra("phoneNumber"));
        SavePointCountActivity screen = Robolectric.buildActivity(SavePointCountActivity.class, count).setup().get();
        // Keying 3 on the count screen raises 4 stamps to 7.
        press(screen, "buttonNumber", "3");
        click(screen, R.string.enter_save);
        assertEquals(7, saved(nextStarted(screen)).getCurrentStamp());
    }

    @Test
    public void tabletSaveOffOpensFriendsOrAFreshKeypad() throws Exception {
        useData("max_stamp=10; tablet_save_yn=y; add_friends_view=false", "max_stamp=10; tablet_save_yn=n; add_friends_view=true");
        assertEquals(FriendsActivity.class.getName(), nextStarted(enter("12345678")).getComponent().getClassName());

        useData("max_stamp=10; tablet_save_yn=y", "max_stamp=10; tablet_save_yn=n");
        assertEquals(MainActivity.class.getName(), nextStarted(enter("12345678")).getComponent().getClassName());
        // With tablet saving off and no friends screen, the keypad reopens and the complete_input
        // toast is shown.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.complete_input), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newCustomerRegistersBeforeTheCard() throws Exception {
        Intent join = nextStarted(enter("87654321"));
        JoinActivity screen = Robolectric.buildActivity(JoinActivity.class, join).setup().get();
        // DatePicker months count from 0, so this is 15 July 1985.
        screen.<DatePicker>findViewById(R.id.datePicker).updateDate(1985, 6, 15);
        screen.<RadioGroup>findViewById(R.id.radioGroupGender).check(R.id.optionFemale);
        click(screen, R.string.confirm);
        Intent card = nextStarted(screen);
        assertEquals(StampActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Reads the customer straight from the test server with the login token, to show the
        // registration reached the backend as need_registration false.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/v1/points/01087654321").openConnection();
        c.setRequestProperty("Authorization", "Token " + WebData.getInstance().getLoginResult().getToken());
        assertTrue(new String(c.getInputStream().readAllBytes()).contains("\"need_registration\":false"));
    }

    @Test
    public void savePointActivitySavesOrHandsTheNumberOnByMode() {
        // Before any shop has loaded, the coupon keypad still hands the number on.
        assertEquals("01012345678", nextStarted(savePoint(MainActivity.Mode.Coupon)).getStringExtra("phoneNumber"));
        keypad(logIn("stampshop", "stamp1234"), "");
        SavePointActivity coupon = savePoint(MainActivity.Mode.Coupon);
        // With a shop loaded, Coupon mode shows the use-coupon prompt and passes the number on to
        // CouponActivity.
        assertEquals(coupon.getString(R.string.save_point_ment_use_coupon), coupon.<TextView>findViewById(R.id.mentView).getText().toString());
        Intent list = nextStarted(coupon);
        assertEquals(CouponActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("01012345678", list.getStringExtra("phoneNumber"));

        SavePointActivity stamp = savePoint(MainActivity.Mode.Stamp);
        // Stamp mode saves instead, 4 to 5 stamps, and finishes itself.
        assertEquals(5, saved(nextStarted(stamp)).getCurrentStamp());
        assertTrue(stamp.isFinishing());
    }

    /** SavePointActivity in the given mode, after keying a number and pressing its confirm button. */
    private static SavePointActivity savePoint(MainActivity.Mode mode) {
        // The mode extra alone decides whether the screen saves a stamp or hands the number on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavePointActivity.class).putExtra("mode", mode);
        SavePointActivity screen = Robolectric.buildActivity(SavePointActivity.class, intent).setup().get();
        press(screen, "buttonNumber", "12345678");
        click(screen, R.string.confirm);
        return screen;
    }
}
