/*
 * Binds a layout of one TextView from slot 0, stored through TextBindingBase. invalidateAll marks
 * bit 0x1 and requests a pass. executeBindings binds no values and just resets the flag, which is
 * what makes hasPendingBindings return false again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextOnlyBindingB extends TextBindingBase {
    /**
     * Null because the single slot is filled without an id map.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public TextOnlyBindingB(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private TextOnlyBindingB(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x1, so a pass is pending.
            mDirtyFlags = 0x1L;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
