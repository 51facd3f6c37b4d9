/*
 * Binds a layout whose root is itself a TextView and which has no variables or listeners, so a
 * binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SingleTextBindingAltImpl extends SingleTextBinding {

    private static final SparseIntArray viewIndexMap;
    static {
        // No views are looked up by id, so the one-slot array from mapBindings holds just the
        // root.
        viewIndexMap = null;
    }

    /**
     * Starts with all bits set, so a pending rebind is reported until the first pass.
     */
    private long dirtyFlags = -1;

    public SingleTextBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 1, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private SingleTextBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules the only pass, which zeroes the flag.
        invalidateAll();
    }
}
