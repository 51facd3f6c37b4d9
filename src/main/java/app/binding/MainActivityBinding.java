/*
 * Routes clicks from a keypad-style layout to a MainActivity, with one listener type per handler:
 * onClickEnter, onClickEnter2, onClickNumberPad, onClickLogo and onClickSmartGuideButton.
 * mapBindings fills a 21-slot view array that the private constructor casts and passes to
 * MainActivityBindingBase before calling invalidateAll. setActivity sets dirty bit 1 and requests
 * a rebind. executeBindings clears the flags under the lock and, when any bit was set, points each
 * cached listener at the current activity and attaches it to its views. Twelve number-pad buttons
 * share a single NumberPadClickListener, so onClickNumberPad receives the pressed view to tell the
 * keys apart.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.MainActivity;
import com.minolio.salesplus.R;

/**
 * Routes clicks from enter, enter2, twelve number-pad buttons, the logo and the smart-guide button
 * to MainActivity. All five handlers depend on the single activity variable, so bit 1 (activity
 * set) or bit 2 (invalidateAll) rebinds them together.
 */
public class MainActivityBinding extends MainActivityBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each of the five listener fields starts null and is created on the first rebind that has an
     * activity. It is then reused on later passes, with only its activity field changing.
     */
    private Enter2ClickListener enter2Listener;
    private EnterClickListener enterListener;
    private LogoClickListener logoListener;
    /**
     * -1 leaves every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1;
    private NumberPadClickListener numberPadListener;
    private SmartGuideClickListener smartGuideListener;

    static {
        // The phone-number and separator TextViews, the button row and the background image are
        // found by id. Slots 0 to 16 are not in this table.
        sViewsWithIds.put(R.id.mPhoneNumberView, 17);
        sViewsWithIds.put(R.id.mKeyPadSeparatorView, 18);
        sViewsWithIds.put(R.id.buttonLayout, 19);
        sViewsWithIds.put(R.id.backgroundImage, 20);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indexes 0 through 20. Raising a slot index above 20 needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow MainActivityBindingBase's parameter order, and each cast must
        // match the view held in that slot. Button slots are out of index order: slot 13 comes
        // before slots 3 through 11, and slot 14 before slot 12. Moving a view to another slot
        // means updating its position here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Button) bindings[15], (Button) bindings[16], (Button) bindings[13], (Button) bindings[3], (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (Button) bindings[9], (Button) bindings[10], (Button) bindings[11], (Button) bindings[14], (Button) bindings[12], (TextView) bindings[18], (TextView) bindings[17], (ImageView) bindings[1], (Button) bindings[2], (LinearLayout) bindings[19], (ImageView) bindings[20]);
        // Clears the tags that mapBindings used to find these views. The four views listed in
        // sViewsWithIds keep whatever tag they had.
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.numberPadButton1.setTag(null);
        this.numberPadButton2.setTag(null);
        this.numberPadButton3.setTag(null);
        this.numberPadButton4.setTag(null);
        this.numberPadButton5.setTag(null);
        this.numberPadButton6.setTag(null);
        this.numberPadButton7.setTag(null);
        this.numberPadButton8.setTag(null);
        this.numberPadButton9.setTag(null);
        this.numberPadButton10.setTag(null);
        this.numberPadButton11.setTag(null);
        this.numberPadButton12.setTag(null);
        this.logoView.setTag(null);
        this.smartGuideButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings attaches
        // listeners if an activity is set by then, or clears them otherwise.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.binding.MainActivityBindingBase
    public void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // ORing keeps a pending invalidateAll bit: 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        Enter2ClickListener activityClickEnter2AndroidViewViewOnClickListener;
        NumberPadClickListener activityClickNumberPadAndroidViewViewOnClickListener;
        SmartGuideClickListener activityClickSmartGuideButtonAndroidViewViewOnClickListener;
        EnterClickListener activityClickEnterAndroidViewViewOnClickListener;
        LogoClickListener activityClickLogoAndroidViewViewOnClickListener;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a setActivity on another
            // thread during this pass leaves a new bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainActivity activity = this.mActivity;
        // Only bits 1 and 2 exist, and both are tied to the activity, so a single mask decides for
        // all five handlers.
        long rebindFlags = dirtyFlags & 3;
        // With no activity, every listener is null. The block below then removes all sixteen
        // views' click handlers in one pass.
        if (rebindFlags == 0 || activity == null) {
            activityClickNumberPadAndroidViewViewOnClickListener = null;
            activityClickEnter2AndroidViewViewOnClickListener = null;
            activityClickSmartGuideButtonAndroidViewViewOnClickListener = null;
            activityClickEnterAndroidViewViewOnClickListener = null;
            activityClickLogoAndroidViewViewOnClickListener = null;
        } else {
            // The same create-once-then-bind pattern repeats for each of the five listener types.
            // The order among them does not matter, because each is bound independently to the
            // same activity.
            Enter2ClickListener activityClickEnter2AndroidViewViewOnClickListener2 = this.enter2Listener;
            if (activityClickEnter2AndroidViewViewOnClickListener2 == null) {
                activityClickEnter2AndroidViewViewOnClickListener2 = new Enter2ClickListener();
                this.enter2Listener = activityClickEnter2AndroidViewViewOnClickListener2;
            }
            activityClickEnter2AndroidViewViewOnClickListener = activityClickEnter2AndroidViewViewOnClickListener2.bindActivity(activity);
            // A single instance serves all twelve number-pad buttons, so its activity is updated
            // once per pass.
            NumberPadClickListener activityClickNumberPadAndroidViewViewOnClickListener2 = this.numberPadListener;
            if (activityClickNumberPadAndroidViewViewOnClickListener2 == null) {
                activityClickNumberPadAndroidViewViewOnClickListener2 = new NumberPadClickListener();
                this.numberPadListener = activityClickNumberPadAndroidViewViewOnClickListener2;
            }
            activityClickNumberPadAndroidViewViewOnClickListener = activityClickNumberPadAndroidViewViewOnClickListener2.bindActivity(activity);
            SmartGuideClickListener activityClickSmartGuideButtonAndroidViewViewOnClickListener2 = this.smartGuideListener;
            if (activityClickSmartGuideButtonAndroidViewViewOnClickListener2 == null) {
                activityClickSmartGuideButtonAndroidViewViewOnClickListener2 = new SmartGuideClickListener();
                this.smartGuideListener = activityClickSmartGuideButtonAndroidViewViewOnClickListener2;
            }
            activityClickSmartGuideButtonAndroidViewViewOnClickListener = activityClickSmartGuideButtonAndroidViewViewOnClickListener2.bindActivity(activity);
            EnterClickListener activityClickEnterAndroidViewViewOnClickListener2 = this.enterListener;
            if (activityClickEnterAndroidViewViewOnClickListener2 == null) {
                activityClickEnterAndroidViewViewOnClickListener2 = new EnterClickListener();
                this.enterListener = activityClickEnterAndroidViewViewOnClickListener2;
            }
            activityClickEnterAndroidViewViewOnClickListener = activityClickEnterAndroidViewViewOnClickListener2.bindActivity(activity);
            LogoClickListener activityClickLogoAndroidViewViewOnClickListener2 = this.logoListener;
            if (activityClickLogoAndroidViewViewOnClickListener2 == null) {
                activityClickLogoAndroidViewViewOnClickListener2 = new LogoClickListener();
                this.logoListener = activityClickLogoAndroidViewViewOnClickListener2;
            }
            activityClickLogoAndroidViewViewOnClickListener = activityClickLogoAndroidViewViewOnClickListener2.bindActivity(activity);
        }
        // No view is touched when the flags were clear. Otherwise all sixteen views are assigned,
        // even if nothing about their listener changed.
        if (rebindFlags != 0) {
            this.primaryButton.setOnClickListener(activityClickEnterAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(activityClickEnter2AndroidViewViewOnClickListener);
            // numberPadButton1 through numberPadButton12 all receive the same listener object.
            this.numberPadButton1.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton2.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton3.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton4.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton5.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton6.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton7.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton8.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton9.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton10.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton11.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.numberPadButton12.setOnClickListener(activityClickNumberPadAndroidViewViewOnClickListener);
            this.logoView.setOnClickListener(activityClickLogoAndroidViewViewOnClickListener);
            this.smartGuideButton.setOnClickListener(activityClickSmartGuideButtonAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards number-pad clicks to MainActivity.onClickNumberPad. It passes the clicked view
     * through, which is how the activity can tell which of the twelve buttons was pressed.
     */
    public static class NumberPadClickListener implements View.OnClickListener {
        private MainActivity activity;

        public NumberPadClickListener bindActivity(MainActivity value) {
            this.activity = value;
            // Null in, null out, so executeBindings() never attaches a listener without an activity.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The activity is non-null whenever this listener was attached through executeBindings().
            this.activity.onClickNumberPad(arg0);
        }
    }

    /**
     * Sends the secondary button's clicks to MainActivity.onClickEnter2. bindActivity returns null
     * for a null activity, which lets executeBindings clear that button.
     */
    public static class Enter2ClickListener implements View.OnClickListener {
        private MainActivity activity;

        public Enter2ClickListener bindActivity(MainActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickEnter2(arg0);
        }
    }

    /**
     * Sends smart-guide button clicks to MainActivity.onClickSmartGuideButton. The same null-in,
     * null-out rule in bindActivity applies.
     */
    public static class SmartGuideClickListener implements View.OnClickListener {
        private MainActivity activity;

        public SmartGuideClickListener bindActivity(MainActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickSmartGuideButton(arg0);
        }
    }

    /**
     * Sends primary button clicks to MainActivity.onClickEnter. bindActivity replaces the stored
     * activity on each rebind and returns this listener only when that activity is non-null.
     */
    public static class EnterClickListener implements View.OnClickListener {
        private MainActivity activity;

        public EnterClickListener bindActivity(MainActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.onClickEnter(arg0);
        }
    }

    public static class LogoClickListener implements View.OnClickListener {
        private MainActivity activity;

        public LogoClickListener bindActivity(MainActivity value) {
            this.activity = value;
            // A null activity returns null, which clears the logo's handler in executeBindings().
            return value == null ? null : this;
        }

        /**
         * Passes the clicked logo view on to the activity unchanged.
         */
        @Override
        public void onClick(View arg0) {
            this.activity.onClickLogo(arg0);
        }
    }
}
