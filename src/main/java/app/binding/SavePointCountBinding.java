/*
 * Declares typed references to a keypad layout with ten number buttons, clear, backspace, enter
 * and back, plus a background image and text views, together with the SavePointCountActivity that
 * handles their clicks. All view fields are fixed by the constructor. Only mActivity changes,
 * through setActivity in a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.save_point.SavePointCountActivity;

public abstract class SavePointCountBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final ImageButton backspaceButton;

  /**
   * Typed as Button, while backspaceButton and backButton are ImageButtons.
   */
  public final Button clearButton;

  public final Button enterButton;

  public final TextView keyPadSeparatorView;

  public final RelativeLayout mentLayout;

  public final TextView mentView;

  public final Button numberButton1;

  public final Button numberButton10;

  public final Button numberButton2;

  public final Button numberButton3;

  public final Button numberButton4;

  public final Button numberButton5;

  public final Button numberButton6;

  public final Button numberButton7;

  public final Button numberButton8;

  public final Button numberButton9;

  public final TextView phoneNumberView;

  public final ImageView savePointBackground;

  public final RelativeLayout rootLayout;

  /**
   * Left null until setActivity runs; SavePointCountBindingImpl reads it when binding listeners.
   */
  protected SavePointCountActivity mActivity;

  /**
   * The parameter order differs from the field order below, so subclasses must pass views in
   * parameter order. SavePointCountBindingImpl, for example, passes slot 11 as numberButton1.
   */
  protected SavePointCountBinding(Object bindingComponent, View root, int localFieldCount
    , RelativeLayout rootLayout
    , Button enterButton
    , Button numberButton1
    , Button numberButton2
    , Button numberButton3
    , Button numberButton4
    , Button numberButton5
    , Button numberButton6
    , Button numberButton7
    , Button numberButton8
    , Button numberButton9
    , Button numberButton10
    , ImageButton backspaceButton
    , Button clearButton
    , ImageButton backButton
    , TextView keyPadSeparatorView
    , RelativeLayout mentLayout
    , TextView mentView
    , TextView phoneNumberView
    , ImageView savePointBackground
    ) {
      // SavePointCountBindingImpl passes 0 for localFieldCount.
      super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.backspaceButton = backspaceButton;
    this.clearButton = clearButton;
    this.enterButton = enterButton;
    this.keyPadSeparatorView = keyPadSeparatorView;
    this.mentLayout = mentLayout;
    this.mentView = mentView;
    this.numberButton1 = numberButton1;
    this.numberButton10 = numberButton10;
    this.numberButton2 = numberButton2;
    this.numberButton3 = numberButton3;
    this.numberButton4 = numberButton4;
    this.numberButton5 = numberButton5;
    this.numberButton6 = numberButton6;
    this.numberButton7 = numberButton7;
    this.numberButton8 = numberButton8;
    this.numberButton9 = numberButton9;
    this.phoneNumberView = phoneNumberView;
    this.savePointBackground = savePointBackground;
    this.rootLayout = rootLayout;
  }
  /**
   * The implementation stores the activity, marks it dirty and schedules a rebind so that the
   * listeners follow the new value.
   */
  public abstract void setActivity(SavePointCountActivity activity);

}
