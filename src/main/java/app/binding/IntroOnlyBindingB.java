/*
 * Binds an intro layout made of one RelativeLayout taken from slot 0. The constructor clears its
 * tag, records the root and calls invalidateAll, which sets bit 0x2 and schedules a pass. That
 * pass only zeroes the flag. setActivity stores the activity without touching the flags or
 * scheduling a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.minolio.salesplus.IntroActivity;

public class IntroOnlyBindingB extends IntroBindingBase {
    /**
     * Null because no view is located through an id map.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public IntroOnlyBindingB(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private IntroOnlyBindingB(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After construction, this turns the all-ones initializer value into 0x2.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void setActivity(IntroActivity Activity) {
        this.mActivity = Activity;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
