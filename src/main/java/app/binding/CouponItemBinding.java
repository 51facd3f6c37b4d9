/*
 * Binds a coupon row layout that has no data variables, so it only holds views and tracks a dirty
 * flag. The public constructor has mapBindings gather five views from the root, four of them found
 * by id through sViewsWithIds. The private one passes the four TextViews to TextViewsBinding and
 * keeps slot 0 as the root LinearLayout. executeBindings just clears the flag that invalidateAll
 * sets, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

public class CouponItemBinding extends TextViewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must stay below the count of 5 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.couponOfficeView, 1);
        sViewsWithIds.put(R.id.couponNameView, 2);
        sViewsWithIds.put(R.id.couponSubOfficeView, 3);
        sViewsWithIds.put(R.id.couponExpireView, 4);
    }
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public CouponItemBinding( DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the highest slot used, 4.
        this(bindingComponent, root, mapBindings( bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }
    private CouponItemBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
