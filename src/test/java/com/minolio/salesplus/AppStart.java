/*
 * Follows the app's chain of screens. It builds the launcher activity, then runs the main looper
 * and polls for the next activity that screen started. Each started activity is built from the
 * intent it was started with. The loop ends when a screen starts nothing within the polling
 * rounds.
 */
package com.minolio.salesplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the manifest's launcher activity under Robolectric and prints each screen it
 * reaches, against the server that the salesplus.server property names (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            intent = null;
            // Up to 100 rounds, each sleeping 20 ms so that work on other threads can finish. Each
            // round also advances the looper clock by 100 ms, so delayed posts such as the idle
            // timeout can fire.
            for (int i = 0; i < 100 && intent == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }
}
