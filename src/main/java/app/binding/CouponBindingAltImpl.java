/*
 * Connects the coupon layout's close button to the CouponActivity held in CouponBinding. The
 * public constructor collects six views through mapBindings and hands them, reordered, to the base
 * constructor, which ends by forcing a first rebind. setActivity and invalidateAll only record
 * dirty bits and schedule work. executeBindings later reads and clears those bits, then attaches,
 * replaces or clears the click listener. A single CloseClickListener is created lazily and
 * re-aimed at each new activity.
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

public class CouponBindingAltImpl extends CouponBinding {

    /**
     * Gives the layout ids of the four views that get no listener their array slots, 2 to 5. Slots
     * 0 and 1, the root layout and close button, are not listed here.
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

    public CouponBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setActivity that lands after this
        // point sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CouponActivity activity = this.activity;
        CloseClickListener closeActivityClickCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (activity != null) {

                // The one listener is reused and only its target is swapped. Because activity is
                // non-null here, withActivity returns the listener itself.
                closeActivityClickCloseAndroidViewViewOnClickListener = ((this.closeListener == null) ? (this.closeListener = new CloseClickListener()) : this.closeListener).withActivity(activity);
            }
        }
        // Either bit 0x1 or 0x2 enters here, so a null activity installs a null listener and drops
        // any earlier close handler. Example: after construction the flags are 0x2, and 0x2 & 0x3
        // = 2, so the button is wired even before an activity is set.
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CouponBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            this.value.onClickClose(view); 
        }
    }
}
