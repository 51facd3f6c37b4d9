/*
 * Wires the coupon screen's close button to whatever CouponActivity is stored in CouponBinding.
 * Construction maps six views, passes them to the base in its parameter order, clears two view
 * tags and calls invalidateAll so that the first pass runs. Later, setActivity marks bit 0x1 and
 * schedules a rebind. executeBindings then consumes the pending bits and sets the close button's
 * listener, reusing one lazily created CloseClickListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;
import com.minolio.salesplus.coupon.CouponActivity;

public class CouponBindingImpl extends CouponBinding {

    /**
     * Slots 2 to 5 are found by layout id. The mapped array has six slots, with 0 and 1 holding
     * the root layout and the close button.
     */
    private static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.backgroundImageView, 2);
        viewIndexMap.put(R.id.dummy1, 3);
        viewIndexMap.put(R.id.couponCountView, 4);
        viewIndexMap.put(R.id.gridViewCoupon, 5);
    }

    private CloseClickListener closeListener;
    // 0x1: activity changed, 0x2: full rebind requested
    private long dirtyFlags = -1;

    public CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CouponActivity activity = this.activity;
        CloseClickListener closeActivityClickCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (activity != null) {

                // withActivity stores the activity and hands back the same listener, so repeated
                // rebinds allocate nothing new.
                closeActivityClickCloseAndroidViewViewOnClickListener = ((this.closeListener == null) ? (this.closeListener = new CloseClickListener()) : this.closeListener).withActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(closeActivityClickCloseAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(CouponActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is overwritten. Because
                // executeBindings tests 0x3, the 0x2 alone still refreshes the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the close button and bindings[2] the background image, so the casts do
        // not follow array order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageButton) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (GridView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static class CloseClickListener implements android.view.View.OnClickListener{
        private CouponActivity value;
        public CloseClickListener withActivity(CouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the activity stored by the last withActivity call.
            this.value.onClickClose(view); 
        }
    }
}
