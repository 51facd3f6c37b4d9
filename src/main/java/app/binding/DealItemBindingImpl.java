/*
 * Concrete binding for a purchase-history row that maps the row layout to the seven views of
 * DealItemBinding and keeps a dirty flag. It binds no data and sets no listeners, so its
 * executeBindings pass only resets that flag, and callers fill the exposed views themselves.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;

/**
 * @file    DealItemBindingImpl.java
 * @brief   구매 이력 내역들을 나타낼 커스텀 리스트뷰를 인터페이스로 바인딩 처리한 바인딩 클래스 입니다.
 */
public class DealItemBindingImpl extends DealItemBinding {

        @Nullable
        private static final SparseIntArray sViewIds;
    static {
        // Maps each row view id to its slot in the array that mapBindings fills; slot 0, the
        // layout root, is not listed. For example deal_store_nm goes to slot 3, which the private
        // constructor passes on as storeNameView.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.deal_date, 1);
        sViewIds.put(R.id.deal_tr_dv, 2);
        sViewIds.put(R.id.deal_store_nm, 3);
        sViewIds.put(R.id.deal_sales_amt, 4);
        sViewIds.put(R.id.deal_point, 5);
        sViewIds.put(R.id.deal_rem_point, 6);
    }
        /**
         * All bits start set, so hasPendingBindings reports true until the first executeBindings
         * pass resets the flags.
         */
        private long mDirtyFlags = -1L;

        public DealItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
        }

        private DealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Slots follow the id map, not the parameter order: slot 1 becomes dateView, slot
                // 5 pointView and slot 6 remPointView.
                super(bindingComponent, root, 0
                        , (android.widget.TextView) bindings[1]
                        , (android.widget.LinearLayout) bindings[0]
                        , (android.widget.TextView) bindings[5]
                        , (android.widget.TextView) bindings[6]
                        , (android.widget.TextView) bindings[4]
                        , (android.widget.TextView) bindings[3]
                        , (android.widget.TextView) bindings[2]
                );
                // The root's tag is cleared once the root is held, and setRootTag then records
                // this binding on the root view.
                this.rootLayout.setTag(null);
                setRootTag(root);

                invalidateAll();
        }

        @Override
        protected void executeBindings() {
                synchronized (this) {
                        mDirtyFlags = 0;
                }
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        return mDirtyFlags != 0;
                }
        }

        /**
         * Overwrites the flags with bit 0x1 and schedules a pass through requestRebind; that pass
         * only sets the flags back to 0.
         */
        public void invalidateAll() {
                synchronized (this) {
                        mDirtyFlags = 0x1L;
                }
                requestRebind();
        }
}
