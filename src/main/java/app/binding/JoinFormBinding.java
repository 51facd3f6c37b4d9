/*
 * Ties the join form's widgets to a JoinActivity: after binding, the close and back buttons route
 * to onClickClose and the confirm button to onClickConfirm. Construction fills an eleven-entry
 * view array through mapBindings, passes it to JoinBinding and requests a full bind. setActivity
 * records the activity and raises dirty bit 0x1. Each executeBindings pass reads and zeroes the
 * bits under the instance lock; if 0x1 or 0x2 was set, it rebinds two reused listener objects to
 * the activity, or clears the button listeners when the activity is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.minolio.salesplus.R;
import com.minolio.salesplus.join.JoinActivity;

public class JoinFormBinding extends JoinBinding {

    /**
     * Layout-id-to-slot table for slots 4 through 10; slots 0 to 3 have no entry and are found
     * through their binding tags.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.join_title1, 4);
        sViewIds.put(R.id.require_extra_info, 5);
        sViewIds.put(R.id.dateLayout, 6);
        sViewIds.put(R.id.datePicker, 7);
        sViewIds.put(R.id.radioGroupGender, 8);
        sViewIds.put(R.id.optionMale, 9);
        sViewIds.put(R.id.optionFemale, 10);
    }
    /**
     * Confirm listener, created once and re-aimed at whichever activity is current at each bind.
     */
    private JoinConfirmListener mAndroidViewViewOnClickListener;
    /**
     * Close listener; the close and back buttons both receive this instance.
     */
    private JoinCloseListener mAndroidViewViewOnClickListener1;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public JoinFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    /**
     * Casts depend on the slot numbers: title is slot 4, the prompt text slot 5, the female option
     * 10 and the male option 9, each matching the table above.
     */
    private JoinFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.minolio.salesplus.view.KsDatePicker) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the four tag-located views are reset after lookup.
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first bind attaches the listeners even when no activity has
        // been supplied.
        invalidateAll();
    }

    /**
     * Assignment, not OR: a pending 0x1 is lost, but 0x2 by itself already satisfies the 0x3 mask
     * in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value means a bind was requested and has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(JoinActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the bound activity
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a concurrent setActivity
        // from being lost: its bit lands either in this snapshot or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minolio.salesplus.join.JoinActivity activity = this.activity;
        JoinCloseListener activityOnClickCloseAndroidViewViewOnClickListener = null;
        JoinConfirmListener activityOnClickConfirmAndroidViewViewOnClickListener = null;

        // True when either the activity bit or the full-rebind bit is present.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity leaves both locals null, which removes the button handlers
                // below.
                if (activity != null) {
                    // read activity::onClickClose
                    activityOnClickCloseAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener1 == null) ? (mAndroidViewViewOnClickListener1 = new JoinCloseListener()) : mAndroidViewViewOnClickListener1).withActivity(activity));
                    // read activity::onClickConfirm
                    activityOnClickConfirmAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new JoinConfirmListener()) : mAndroidViewViewOnClickListener).withActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(activityOnClickConfirmAndroidViewViewOnClickListener);
            // The back button shares the close listener and therefore also calls onClickClose.
            this.backButton.setOnClickListener(activityOnClickCloseAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class JoinCloseListener implements android.view.View.OnClickListener{
        private JoinActivity activity;

        /**
         * Yields null for a null activity, so no listener that would fail on a null activity is
         * ever attached.
         */
        public JoinCloseListener withActivity(JoinActivity Activity) {
            this.activity = Activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after withActivity returned it with a non-null
            // activity.
            this.activity.onClickClose(arg0);
        }
    }
    public static class JoinConfirmListener implements android.view.View.OnClickListener{
        private JoinActivity activity;

        public JoinConfirmListener withActivity(JoinActivity Activity) {
            this.activity = Activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onClickConfirm(arg0);
        }
    }
}
