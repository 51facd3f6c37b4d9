/*
 * Holds the twenty-one views of the point entry keypad screen, among them eleven number pad
 * buttons, backspace and back image buttons, two enter buttons and the phone number and message
 * views, together with the activity that subclasses wire to their clicks. A subclass finds the
 * views, hands them to the protected constructor, which stores each one once, and implements
 * setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.save_point.SavePointActivity;

/**
 * @file    SavePointBinding.java
 * @brief   고객 정보와 키패드 정보를 나타낼 커스텀 레이아웃의 인터페이스로 바인딩 처리한 바인딩 클래스 입니다.
 */
public abstract class SavePointBinding extends ViewDataBinding {
    @NonNull

    public final Button enterButton;
    @NonNull
    public final Button enterButton2;
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button numberPadButton1;
    @NonNull
    public final Button numberPadButton10;
    @NonNull
    public final Button numberPadButton11;
    @NonNull
    public final Button numberPadButton2;
    @NonNull
    public final Button numberPadButton3;
    @NonNull
    public final Button numberPadButton4;
    @NonNull
    public final Button numberPadButton5;
    @NonNull
    public final Button numberPadButton6;
    @NonNull
    public final Button numberPadButton7;
    @NonNull
    public final Button numberPadButton8;
    @NonNull
    public final Button numberPadButton9;
    @NonNull
    public final ImageButton backspaceButton;

    @NonNull
    public final TextView keyPadSeparatorView;
    @NonNull
    public final TextView mentView;
    @NonNull
    public final RelativeLayout mentLayout;
    @NonNull
    public final TextView phoneNumberView;
    @NonNull
    public final ImageView savePointBgView;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Set by a subclass's setActivity and read when the click listeners are wired; while it is
     * null the buttons get no handlers.
     */
    protected SavePointActivity activity;

    /**
     * Parameters follow a different order from the field declarations, for example backspaceButton
     * sits between numberPadButton10 and numberPadButton11, so a subclass must pass views by
     * position. Two Buttons passed in swapped positions would still compile and cast, and each
     * would be stored under the other's field.
     */
    protected SavePointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , Button enterButton
        , Button enterButton2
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
        , ImageButton backspaceButton
        , Button numberPadButton11
        , ImageButton backButton
        , TextView keyPadSeparatorView
        , RelativeLayout mentLayout
        , TextView mentView
        , TextView phoneNumberView
        , ImageView savePointBgView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.enterButton = enterButton;
        this.enterButton2 = enterButton2;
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
        this.backspaceButton = backspaceButton;
        this.numberPadButton11 = numberPadButton11;
        this.backButton = backButton;
        this.keyPadSeparatorView = keyPadSeparatorView;
        this.mentLayout = mentLayout;
        this.mentView = mentView;
        this.phoneNumberView = phoneNumberView;
        this.savePointBgView = savePointBgView;
    }

    /**
     * Implementations store the activity and schedule a rebind so the click listeners pick up the
     * new handlers.
     */
    public abstract void setActivity(@Nullable SavePointActivity Activity);
}
