/*
 * Binds the progress dialog layout, which has no variables. mapBindings places the root
 * LinearLayout in slot 0 and the progress_view ProgressBar in slot 1. The root is kept privately,
 * and the ProgressBar goes to ProgressDialogBinding. The constructor calls invalidateAll, which
 * sets the flag to 1 and requests a rebind. executeBindings then clears the flag, and
 * hasPendingBindings reports false from that point until the next invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

/**
 * No variables are bound, so executeBindings() just resets the dirty flag.
 */
public class ProgressDialogImplC extends ProgressDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 is nonzero, so hasPendingBindings returns true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Sends R.id.progress_view to slot 1, which the private constructor casts to ProgressBar.
        sViewsWithIds.put(R.id.progress_view, 1);
    }

    public ProgressDialogImplC(DataBindingComponent bindingComponent, View root) {
        // A count of 2 matches the highest slot index, 1, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProgressDialogImplC(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast must match the view type at progress_view, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, either -1 or 1, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll sets the flag in this class, so bit 1 is enough.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
