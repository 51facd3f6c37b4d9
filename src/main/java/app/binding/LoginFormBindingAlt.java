/*
 * Routes a click on the login button of a login layout to a LoginActivity's onClickLogin.
 * Construction maps six views by slot, hands them to LoginBinding and calls invalidateAll, so the
 * first rebind runs with flag 2. setActivity stores the activity and sets flag bit 1.
 * executeBindings snapshots and zeroes mDirtyFlags under the lock, builds or reuses a
 * LoginFormAltClickListener and sets it on the button. A null activity clears the button's
 * listener instead.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;
import com.minolio.salesplus.login.LoginActivity;

public class LoginFormBindingAlt extends LoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps hasPendingBindings true from field initialization until executeBindings first
     * zeroes the flags.
     */
    private long mDirtyFlags = -1;
    private LoginFormAltClickListener loginListener;

    static {
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.idView, 3);
        sViewsWithIds.put(R.id.passwordView, 4);
        sViewsWithIds.put(R.id.checkBoxSaveId, 5);
    }

    public LoginFormBindingAlt(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginFormBindingAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 come from mapBindings without an id entry above. Each cast must match the
        // view type in that slot and LoginBinding's parameter order.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (Button) bindings[1], (CheckBox) bindings[5], (EditText) bindings[3], (RelativeLayout) bindings[2], (EditText) bindings[4]);
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.binding.LoginBinding
    public void setActivity(LoginActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Uses OR so that an earlier invalidateAll value of 2 becomes 3 instead of being
            // overwritten.
            this.mDirtyFlags |= 1;
        }
        // Announces property id 1 to observers before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        LoginFormAltClickListener activityClickLoginAndroidViewViewOnClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginActivity activity = this.activity;
        // Any of values 1, 2 or 3 rebinds. Only 0 skips the listener update.
        long rebindFlags = dirtyFlags & 3;
        if (rebindFlags == 0 || activity == null) {
            activityClickLoginAndroidViewViewOnClickListener = null;
        } else {
            // Reuses one listener across passes and only creates it on the first pass that has an
            // activity.
            LoginFormAltClickListener activityClickLoginAndroidViewViewOnClickListener2 = this.loginListener;
            if (activityClickLoginAndroidViewViewOnClickListener2 == null) {
                activityClickLoginAndroidViewViewOnClickListener2 = new LoginFormAltClickListener();
                this.loginListener = activityClickLoginAndroidViewViewOnClickListener2;
            }
            activityClickLoginAndroidViewViewOnClickListener = activityClickLoginAndroidViewViewOnClickListener2.bindActivity(activity);
        }
        if (rebindFlags != 0) {
            // The listener is null here when the activity is null, which removes any listener set
            // by an earlier pass.
            this.loginButton.setOnClickListener(activityClickLoginAndroidViewViewOnClickListener);
        }
    }

    public static class LoginFormAltClickListener implements View.OnClickListener {
        private LoginActivity activity;

        /**
         * Returns null for a null activity so that executeBindings clears the button instead of
         * attaching a listener with no target.
         */
        public LoginFormAltClickListener bindActivity(LoginActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickLogin(arg0);
        }
    }
}
