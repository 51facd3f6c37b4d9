/*
 * Connects the stamp screen's widgets to a StampActivity, wiring the close button to onClickClose.
 * Construction collects twelve views through mapBindings, forwards them to StampBindingBase and
 * flags a full rebind. setActivity saves the activity in mStampActivity and ORs in dirty bit 0x1.
 * Each executeBindings run reads and zeroes the flags under the instance lock; when bit 0x1 or 0x2
 * was set, it re-aims a reused close listener at the activity, or sets a null listener if there is
 * no activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.minolio.salesplus.R;
import com.minolio.salesplus.stamp.StampActivity;

public class StampScreenBinding extends StampBindingBase {

    /**
     * Assigns slots 2 through 11 by layout id; slots 0 and 1 have no entry and come from their
     * tags.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.backgroundImageView, 2);
        sViewIds.put(R.id.rootLayout, 3);
        sViewIds.put(R.id.userNameView, 4);
        sViewIds.put(R.id.stampLayout, 5);
        sViewIds.put(R.id.stamp_layout_1, 6);
        sViewIds.put(R.id.stamp_layout_2, 7);
        sViewIds.put(R.id.stamp_layout_3, 8);
        sViewIds.put(R.id.stamp_layout_4, 9);
        sViewIds.put(R.id.textViewMent, 10);
        sViewIds.put(R.id.giveawaysView, 11);
    }
    /**
     * Close listener, allocated lazily and re-targeted at every bind that has an activity.
     */
    private StampCloseListener mAndroidViewViewOnClickListener;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public StampScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIds));
    }
    /**
     * Index order is fixed by the table above: slots 6–9 are the four stamp rows and slot 10 is
     * the message text.
     */
    private StampScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        // Links this binding to the root view once the child tags are cleared.
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass wires the close button even without an activity.
        invalidateAll();
    }

    /**
     * Replaces the flags outright; a waiting 0x1 is discarded, yet 0x2 alone still passes the 0x3
     * test.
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
    public void setActivity(StampActivity Activity) {
        this.mStampActivity = Activity;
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
        // Capturing and clearing the flags in one locked step keeps a concurrently set bit from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolio.salesplus.stamp.StampActivity activity = mStampActivity;
        StampCloseListener activityOnClickCloseAndroidViewViewOnClickListener = null;

        // Matches when bit 0x1 (activity) or bit 0x2 (full rebind) is present.
        if ((dirtyFlags & 0x3L) != 0) {

                // Skipped when there is no activity, so the close button's listener is set to
                // null.
                if (activity != null) {
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new StampCloseListener()) : mAndroidViewViewOnClickListener).withActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class StampCloseListener implements android.view.View.OnClickListener{
        private StampActivity activity;

        /**
         * A null activity yields null, so the button never holds a listener that would throw.
         */
        public StampCloseListener withActivity(StampActivity Activity) {
            this.activity = Activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Runs only through a listener that withActivity returned for a non-null activity.
            this.activity.onClickClose(arg0);
        }
    }
}
