/*
 * One main-thread Handler holds a single pending timeout Runnable. refresh removes it and posts it
 * again with the current step's delay, so only the latest countdown can fire. attach wraps the
 * window callback so that touches call refresh, while setStep and proceed change the delay and
 * restart the countdown. When the Runnable fires, it finishes the screen and starts MainActivity.
 */
package helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import com.minolio.salesplus.MainActivity;

import data.WebData;

/**
 * Kiosk idle timer: when a screen is left alone for too long it finishes and the keypad
 * (MainActivity) opens. Step 1 waits for input; step 2 shows a result for the shop's
 * image_view_time. Every touch on the screen restarts the current step's countdown.
 */
public class ActivityHelper {

    private static final int STEP_RESULT = 2;
    private static final int IDLE_SECONDS = 30;
    private static final int RESULT_SECONDS = 10;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int step = 1;

    /**
     * The same instance is posted each time, which is what lets removeCallbacks cancel the earlier
     * post.
     */
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // A screen that already closed itself is left alone.
            if (!activity.isFinishing()) {
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        }
    };

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the countdown and restarts it on each touch that reaches the activity's window.
     */
    public void attach(Activity activity) {
        Window window = activity.getWindow();
        // The wrapper passes every event to the activity's original callback; only touch dispatch
        // also calls refresh.
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                refresh();
                return super.dispatchTouchEvent(event);
            }
        });
        refresh();
    }

    /**
     * Starts the current step's countdown again.
     */
    public void refresh() {
        handler.removeCallbacks(timeout);
        // Example: in step 1 the delay is 30 * 1000 = 30000 ms; the long literal keeps the
        // multiplication in long arithmetic.
        handler.postDelayed(timeout, seconds() * 1000L);
    }

    public void setStep(int step) {
        this.step = step;
        refresh();
    }

    /**
     * Called once the result is shown: moves on to the result step.
     */
    public void proceed() {
        setStep(STEP_RESULT);
    }

    /**
     * The result step lasts image_view_time seconds, or RESULT_SECONDS when the shop sets none.
     */
    private int seconds() {
        if (step != STEP_RESULT) {
            return IDLE_SECONDS;
        }
        // Example: an image_view_time of 5 gives 5 seconds; 0 or a negative value gives 10.
        int time = WebData.getInstance().getShopInfo().getImageViewTime();
        return time > 0 ? time : RESULT_SECONDS;
    }
}
