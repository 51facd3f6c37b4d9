/*
 * Tries the market scheme first. It falls back to the web store page for the same package only
 * when no activity can handle that intent; other exceptions propagate.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in the store app, or on the web store when no store app is installed.
 */
public final class AppStoreLauncher {

    private AppStoreLauncher() {
    }

    public static void open(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
