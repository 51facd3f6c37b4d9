/*
 * Checks what every kiosk screen shares: immersive fullscreen with the screen kept on, a progress
 * dialog while a request runs, and idle timers that finish a screen and reopen MainActivity. Time
 * passes only through idle(), which advances the main looper's clock and runs the tasks that fall
 * due.
 */
package com.minolio.salesplus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.minolio.salesplus.coupon.CouponActivity;
import com.minolio.salesplus.login.LoginActivity;
import com.minolio.salesplus.save_point.SavePointCountActivity;
import com.minolio.salesplus.stamp.FriendsActivity;
import com.minolio.salesplus.use.UseActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import progress.CustomProgressDialog;

public class KioskTest extends BackendTestBase {

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A return to the keypad is checked as a finished screen whose next started activity is
     * MainActivity.
     */
    private static void assertBackToKeypad(Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyScreenIsFullscreenAndKeepsTheScreenOn() {
        keypad(logIn("stampshop", "stamp1234"), "");
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        for (Class<? extends Activity> screen : List.of(IntroActivity.class, LoginActivity.class, MainActivity.class,
                CouponActivity.class, UseActivity.class, FriendsActivity.class, SavePointCountActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Masking with hidden ignores any other visibility flags, so the result equals hidden
            // only when all three are set; the class name labels the failing screen.
            assertEquals(screen.getName(), hidden, activity.getWindow().getDecorView().getSystemUiVisibility() & hidden);
            assertTrue(screen.getName(), (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        }
    }

    @Test
    public void progressDialogShowsWhileARequestRuns() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.<EditText>findViewById(R.id.idView).setText("stampshop");
        login.<EditText>findViewById(R.id.passwordView).setText("stamp1234");
        login.onClickLogin(null);
        // This is read straight after the click, so the dialog must already be up before any reply
        // arrives.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDialog);
        assertTrue(progress.isShowing());
        assertNotNull(progress.findViewById(R.id.progress_view));
        // Once the next activity has been started the request is over, and the dialog must be
        // gone.
        nextStarted(login);
        assertFalse(progress.isShowing());
    }

    @Test
    public void idleScreensGoBackToTheKeypad() {
        keypad(logIn("pointshop", "point1234"), "");
        // Waiting for input: 30 s from the last touch.
        SavePointCountActivity count = Robolectric.buildActivity(SavePointCountActivity.class).setup().get();
        idle(29_000);
        long now = SystemClock.uptimeMillis();
        // The touch restarts the count: 29 s later it is 58 s since start but only 29 s since the
        // touch, so the screen stays; 2 s more makes 31 s and the screen finishes.
        count.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(29_000);
        assertFalse(count.isFinishing());
        idle(2_000);
        assertBackToKeypad(count);

        // A result shown (proceed): 10 s when the shop sets no image_view_time.
        Intent intent = new Intent().putExtra("phoneNumber", "01022223333");
        UseActivity use = Robolectric.buildActivity(UseActivity.class, intent).setup().get();
        TextView balance = use.findViewById(R.id.usablePointView);
        // The 10 s count is timed from here, once the balance of 1200 is on screen.
        waitFor(() -> "1200".contentEquals(balance.getText()));
        // At 9.9 s the screen is still open and at 10.1 s it has finished, which brackets the
        // limit.
        idle(9_900);
        assertFalse(use.isFinishing());
        idle(200);
        assertBackToKeypad(use);
    }
}
