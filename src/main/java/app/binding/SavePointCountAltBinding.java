/*
 * Binds a keypad screen to a SavePointCountActivity through three click listeners. The constructor
 * locates twenty views: fifteen tagged ones (the root and fourteen buttons) and five found through
 * the id map. setActivity stores the activity, sets bit 0x1 and schedules a rebind.
 * executeBindings snapshots and clears the dirty bits. When bit 0x1 or 0x2 was set, it points the
 * enter button at onClickEnter, the ten number buttons plus backspace and clear at one shared
 * number-pad listener, and the back button at onClickBack. With no activity bound, all fourteen
 * buttons lose their listeners.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minolio.salesplus.save_point.SavePointCountActivity;

public class SavePointCountAltBinding extends SavePointCountBinding {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 15 to 19, after the tagged slots 0 to 14, and are the last five entries
        // of the 20-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.minolio.salesplus.R.id.save_point_bg, 15);
        sViewsWithIds.put(com.minolio.salesplus.R.id.mentLayout, 16);
        sViewsWithIds.put(com.minolio.salesplus.R.id.mentView, 17);
        sViewsWithIds.put(com.minolio.salesplus.R.id.phoneNumberView, 18);
        sViewsWithIds.put(com.minolio.salesplus.R.id.keyPadSeparatorView, 19);
    }

    /**
     * Created on first use in executeBindings and reused on later passes; each pass calls init
     * with the current activity.
     */
    private NumberPadClickListener mNumberPadListener;
    private EnterClickListener mEnterListener;
    private BackClickListener mBackListener;

    public SavePointCountAltBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots are the 15 tagged slots (0 to 14) plus the 5 id-mapped slots (15 to 19).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SavePointCountAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not slot order, so slots
        // 13 and 11 come before slot 1.
        super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[15]
        );
        // Clears the tags on the root and on the fourteen buttons that later receive listeners.
        this.rootLayout.setTag(null);
        this.enterButton.setTag(null);
        this.numberButton1.setTag(null);
        this.numberButton2.setTag(null);
        this.numberButton3.setTag(null);
        this.numberButton4.setTag(null);
        this.numberButton5.setTag(null);
        this.numberButton6.setTag(null);
        this.numberButton7.setTag(null);
        this.numberButton8.setTag(null);
        this.numberButton9.setTag(null);
        this.numberButton10.setTag(null);
        this.backspaceButton.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and a first
        // full pass is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because 0x2 alone passes
                // the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(SavePointCountActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR under the lock keeps any pending 0x2 and makes the bit visible to the next
            // snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The scheduled pass is what installs listeners; storing mActivity alone changes none.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one lock, so bits set while listeners are being assigned are
            // left for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterClickListener enterListener = null;
        NumberPadClickListener numberPadListener = null;
        BackClickListener backListener = null;
        // Reading the field once means all three listeners are built from the same activity even
        // if setActivity runs meanwhile.
        com.minolio.salesplus.save_point.SavePointCountActivity activity = this.mActivity;
        // For example, flags 0x1 after setActivity or 0x2 after invalidateAll enter this branch,
        // while 0x0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity, all three listeners stay null.
                if (activity != null) {
                    // read activity::onClickEnter
                    enterListener = (((mEnterListener == null) ? (mEnterListener = new EnterClickListener()) : mEnterListener).init(activity));
                    // read activity::onClickNumberPad
                    numberPadListener = (((mNumberPadListener == null) ? (mNumberPadListener = new NumberPadClickListener()) : mNumberPadListener).init(activity));
                    // read activity::onClickBack
                    backListener = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).init(activity));
                }
        }
        // Same test as above, so listeners are reassigned exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.enterButton.setOnClickListener(enterListener);
            // One listener instance serves all twelve number-pad buttons. The clicked View passed
            // to onClickNumberPad is the only thing that tells them apart.
            this.numberButton1.setOnClickListener(numberPadListener);
            this.numberButton2.setOnClickListener(numberPadListener);
            this.numberButton3.setOnClickListener(numberPadListener);
            this.numberButton4.setOnClickListener(numberPadListener);
            this.numberButton5.setOnClickListener(numberPadListener);
            this.numberButton6.setOnClickListener(numberPadListener);
            this.numberButton7.setOnClickListener(numberPadListener);
            this.numberButton8.setOnClickListener(numberPadListener);
            this.numberButton9.setOnClickListener(numberPadListener);
            this.numberButton10.setOnClickListener(numberPadListener);
            this.backspaceButton.setOnClickListener(numberPadListener);
            this.clearButton.setOnClickListener(numberPadListener);
            // Null here removes any back listener installed on an earlier pass.
            this.backButton.setOnClickListener(backListener);
        }
    }
    // Listeners forward clicks to the bound activity; init returns null when there is no activity
    public static class EnterClickListener implements android.view.View.OnClickListener{
        /**
         * Set by init. onClick calls through it with no null check, and executeBindings calls init
         * only with a non-null activity.
         */
        private com.minolio.salesplus.save_point.SavePointCountActivity activity;
        public EnterClickListener init(com.minolio.salesplus.save_point.SavePointCountActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onClickEnter(arg0); 
        }
    }
    /**
     * Same pattern as EnterClickListener, forwarding to onClickNumberPad.
     */
    public static class NumberPadClickListener implements android.view.View.OnClickListener{
        private com.minolio.salesplus.save_point.SavePointCountActivity activity;
        public NumberPadClickListener init(com.minolio.salesplus.save_point.SavePointCountActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onClickNumberPad(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.minolio.salesplus.save_point.SavePointCountActivity activity;
        public BackClickListener init(com.minolio.salesplus.save_point.SavePointCountActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            activity.onClickBack(arg0); 
        }
    }
    // dirty flags: 0x1 activity changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
