/*
 * Abstract base for stamp-screen bindings. It holds twelve views as public final fields and a
 * protected StampActivity that subclasses assign in setActivity. The constructor forwards the
 * first three arguments to ViewDataBinding and stores the rest one by one, which is why subclasses
 * must pass views in parameter order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.stamp.StampActivity;

public abstract class StampBindingBase extends ViewDataBinding {
    public final android.widget.ImageView backgroundImageView;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView giveawaysView;
    public final android.widget.LinearLayout linearRootLayout;
    public final android.widget.LinearLayout stampLayout;
    public final android.widget.LinearLayout firstRow;
    public final android.widget.LinearLayout secondRow;
    public final android.widget.LinearLayout thirdRow;
    public final android.widget.LinearLayout stampLayout4;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView textViewMent;
    public final android.widget.TextView userNameView;

    /**
     * Parameter order differs from field order. A subclass passes rootLayout first, then
     * backgroundImageView, closeButton, giveawaysView, the five LinearLayouts, textViewMent and
     * userNameView.
     */
    protected StampBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView backgroundImageView
        , android.widget.ImageButton closeButton
        , android.widget.TextView giveawaysView
        , android.widget.LinearLayout linearRootLayout
        , android.widget.LinearLayout stampLayout
        , android.widget.LinearLayout firstRow
        , android.widget.LinearLayout secondRow
        , android.widget.LinearLayout thirdRow
        , android.widget.LinearLayout stampLayout4
        , android.widget.TextView textViewMent
        , android.widget.TextView userNameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.closeButton = closeButton;
        this.giveawaysView = giveawaysView;
        this.linearRootLayout = linearRootLayout;
        this.stampLayout = stampLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.stampLayout4 = stampLayout4;
        this.rootLayout = rootLayout;
        this.textViewMent = textViewMent;
        this.userNameView = userNameView;
    }
    public abstract void setActivity(StampActivity activity);

    /**
     * Null until a subclass's setActivity assigns it; StampBinding reads it in executeBindings to
     * build the close listener.
     */
    protected StampActivity mStampActivity;
}
