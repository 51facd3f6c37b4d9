/*
 * Connects a LoginActivity to a login layout so that pressing the login button runs the activity's
 * onClickLogin. The public constructor has mapBindings fill a six-slot view array from the root.
 * The private constructor casts each slot for LoginBinding and calls invalidateAll to schedule the
 * first executeBindings. setActivity and invalidateAll both write mDirtyFlags under the binding's
 * lock. executeBindings takes and clears those flags in one locked step, then sets or clears the
 * button's listener.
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

/**
 * Wires LoginActivity's login handler to the login button. Dirty bit 1 tracks the activity and bit
 * 2 comes from invalidateAll.
 */
public class LoginFormBinding extends LoginBinding {
    /**
     * Slot table for mapBindings. inputLayout goes to 2, idView to 3, passwordView to 4 and
     * checkBoxSaveId to 5. Slots 0 and 1 are absent and hold the root layout and the login button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private LoginFormClickListener loginListener;

    static {
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.idView, 3);
        sViewsWithIds.put(R.id.passwordView, 4);
        sViewsWithIds.put(R.id.checkBoxSaveId, 5);
    }

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows LoginBinding's constructor, not slot order. For example, slot
        // 3 (idView) comes before slot 2 (inputLayout), so any new slot must be placed by
        // parameter, not by index.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (Button) bindings[1], (CheckBox) bindings[5], (EditText) bindings[3], (RelativeLayout) bindings[2], (EditText) bindings[4]);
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
            // ORing instead of assigning keeps a pending invalidateAll bit, so 2 becomes 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        LoginFormClickListener activityClickLoginAndroidViewViewOnClickListener;
        // Copying and zeroing the flags together means a setActivity that runs during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginActivity activity = this.activity;
        // Either bit 1 or bit 2 is enough to rebind.
        long rebindFlags = dirtyFlags & 3;
        if (rebindFlags == 0 || activity == null) {
            activityClickLoginAndroidViewViewOnClickListener = null;
        } else {
            // The listener instance is cached across passes, so the button keeps the same object
            // while its activity is swapped.
            LoginFormClickListener activityClickLoginAndroidViewViewOnClickListener2 = this.loginListener;
            if (activityClickLoginAndroidViewViewOnClickListener2 == null) {
                activityClickLoginAndroidViewViewOnClickListener2 = new LoginFormClickListener();
                this.loginListener = activityClickLoginAndroidViewViewOnClickListener2;
            }
            activityClickLoginAndroidViewViewOnClickListener = activityClickLoginAndroidViewViewOnClickListener2.bindActivity(activity);
        }
        if (rebindFlags != 0) {
            this.loginButton.setOnClickListener(activityClickLoginAndroidViewViewOnClickListener);
        }
    }

    public static class LoginFormClickListener implements View.OnClickListener {
        private LoginActivity activity;

        public LoginFormClickListener bindActivity(LoginActivity value) {
            this.activity = value;
            // Null in, null out, so executeBindings() only ever attaches a listener holding an activity.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickLogin(arg0);
        }
    }
}
