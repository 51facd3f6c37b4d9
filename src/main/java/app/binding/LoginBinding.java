/*
 * Declares the abstract view holder for the login screen: references to the email and password
 * fields, the auto-login check box, the login button and two layouts, plus a protected
 * LoginActivity reference. Subclasses supply the views and implement setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {
  public final CheckBox autoLoginCheck;

  public final EditText emailInput;

  public final RelativeLayout inputLayout;

  public final Button loginButton;

  public final EditText passwordInput;

  public final RelativeLayout rootLayout;

  /**
   * Stays null until a subclass's setActivity stores an activity.
   */
  protected LoginActivity activity;

  /**
   * Assigns each view exactly as passed; callers must give them in this parameter order.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Button loginButton, CheckBox autoLoginCheck, EditText emailInput,
      RelativeLayout inputLayout, EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
    this.autoLoginCheck = autoLoginCheck;
    this.emailInput = emailInput;
    this.inputLayout = inputLayout;
    this.passwordInput = passwordInput;
  }

  public abstract void setActivity(LoginActivity Activity);
}
