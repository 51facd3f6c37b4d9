/*
 * Exposes one TextView, handed in by a subclass, as a public final field on a ViewDataBinding that
 * has no variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

  public final TextView textView;

  protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount
    , TextView textView
    ) {
      super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
