/*
 * Connects a coupon screen's views to a CouponActivity. The constructor locates six views, and
 * setActivity stores the activity, sets dirty bit 0x1 and schedules a rebind. When that pass runs,
 * executeBindings takes and clears the dirty bits. If bit 0x1 or 0x2 was set, it gives closeButton
 * a reused listener that calls the activity, or removes the listener when no activity is bound.
 * Every method reads or writes mDirtyFlags while synchronized on the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minolio.salesplus.coupon.CouponActivity;

public class CouponActivityBinding extends CouponBinding {
    /**
     * Maps view ids to slots of the bindings array. Slots 0 and 1, the root layout and the close
     * button, are not listed here; they are the two views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolio.salesplus.R.id.backgroundImageView, 2);
        sViewsWithIds.put(com.minolio.salesplus.R.id.dummy1, 3);
        sViewsWithIds.put(com.minolio.salesplus.R.id.couponCountView, 4);
        sViewsWithIds.put(com.minolio.salesplus.R.id.gridViewCoupon, 5);
    }

    private CouponCloseClickListener mCouponCloseListener;

    public CouponActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a six-slot array (indices 0 to 5), which the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CouponActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.GridView) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so the all-ones start value is
        // replaced by 0x2 and a first full pass is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That loses
                // nothing, because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set. executeBindings resets the field to 0, so this
            // turns false after each completed pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(CouponActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. Setting the bit under the lock means
            // a running executeBindings either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Storing the activity changes no listener by itself; the scheduled pass reads
        // this.activity and installs the listener.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means bits set while bindings are applied
            // survive for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolio.salesplus.coupon.CouponActivity activity = this.activity;
        CouponCloseClickListener closeListener = null;

        // 0x3 covers both bits: flags 0x1 after setActivity and 0x2 after invalidateAll both
        // enter, while 0x0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity, closeListener stays null. Otherwise one listener object is
                // created the first time and reused, and init points it at the current activity on
                // each pass.
                if (activity != null) {
                    // read activity::onClickClose
                    closeListener = (((mCouponCloseListener == null) ? (mCouponCloseListener = new CouponCloseClickListener()) : mCouponCloseListener).init(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here detaches any listener installed on an earlier pass.
            this.closeButton.setOnClickListener(closeListener);
        }
    }
    // Forwards clicks to the bound activity; init returns null when there is no activity
    public static class CouponCloseClickListener implements android.view.View.OnClickListener{
        /**
         * Set by init. onClick calls through this field with no null check, and executeBindings
         * calls init only with a non-null activity.
         */
        private com.minolio.salesplus.coupon.CouponActivity activity;
        public CouponCloseClickListener init(com.minolio.salesplus.coupon.CouponActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller hand the result straight to
            // setOnClickListener to clear the handler.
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
