/*
 * Holds the two views of the friend stamp layout, a root RelativeLayout and an icon ImageView,
 * plus the activity whose close handler a subclass wires to the icon. Subclasses pass the views to
 * the protected constructor and implement setActivity to store the activity and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.stamp.FriendsActivity;

/**
 * @file    FriendsBinding.java
 * @brief   친구 스템프 화면의 커스텀 레이아웃을 바인딩 처리한 바인딩 클래스 입니다.
 */
public abstract class FriendsBinding extends ViewDataBinding {
    @NonNull

    public final ImageView iconView;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Read by the subclass's executeBindings; when it is null the icon is left with no click
     * handler.
     */
    protected FriendsActivity activity;

    protected FriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;

    }

    public abstract void setActivity(@Nullable FriendsActivity Activity);
}
