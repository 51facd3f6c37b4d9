/*
 * Keeps each subclass full screen and its display awake. The same hideSystemUi flag set is
 * re-applied on create, on resume, on regaining window focus and after a volume key. The last two
 * go through a shared Handler and Runnable, so they run on a later message-loop turn rather than
 * inside the event callback. Back finishes the activity.
 */
package com.minolio.salesplus;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import util.DeviceUtils;

public abstract class FullscreenActivity extends AppCompatActivity {

    /**
     * The Handler and the reusable Runnable are created with the instance, before onCreate, and
     * are shared by the focus and key paths.
     */
    private final Handler handler = new Handler();
    private final Runnable hideSystemUiTask = new Runnable() {
        public void run() {
            FullscreenActivity.this.hideSystemUi();
        }
    };

    // Hides the status and navigation bars; the first flag set also keeps them hidden (immersive sticky).
    private void hideSystemUi() {
        if (DeviceUtils.supportsImmersiveMode()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            // Same flags minus SYSTEM_UI_FLAG_IMMERSIVE_STICKY, used when
            // DeviceUtils.supportsImmersiveMode reports false.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hideSystemUi();
        // Keep the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish is called first, and the event is still passed to super, whose return value
            // is returned.
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // A zero delay still defers the call to the next message-loop turn, after the key has
            // been handled.
            this.handler.postDelayed(this.hideSystemUiTask, 0);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    protected void onResume() {
        super.onResume();
        hideSystemUi();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Posting rather than calling directly applies the flags after the focus change has
            // been handled.
            this.handler.post(this.hideSystemUiTask);
        }
    }
}
