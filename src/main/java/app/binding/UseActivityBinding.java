/*
 * Connects a UseActivity to its layout so that a click on the back button calls the activity's
 * onClickClose. mapBindings fills a five-slot view array, which the private constructor casts and
 * passes to UseBinding before calling invalidateAll. setActivity stores the activity, sets dirty
 * bit 1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock,
 * then sets a cached UseCloseListener on the back button. With no activity, it clears that
 * listener instead.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;
import com.minolio.salesplus.use.UseActivity;

/**
 * Wires UseActivity's close handler to the back button. Dirty bit 1 means the activity changed.
 * Bit 2 is set by invalidateAll so the first pass rebinds.
 */
public class UseActivityBinding extends UseBinding {
    /**
     * Sends use_dummy1 to slot 2, usablePointView to slot 3 and listUseView to slot 4. Slots 0 and
     * 1 have no entry here and hold the root layout and the back button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps every bit set until the constructor's invalidateAll changes the value to 2.
     */
    private long mDirtyFlags = -1;
    private UseCloseListener closeListener;

    static {
        sViewsWithIds.put(R.id.use_dummy1, 2);
        sViewsWithIds.put(R.id.usablePointView, 3);
        sViewsWithIds.put(R.id.listUseView, 4);
    }

    public UseActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UseActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows UseBinding's parameters, not slot order. For example, slot 4 (the
        // ListView) comes before slots 3 and 2 (the TextViews). Each cast must match the view in
        // its slot.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageButton) bindings[1], (ListView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to find the root and the back button.
        this.rootLayout.setTag(null);
        this.buttonBack.setTag(null);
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

    @Override // app.binding.UseBinding
    public void setActivity(UseActivity Activity) {
        this.mUseActivity = Activity;
        synchronized (this) {
            // ORing keeps a pending invalidateAll bit: 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        UseCloseListener activityClickCloseAndroidViewViewOnClickListener;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setActivity that runs during this
            // pass leaves its bit set for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UseActivity activity = this.mUseActivity;
        // Values 1, 2 and 3 all rebind. For example, 3 results from invalidateAll followed by
        // setActivity.
        long rebindFlags = dirtyFlags & 3;
        if (rebindFlags == 0 || activity == null) {
            activityClickCloseAndroidViewViewOnClickListener = null;
        } else {
            // Creates the listener on the first pass that has an activity. Later passes reuse it
            // and only repoint its activity field.
            UseCloseListener activityClickCloseAndroidViewViewOnClickListener2 = this.closeListener;
            if (activityClickCloseAndroidViewViewOnClickListener2 == null) {
                activityClickCloseAndroidViewViewOnClickListener2 = new UseCloseListener();
                this.closeListener = activityClickCloseAndroidViewViewOnClickListener2;
            }
            activityClickCloseAndroidViewViewOnClickListener = activityClickCloseAndroidViewViewOnClickListener2.bindActivity(activity);
        }
        // Skips the back button entirely when no bits were set. Otherwise it assigns the listener,
        // or null when there is no activity.
        if (rebindFlags != 0) {
            this.buttonBack.setOnClickListener(activityClickCloseAndroidViewViewOnClickListener);
        }
    }

    public static class UseCloseListener implements View.OnClickListener {
        private UseActivity activity;

        public UseCloseListener bindActivity(UseActivity value) {
            this.activity = value;
            // Returning null for a null activity means a listener with no target is never attached
            // by executeBindings().
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the activity's close handler.
            this.activity.onClickClose(arg0);
        }
    }
}
