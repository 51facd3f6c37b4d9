/*
 * Gives every subclass one non-cancelable progress dialog, shown and hidden through showProgress
 * and close. The dialog is built in onCreate, so both methods must only be called after onCreate
 * has run.
 */
package com.minolio.salesplus;

import android.os.Bundle;

import progress.CustomProgressDialog;

public abstract class BaseActivity extends FullscreenActivity implements Finishable {
    private CustomProgressDialog progressDialog;

    /**
     * Checking isShowing first makes repeated calls harmless, so nested loads never stack a second
     * dialog.
     */
    public void showProgress() {
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    public void close() {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.progressDialog = new CustomProgressDialog(this);
        this.progressDialog.setCancelable(false);
    }

    /**
     * Dismissing before super.onDestroy keeps a visible dialog from outliving its window.
     */
    protected void onDestroy() {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
