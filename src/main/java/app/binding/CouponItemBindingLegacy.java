/*
 * Wraps a coupon row's views without binding any data to them. Construction maps five views, the
 * root LinearLayout in slot 0 and four TextViews in slots 1 to 4 looked up by id, and hands the
 * TextViews to TextViewsBinding. It then tags the root with this binding and schedules a first
 * rebind. Since nothing is bound, executeBindings only resets mDirtyFlags to zero, and that is
 * what stops hasPendingBindings returning true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

public class CouponItemBindingLegacy extends TextViewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.couponOfficeView, 1);
        sViewsWithIds.put(R.id.couponNameView, 2);
        sViewsWithIds.put(R.id.couponSubOfficeView, 3);
        sViewsWithIds.put(R.id.couponExpireView, 4);
    }
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public CouponItemBindingLegacy( DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings( bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }
    private CouponItemBindingLegacy( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set; it sets the
        // flag to 1, replacing the initial -1.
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
