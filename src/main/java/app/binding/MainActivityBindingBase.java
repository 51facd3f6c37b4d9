/*
 * Holds the views of the keypad layout as public final fields, so callers reach them without
 * findViewById. A concrete subclass passes the views to the constructor and must implement
 * setActivity. The ViewDataBinding base receives the binding component, the root view and the
 * local field count unchanged. mActivity is the protected slot a subclass can use to keep the
 * activity.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.MainActivity;

/**
 * Base of the main keypad screen's bindings: the buttons, the phone number text, the logo, the
 * smart-guide button, the row that holds the two enter buttons and the background image.
 */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button numberPadButton1;
    public final Button numberPadButton2;
    public final Button numberPadButton3;
    public final Button numberPadButton4;
    public final Button numberPadButton5;
    public final Button numberPadButton6;
    public final Button numberPadButton7;
    public final Button numberPadButton8;
    public final Button numberPadButton9;
    public final Button numberPadButton10;
    public final Button numberPadButton11;
    public final Button numberPadButton12;
    public final TextView keyPadSeparatorView;
    public final TextView phoneNumberText;
    public final ImageView logoView;
    public final Button smartGuideButton;
    /**
     * Its children are reached by index, the first and the second enter button, so reordering them
     * changes which button BackendTestBase.enter presses.
     */
    public final LinearLayout buttonLayout;
    public final ImageView backgroundImage;

    /**
     * Each view argument is stored in the field of the same name in the order given, so passing
     * them out of order wires the wrong view to a field.
     */
    protected MainActivityBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , Button primaryButton
        , Button secondaryButton
        , Button numberPadButton1
        , Button numberPadButton2
        , Button numberPadButton3
        , Button numberPadButton4
        , Button numberPadButton5
        , Button numberPadButton6
        , Button numberPadButton7
        , Button numberPadButton8
        , Button numberPadButton9
        , Button numberPadButton10
        , Button numberPadButton11
        , Button numberPadButton12
        , TextView keyPadSeparatorView
        , TextView phoneNumberText
        , ImageView logoView
        , Button smartGuideButton
        , LinearLayout buttonLayout
        , ImageView backgroundImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.numberPadButton1 = numberPadButton1;
        this.numberPadButton2 = numberPadButton2;
        this.numberPadButton3 = numberPadButton3;
        this.numberPadButton4 = numberPadButton4;
        this.numberPadButton5 = numberPadButton5;
        this.numberPadButton6 = numberPadButton6;
        this.numberPadButton7 = numberPadButton7;
        this.numberPadButton8 = numberPadButton8;
        this.numberPadButton9 = numberPadButton9;
        this.numberPadButton10 = numberPadButton10;
        this.numberPadButton11 = numberPadButton11;
        this.numberPadButton12 = numberPadButton12;
        this.keyPadSeparatorView = keyPadSeparatorView;
        this.phoneNumberText = phoneNumberText;
        this.logoView = logoView;
        this.smartGuideButton = smartGuideButton;
        this.buttonLayout = buttonLayout;
        this.backgroundImage = backgroundImage;
    }
    /**
     * This base only declares the call; what a binding does with the activity is up to its
     * concrete subclass.
     */
    public abstract void setActivity(MainActivity activity);

    /**
     * Protected and not final, so subclasses can set and read it; it stays null until something
     * assigns it.
     */
    protected MainActivity mActivity;
}
