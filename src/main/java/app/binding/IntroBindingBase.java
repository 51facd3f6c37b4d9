/*
 * Abstract base for intro-screen bindings. It holds the root RelativeLayout, forwards the other
 * arguments to ViewDataBinding, and keeps a protected IntroActivity that subclasses assign in
 * setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.IntroActivity;

public abstract class IntroBindingBase extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    protected IntroBindingBase(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setActivity(IntroActivity activity);

    protected IntroActivity mActivity;
}
