/*
 * Connects a LoginActivity to a login layout so that a click on the login button calls the
 * activity's onClickLogin. mapBindings fills a six-slot view array, which the private constructor
 * casts and passes to LoginBinding before invalidateAll schedules the first pass. setActivity
 * stores the activity, sets dirty bit 1 and requests a rebind. executeBindings reads and clears
 * mDirtyFlags under the binding's lock, then attaches a cached listener aimed at the activity, or
 * clears the button's listener when the activity is null.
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
 * Wires LoginActivity's login handler to the login button. Bit 1 marks an activity change and bit
 * 2 comes from invalidateAll.
 */
public class LoginBinding2 extends LoginBinding {
    /**
     * Maps layout ids to slots in the bindings array. For example, R.id.idView goes to slot 3 and
     * comes back as an EditText in the private constructor. Slots 0 and 1 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1;
    private LoginClickListener loginListener;

    static {
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.idView, 3);
        sViewsWithIds.put(R.id.passwordView, 4);
        sViewsWithIds.put(R.id.checkBoxSaveId, 5);
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast and its position must agree with the slot numbers above and with
        // LoginBinding's parameter order. A wrong view type fails with ClassCastException here, at
        // construction.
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
            // 2 | 1 = 3, so a pending invalidateAll is not lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        LoginClickListener activityClickLoginAndroidViewViewOnClickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginActivity activity = this.activity;
        // Masks to bits 1 and 2. For example, a value of 2 (invalidateAll only) or 3 (after
        // setActivity as well) both make this pass rebind.
        long rebindFlags = dirtyFlags & 3;
        if (rebindFlags == 0 || activity == null) {
            activityClickLoginAndroidViewViewOnClickListener = null;
        } else {
            // One listener is created lazily and kept. Later passes only repoint its activity
            // field.
            LoginClickListener activityClickLoginAndroidViewViewOnClickListener2 = this.loginListener;
            if (activityClickLoginAndroidViewViewOnClickListener2 == null) {
                activityClickLoginAndroidViewViewOnClickListener2 = new LoginClickListener();
                this.loginListener = activityClickLoginAndroidViewViewOnClickListener2;
            }
            activityClickLoginAndroidViewViewOnClickListener = activityClickLoginAndroidViewViewOnClickListener2.bindActivity(activity);
        }
        // With no dirty bits the button is left untouched. With dirty bits and a null activity,
        // its listener is set to null.
        if (rebindFlags != 0) {
            this.loginButton.setOnClickListener(activityClickLoginAndroidViewViewOnClickListener);
        }
    }

    public static class LoginClickListener implements View.OnClickListener {
        private LoginActivity activity;

        public LoginClickListener bindActivity(LoginActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickLogin(arg0);
        }
    }
}
