/*
 * Inflates the binding with the dialog's own inflater and sets its root as the content, so the
 * dialog shows that layout when it is shown.
 */
package progress;

import android.app.Dialog;
import android.content.Context;

import app.binding.ProgressDialogBinding;

/**
 * The progress dialog shown during requests, laid out by custom_progress_dialog.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        setContentView(ProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
    }
}
