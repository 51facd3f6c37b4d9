/*
 * Runs IntroActivity's start-up against the backend data. A current version closes the progress
 * dialog and opens LoginActivity 1.5 s later. No network gives a dialog whose confirm finishes the
 * activity. A newer version gives an update dialog that either forces the store or can be
 * dismissed. Timing is checked by advancing the main looper's clock by hand.
 */
package com.minolio.salesplus;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.minolio.salesplus.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class IntroActivityTest extends BackendTestBase {

    /**
     * setup() runs the activity through create, start and resume, so the start-up checks have
     * begun before it returns.
     */
    private static IntroActivity start() {
        return Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    /** Waits for the dialog that the version answer brings (the progress dialog closes first). */
    private static MaterialDialog updateDialog() {
        // Gives null rather than a failed cast while the latest dialog is of another type.
        return waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
    }

    /**
     * The two steps bracket the delay: nothing has started after 1400 ms, LoginActivity has
     * started by 1500 ms, and the intro finishes itself.
     */
    private static void assertLoginAfterOneAndAHalfSeconds(IntroActivity intro) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(intro).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void currentVersionOpensLoginAfterOneAndAHalfSeconds() {
        IntroActivity intro = start();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertLoginAfterOneAndAHalfSeconds(intro);
    }

    @Test
    public void withoutNetworkTheDialogsConfirmFinishes() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info the dialog is already shown during setup, so the test reads
        // it without waiting.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        IntroActivity intro = start();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(intro.getString(R.string.connect_network), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void newerVersionOffersTheStoreForcedOrNot() throws Exception {
        useData("currentVersionCode=54; forceUpdate=false", "currentVersionCode=55; forceUpdate=true");
        IntroActivity intro = start();
        MaterialDialog dialog = updateDialog();
        assertEquals(intro.getString(R.string.update_message_force), dialog.getContentView().getText().toString());
        // In the forced case the negative button is hidden, leaving the store as the only way on.
        assertEquals(View.GONE, dialog.getActionButton(DialogAction.NEGATIVE).getVisibility());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + intro.getPackageName(), store.getDataString());
        assertTrue(intro.isFinishing());

        // Second run with forceUpdate false: dismissing the dialog goes on to login with the same
        // delay.
        useData("currentVersionCode=54; forceUpdate=false", "currentVersionCode=55; forceUpdate=false");
        intro = start();
        dialog = updateDialog();
        assertEquals(intro.getString(R.string.update_message_normal), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertLoginAfterOneAndAHalfSeconds(intro);
    }
}
