/*
 * Holds the seven views of one purchase-history list row as final fields, so list code can fill a
 * row without looking views up by id. A concrete subclass finds the views in the inflated row and
 * passes them to the protected constructor, which is the only place the fields are set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * @file    DealItemBinding.java
 * @brief   구매 이력 내역들을 나타낼 커스텀 리스트뷰를 인터페이스로 바인딩 처리한 바인딩 클래스 입니다.
 */
public abstract class DealItemBinding extends ViewDataBinding {
    @NonNull

    public final TextView dateView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView pointView;
    @NonNull
    public final TextView remPointView;
    @NonNull
    public final TextView salesAmountView;
    @NonNull
    public final TextView storeNameView;
    @NonNull
    public final TextView trDvView;

    /**
     * The parameters come in a different order from the field declarations, with dateView first
     * and trDvView last, so a subclass must pass each view by parameter position or it lands in
     * the wrong field.
     */
    protected DealItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateView
        , LinearLayout rootLayout
        , TextView pointView
        , TextView remPointView
        , TextView salesAmountView
        , TextView storeNameView
        , TextView trDvView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.rootLayout = rootLayout;
        this.pointView = pointView;
        this.remPointView = remPointView;
        this.salesAmountView = salesAmountView;
        this.storeNameView = storeNameView;
        this.trDvView = trDvView;
    }
}
