/*
 * Wires the friend stamp icon's click to the activity's onClickClose. setActivity stores the
 * activity and sets dirty bit 0x1, and invalidateAll, called once by the constructor, sets bit
 * 0x2; each schedules executeBindings, which takes and clears the flags under the lock, then
 * attaches a reused listener to iconView, or removes it when no activity is set.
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
 * @file    FriendsBindingImpl.java
 * @brief   친구 스템프 화면의 커스텀 레이아웃을 바인딩 처리한 바인딩 클래스 입니다.
 */
public class FriendsBindingImpl extends FriendsBinding {

    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // With no id map, mapBindings fills the two slots only from the views' binding tags: slot
        // 0 is the root and slot 1 the icon.
        sViewIds = null;
    }
    private long mDirtyFlags = -1L;
    // listeners
    private FriendsImplCloseListener mActivityOnClickCloseAndroidViewViewOnClickListener;

    /**
     * Forwards clicks to the activity it was last bound to; one instance per binding is kept and
     * rebound on each pass rather than recreated.
     */
    public static class FriendsImplCloseListener implements OnClickListener {
        private FriendsActivity value;

        @Override
        public void onClick(View arg0) {
            value.onClickClose(arg0);
        }

        /**
         * Returns itself for an activity and null for null, so a missing activity turns into a
         * null click listener.
         */
        public FriendsImplCloseListener bind(FriendsActivity value) {
            this.value = value;

            return value == null ? null : this;
        }
    }

    public FriendsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private FriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // The tags used to find both views are cleared once the views are held in fields.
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
        // The activity is read after the flags are taken, so a setActivity landing mid-pass raises
        // a new bit and gets its own pass instead of being lost.
        FriendsActivity activity = this.activity;
        FriendsImplCloseListener activityOnClickCloseAndroidViewViewOnClickListener = null;

        // Bit 0x1 comes from setActivity and bit 0x2 from invalidateAll. Mask 3 reacts to either.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClickClose
                FriendsImplCloseListener activityOnClickCloseAndroidViewViewOnClickListener1 = (mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new FriendsImplCloseListener()) : mActivityOnClickCloseAndroidViewViewOnClickListener;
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable FriendsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
