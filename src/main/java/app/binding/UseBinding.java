/*
 * Declares the abstract view holder for the use screen: a back button, a list view, a point text
 * view, a second text view and the root layout, plus a protected UseActivity reference that
 * subclasses set in setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.use.UseActivity;

public abstract class UseBinding extends ViewDataBinding {
  public final ImageButton buttonBack;

  public final ListView listUseView;

  public final RelativeLayout rootLayout;

  /**
   * Null until a subclass's setActivity stores an activity; read when the back button's listener
   * is rebuilt.
   */
  protected UseActivity mUseActivity;

  public final TextView usablePointView;

  public final TextView useDummy1;

  /**
   * Stores the views in the order given; callers must match this parameter order.
   */
  protected UseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageButton buttonBack, ListView listUseView, TextView usablePointView,
      TextView useDummy1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buttonBack = buttonBack;
    this.listUseView = listUseView;
    this.usablePointView = usablePointView;
    this.useDummy1 = useDummy1;
  }

  public abstract void setActivity(UseActivity Activity);
}
