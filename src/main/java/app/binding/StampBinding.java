/*
 * Binds a stamp screen to a StampActivity. The constructor locates twelve views and passes them to
 * StampBindingBase: slots 0 and 1 (root layout and close button) by tag, slots 2 to 11 through the
 * id map. setActivity stores the activity in mStampActivity, sets bit 0x1 and schedules a rebind.
 * When bit 0x1 or 0x2 is set, executeBindings gives closeButton a reused listener that calls
 * onClickClose, or clears it when no activity is bound.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minolio.salesplus.stamp.StampActivity;

public class StampBinding extends StampBindingBase {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolio.salesplus.R.id.backgroundImageView, 2);
        // The view with id rootLayout goes to slot 3 and becomes the base's linearRootLayout; the
        // base's rootLayout field is the RelativeLayout from slot 0.
        sViewsWithIds.put(com.minolio.salesplus.R.id.rootLayout, 3);
        sViewsWithIds.put(com.minolio.salesplus.R.id.userNameView, 4);
        sViewsWithIds.put(com.minolio.salesplus.R.id.stampLayout, 5);
        // The four stamp_layout ids fill slots 6 to 9, which become firstRow, secondRow, thirdRow
        // and stampLayout4 in that order.
        sViewsWithIds.put(com.minolio.salesplus.R.id.stamp_layout_1, 6);
        sViewsWithIds.put(com.minolio.salesplus.R.id.stamp_layout_2, 7);
        sViewsWithIds.put(com.minolio.salesplus.R.id.stamp_layout_3, 8);
        sViewsWithIds.put(com.minolio.salesplus.R.id.stamp_layout_4, 9);
        sViewsWithIds.put(com.minolio.salesplus.R.id.textViewMent, 10);
        sViewsWithIds.put(com.minolio.salesplus.R.id.giveawaysView, 11);
    }

    /**
     * Created once in executeBindings and re-inited with the current activity on each pass.
     */
    private StampCloseClickListener mCloseListener;

    public StampBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 and 1 by tag, 2 to 11 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private StampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows StampBindingBase's parameters, not slot order. For example, slot
        // 2 goes to backgroundImageView before slot 1 goes to closeButton, and slot 4 is passed
        // last as userNameView.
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
        // Clears the tags on the two tagged views, the root and the close button.
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer value with 0x2 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 alone passes the 0x3 test.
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
    public void setActivity(StampActivity activity) {
        this.mStampActivity = activity;
        synchronized(this) {
            // OR under the lock keeps any pending 0x2 alongside the new bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The close listener is installed by the scheduled pass, not here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one lock, so bits set during this pass are left for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StampCloseClickListener closeListener = null;
        com.minolio.salesplus.stamp.StampActivity activity = this.mStampActivity;

        // True for flags 0x1, 0x2 or 0x3; a zero snapshot does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // When activity is null, closeListener stays null.
                if (activity != null) {
                    // read activity::onClickClose
                    closeListener = (((mCloseListener == null) ? (mCloseListener = new StampCloseClickListener()) : mCloseListener).init(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null removes a listener installed on an earlier pass.
            this.closeButton.setOnClickListener(closeListener);
        }
    }
    // Forwards clicks to the bound activity; init returns null when there is no activity
    public static class StampCloseClickListener implements android.view.View.OnClickListener{
        /**
         * Set by init and called in onClick without a null check; executeBindings calls init only
         * with a non-null activity.
         */
        private com.minolio.salesplus.stamp.StampActivity activity;
        public StampCloseClickListener init(com.minolio.salesplus.stamp.StampActivity activity) {
            this.activity = activity;
            // Null for a null activity, so the result can go straight to setOnClickListener.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onClickClose(arg0); 
        }
    }
    // dirty flags: 0x1 activity changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
