/*
 * Connects the friend stamp icon's click to onClickClose of the activity. Setting the activity
 * raises dirty bit 0x1, and the constructor's invalidateAll raises bit 0x2; either schedules
 * executeBindings, which snapshots and clears the flags under the lock and then sets iconView's
 * click listener, or clears it when the activity is null. The listener object is created once and
 * reused.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.stamp.FriendsActivity;

/**
 * @file    FriendsBindingImpl2.java
 * @brief   친구 스템프 화면의 커스텀 레이아웃을 바인딩 처리한 바인딩 클래스 입니다.
 */
public class FriendsBindingImpl2 extends FriendsBinding {

    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // No ids are mapped, so mapBindings relies only on binding tags: the root fills slot 0 and
        // the icon slot 1 of the two-slot array.
        sViewIds = null;
    }
    private long mDirtyFlags = -1L;
    // listeners
    private FriendsImpl2CloseListener mActivityOnClickCloseAndroidViewViewOnClickListener;

    /**
     * Sends each click on to onClickClose of the activity set by the last bind call; the binding
     * keeps a single instance and rebinds it on every pass.
     */
    public static class FriendsImpl2CloseListener implements OnClickListener {
        private FriendsActivity value;

        @Override
        public void onClick(View arg0) {
            value.onClickClose(arg0);
        }

        /**
         * Yields null when handed a null activity and itself otherwise, which lets the caller
         * clear the click handler.
         */
        public FriendsImpl2CloseListener bind(FriendsActivity value) {
            this.value = value;

            return value == null ? null : this;
        }
    }

    public FriendsBindingImpl2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private FriendsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // Both views' lookup tags are removed now that the binding holds the views.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken only after the flags are swapped out, so an activity set during this pass adds a
        // fresh bit and schedules another pass.
        FriendsActivity activity = this.activity;
        FriendsImpl2CloseListener activityOnClickCloseAndroidViewViewOnClickListener = null;

        // Mask 3 covers bit 0x1 from setActivity and bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClickClose
                FriendsImpl2CloseListener activityOnClickCloseAndroidViewViewOnClickListener1 = (mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new FriendsImpl2CloseListener()) : mActivityOnClickCloseAndroidViewViewOnClickListener;
                activityOnClickCloseAndroidViewViewOnClickListener = activityOnClickCloseAndroidViewViewOnClickListener1.bind(activity);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; since mask 3 includes both
     * bits, the listener is still rewired.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable FriendsActivity Activity) {
        // The field is written before the bit is set, so the pass scheduled next sees the new
        // activity. With flags at 0x2, the OR gives 0x3, and 0x3 & 0x3 is nonzero.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
