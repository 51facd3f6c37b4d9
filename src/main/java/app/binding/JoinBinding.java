/*
 * Declares the abstract view holder for the join screen: final references to its title, prompt
 * text, date area, date picker, gender radio group, and close, back and confirm buttons, plus a
 * protected JoinActivity reference. Subclasses find the views, pass them to the constructor, and
 * implement setActivity so that it stores the activity and wires button clicks to it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.view.KsDatePicker;

public abstract class JoinBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button confirmButton;

  public final ImageButton closeButton;

  public final RelativeLayout dateLayout;

  public final KsDatePicker datePicker;

  public final RadioButton femaleOption;

  public final RadioButton maleOption;

  public final RadioGroup genderGroup;

  public final TextView requireInfoView;

  public final RelativeLayout rootLayout;

  /**
   * Set only by a subclass's setActivity and read when click listeners are rebuilt, so it stays
   * null until an activity is supplied.
   */
  protected JoinActivity activity;

  public final TextView titleView;

  /**
   * Stores each widget exactly as passed; the caller decides which found view goes into which
   * slot, so swapped arguments would bind the wrong widget without any error.
   */
  protected JoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageButton closeButton, Button confirmButton, Button backButton,
      RelativeLayout dateLayout, KsDatePicker datePicker, TextView titleView,
      RadioButton femaleOption, RadioButton maleOption, RadioGroup genderGroup, TextView requireInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.backButton = backButton;
    this.dateLayout = dateLayout;
    this.datePicker = datePicker;
    this.titleView = titleView;
    this.femaleOption = femaleOption;
    this.maleOption = maleOption;
    this.genderGroup = genderGroup;
    this.requireInfoView = requireInfoView;
  }

  public abstract void setActivity(JoinActivity Activity);
}
