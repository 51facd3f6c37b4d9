/*
 * Binding for the point screen: it maps seven views of the layout into the parent binding's fields
 * and connects the close button's click to the activity's onClickClose. The constructor clears the
 * view tags, registers itself on the root and calls invalidateAll; setActivity stores the activity
 * and sets dirty bit 0x1. Both schedule executeBindings, which takes and clears the flags under
 * the lock and, when bit 0x1 or 0x2 is set, attaches the close listener or removes it if no
 * activity is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;
import com.minolio.salesplus.point.PointSaveActivity;

public class PointSaveBinding extends PointSaveActivityBinding {

        @Nullable
        private static final SparseIntArray sViewIds;
    static {
        // Five ids map to slots 2 to 6; slots 0 and 1, the root and the close button, are filled
        // from binding tags, which the constructor clears afterwards.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.pointRootLayout, 2);
        sViewIds.put(R.id.pointUserNameView, 3);
        sViewIds.put(R.id.textPointInfoView, 4);
        sViewIds.put(R.id.dealListView, 5);
        sViewIds.put(R.id.textPointViewMent, 6);
    }
        /**
         * Every bit starts set, so hasPendingBindings reports a pending pass until the first
         * executeBindings.
         */
        private long mDirtyFlags = -1L;
        // listeners
        private PointSaveBinding.PointSaveCloseListener mActivityOnClickCloseAndroidViewViewOnClickListener;

        /**
         * One instance is created lazily on the first pass with an activity and rebound to the
         * current activity on each later pass.
         */
        public static class PointSaveCloseListener implements OnClickListener {
                private PointSaveActivity value;

                @Override
                public void onClick(View arg0) {
                        value.onClickClose(arg0);
                }

                /**
                 * Returns null for a null activity, so the button is left without a click handler;
                 * otherwise returns itself.
                 */
                public PointSaveCloseListener setValue(PointSaveActivity value) {
                        this.value = value;

                        return value == null ? null : this;
                }
        }

        public PointSaveBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
        }

        private PointSaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Slots are passed in the parent constructor's parameter order, so the ListView
                // from slot 5, dealListView, comes ahead of the LinearLayout from slot 2,
                // pointRootLayout.
                super(bindingComponent, root, 0
                        , (android.widget.RelativeLayout) bindings[0]
                        , (android.widget.ImageButton) bindings[1]
                        , (android.widget.ListView) bindings[5]
                        , (android.widget.LinearLayout) bindings[2]
                        , (android.widget.TextView) bindings[3]
                        , (android.widget.TextView) bindings[4]
                        , (android.widget.TextView) bindings[6]
                );
                this.rootLayout.setTag(null);
                this.closeButton.setTag(null);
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
                // Read after the flags are taken, so an activity set during this pass raises a new
                // bit and triggers a further pass.
                PointSaveActivity activity = this.activity;
                PointSaveCloseListener activityOnClickCloseAndroidViewViewOnClickListener = null;

                // setActivity sets bit 0x1 and invalidateAll sets bit 0x2. The mask 3 reruns the
                // listener wiring when either is set.
                if ((dirtyFlags & 0x3L) != 0) {
                        if (activity != null) {
                                // read activity::onClickClose
                                PointSaveBinding.PointSaveCloseListener activityOnClickCloseAndroidViewViewOnClickListener1 = (mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new PointSaveBinding.PointSaveCloseListener()) : mActivityOnClickCloseAndroidViewViewOnClickListener;
                                activityOnClickCloseAndroidViewViewOnClickListener = activityOnClickCloseAndroidViewViewOnClickListener1.setValue(activity);
                        }
                }
                // batch finished
                if ((dirtyFlags & 0x3L) != 0) {
                        this.closeButton.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
                }
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        return mDirtyFlags != 0;
                }
        }

        /**
         * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; mask 3 covers both, so the
         * listener is still rewired.
         */
        public void invalidateAll() {
                synchronized (this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
        }

        @Override
        public void setActivity(@Nullable PointSaveActivity Activity) {
                // The field is written before the bit is set, so the pass that requestRebind
                // schedules sees the new activity. After construction the flags read 0x2, and the
                // OR makes them 0x3.
                this.activity = Activity;
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
        }
}
