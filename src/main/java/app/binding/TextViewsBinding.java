/*
 * Abstract base that holds four TextViews passed in by a subclass constructor and exposes them as
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Parameters run first, second, third, fourth. The field declarations above are in a different
     * order, so subclasses must follow this parameter list, not the field list.
     */
    protected TextViewsBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
