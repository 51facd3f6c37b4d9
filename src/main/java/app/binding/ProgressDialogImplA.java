/*
 * Concrete binding for the progress dialog layout. It binds no variables, so executeBindings only
 * clears the dirty flag. mapBindings fills two slots: 0 is the root LinearLayout, kept privately,
 * and 1 is the progress_view ProgressBar, handed to ProgressDialogBinding. The constructor ends
 * with invalidateAll, so hasPendingBindings stays true until the first executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

public class ProgressDialogImplA extends ProgressDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1, then 1 after invalidateAll. Any nonzero value counts as pending, and only
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.progress_view, 1);
    }

    public ProgressDialogImplA(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ProgressDialogImplA(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the ProgressBar registered for R.id.progress_view. Another view type
        // there fails the cast at construction.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Zeroing under the same lock as hasPendingBindings means a check made after this pass
        // reports no pending work.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
