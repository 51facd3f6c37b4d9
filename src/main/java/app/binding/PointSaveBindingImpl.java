/*
 * Maps the point screen's layout onto seven view fields of the parent binding and ties the close
 * button to the activity's onClickClose. setActivity stores the activity and raises bit 0x1, and
 * invalidateAll, run by the constructor, sets bit 0x2; each schedules executeBindings, which takes
 * and clears the flags under the lock and then sets the close button's listener, or a null
 * listener while no activity is set.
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

public class PointSaveBindingImpl extends PointSaveActivityBinding {

    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Ids for the inner layout, user name, info text, deal list and message text take slots 2
        // to 6; the root and close button fill slots 0 and 1 from their binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.pointRootLayout, 2);
        sViewIds.put(R.id.pointUserNameView, 3);
        sViewIds.put(R.id.textPointInfoView, 4);
        sViewIds.put(R.id.dealListView, 5);
        sViewIds.put(R.id.textPointViewMent, 6);
    }
    /**
     * All bits start set, so nothing counts as bound before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private PointSaveImplCloseListener mActivityOnClickCloseAndroidViewViewOnClickListener;

    /**
     * Passes each click on to onClickClose of the activity bound last; the binding creates it once
     * and reuses it on later passes.
     */
    public static class PointSaveImplCloseListener implements OnClickListener {
        private PointSaveActivity value;

        @Override
        public void onClick(View arg0) {
            value.onClickClose(arg0);
        }

        /**
         * Gives back null for a null activity so the close button ends up with no handler, and
         * itself otherwise.
         */
        public PointSaveImplCloseListener bind(PointSaveActivity value) {
            this.value = value;

            return value == null ? null : this;
        }
    }

    public PointSaveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private PointSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 1 is the close
        // ImageButton and slot 5 the deal ListView.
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
        // Read only after the flags are swapped out, so a setActivity during this pass adds a new
        // bit and another pass follows.
        PointSaveActivity activity = this.activity;
        PointSaveImplCloseListener activityOnClickCloseAndroidViewViewOnClickListener = null;

        // Mask 3 covers bit 0x1 from setActivity and bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClickClose
                PointSaveImplCloseListener activityOnClickCloseAndroidViewViewOnClickListener1 = (mActivityOnClickCloseAndroidViewViewOnClickListener == null) ? (mActivityOnClickCloseAndroidViewViewOnClickListener = new PointSaveImplCloseListener()) : mActivityOnClickCloseAndroidViewViewOnClickListener;
                activityOnClickCloseAndroidViewViewOnClickListener = activityOnClickCloseAndroidViewViewOnClickListener1.bind(activity);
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
     * Replaces any pending bits with 0x2; a pending 0x1 is lost, but mask 3 still matches 0x2, so
     * nothing is skipped.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable PointSaveActivity Activity) {
        // Written before the bit is raised so the scheduled pass reads this activity. OR-ing keeps
        // earlier bits: 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so the close listener is
        // rewired.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
