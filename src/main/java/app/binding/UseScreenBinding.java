/*
 * Wires the use screen's back button to a UseActivity's onClickClose. Construction gathers five
 * views through mapBindings, forwards them to UseBinding and flags a full rebind. setActivity
 * saves the activity and ORs in dirty bit 0x1. executeBindings reads and zeroes the flags under
 * the instance lock; if 0x1 or 0x2 was present, it re-aims a reused close listener at the activity
 * and sets it on buttonBack, or sets null when there is no activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.minolio.salesplus.R;
import com.minolio.salesplus.use.UseActivity;

public class UseScreenBinding extends UseBinding {

    /**
     * Supplies slots 2 through 4 by layout id; slots 0 and 1 have no entry and are found through
     * their tags.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.use_dummy1, 2);
        sViewIds.put(R.id.usablePointView, 3);
        sViewIds.put(R.id.listUseView, 4);
    }
    /**
     * Close listener, allocated lazily and re-targeted at every bind that has an activity.
     */
    private UseCloseListener mAndroidViewViewOnClickListener;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public UseScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private UseScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the table above: list in slot 4, point text in 3, dummy text in
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the two tag-located views are cleared after lookup.
        this.rootLayout.setTag(null);
        this.buttonBack.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the back button gets its listener on the first bind even without an
        // activity.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs; a waiting 0x1 is lost, though 0x2 alone already meets the 0x3
     * check.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(UseActivity Activity) {
        this.mUseActivity = Activity;
        // Worked case: flags 0 become 0x1, or 0x3 after a pending full rebind, and either makes
        // the next pass rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the bound activity
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Capturing and zeroing the flags in a single locked step keeps a concurrently raised bit
        // from vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolio.salesplus.use.UseActivity activity = mUseActivity;
        UseCloseListener activityOnClickCloseAndroidViewViewOnClickListener = null;

        // Fires on bit 0x1 (activity changed) or bit 0x2 (full rebind).
        if ((dirtyFlags & 0x3L) != 0) {

                // Skipped for a null activity, which leaves buttonBack with a null listener.
                if (activity != null) {
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new UseCloseListener()) : mAndroidViewViewOnClickListener).withActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonBack.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class UseCloseListener implements android.view.View.OnClickListener{
        private UseActivity activity;

        /**
         * A null activity gives null, so no listener that would fail on click is ever attached.
         */
        public UseCloseListener withActivity(UseActivity Activity) {
            this.activity = Activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reachable only through a listener that withActivity returned for a non-null
            // activity.
            this.activity.onClickClose(arg0);
        }
    }
}
