/*
 * Holds the views of a coupon row with no bound variables. mapBindings fills a five-slot array
 * from the root: slots 1 to 4 by the ids in sViewsWithIds, and slot 0 as the root LinearLayout,
 * which is kept in mRoot. The four TextViews go to TextViewsBinding in its parameter order, slots
 * 4, 2, 1 and 3. The dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

public class CouponItemBindingAlt extends TextViewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.couponOfficeView, 1);
        sViewsWithIds.put(R.id.couponNameView, 2);
        sViewsWithIds.put(R.id.couponSubOfficeView, 3);
        sViewsWithIds.put(R.id.couponExpireView, 4);
    }
    private final LinearLayout mRoot;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public CouponItemBindingAlt( DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings( bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }
    private CouponItemBindingAlt( DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
