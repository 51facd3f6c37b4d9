package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four TextViews supplied by a subclass. Nothing here looks them up or binds values to them.
 */
public abstract class TextViewsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The views are taken in first-to-fourth order, which differs from the field declaration
     * order.
     */
    protected TextViewsBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText2, TextView secondText2, TextView thirdText2, TextView fourthText2) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
        this.fourthText = fourthText2;
    }
}
