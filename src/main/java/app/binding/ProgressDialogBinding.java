/*
 * Base type for the progress dialog layout's binding. It exposes the ProgressBar that a subclass
 * passes to its constructor. Both inflate overloads inflate R.layout.custom_progress_dialog with
 * no parent and without attaching, then cast the result to this type. The one-argument overload
 * uses DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

public abstract class ProgressDialogBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected ProgressDialogBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a window or dialog itself.
        return (ProgressDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_progress_dialog, null, false, bindingComponent);
    }
}
