/*
 * Returns a fresh MaterialDialog builder on each call; nothing is shown until the caller builds
 * and shows the dialog.
 */
package dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Starts the dialogs of the app; callers add title, content and buttons.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static MaterialDialog.Builder create(Context context) {
        return new MaterialDialog.Builder(context);
    }
}
