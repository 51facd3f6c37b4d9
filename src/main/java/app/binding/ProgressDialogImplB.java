/*
 * Binds the progress dialog layout without any variables. Slot 0 of the two-slot mapBindings array
 * is the root LinearLayout, stored in a private field. Slot 1 is the progress_view ProgressBar,
 * passed up to ProgressDialogBinding. invalidateAll sets the flag to 1 and requests a rebind.
 * executeBindings only zeroes the flag, and hasPendingBindings reads that flag under the same
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

public class ProgressDialogImplB extends ProgressDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll. It is nonzero, and so
     * pending, until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.progress_view, 1);
    }

    public ProgressDialogImplB(DataBindingComponent bindingComponent, View root) {
        // Two slots cover indexes 0 and 1. A new id entry above index 1 would need a larger count
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProgressDialogImplB(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        // Slot 0 has no entry in sViewsWithIds and holds the layout's root LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only until executeBindings() zeroes the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, because invalidateAll is the only code here that marks the
            // binding dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the entire pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
