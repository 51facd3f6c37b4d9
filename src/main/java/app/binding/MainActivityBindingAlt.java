/*
 * Connects the main screen's buttons and logo to MainActivity's click handlers. The public
 * constructor has mapBindings gather 21 views, and the private one passes them to
 * MainActivityBindingBase, clears their tags and schedules a first rebind. setActivity stores the
 * activity, marks bit 0 dirty and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, binds five reusable listener objects to the current activity and sets them
 * on sixteen views. The dirty flags are the shared state, written and read under the same lock.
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

/**
 * Binds the main screen's 21 views and forwards clicks to MainActivity. No click listener is
 * attached while the activity is null.
 */
public class MainActivityBindingAlt extends MainActivityBindingBase {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id lookups for slots 17 to 20; the remaining slots are located by tag. Every slot must stay
     * under the count of 21 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.minolio.salesplus.R.id.mPhoneNumberView, 17);
        sViewsWithIds.put(com.minolio.salesplus.R.id.mKeyPadSeparatorView, 18);
        sViewsWithIds.put(com.minolio.salesplus.R.id.buttonLayout, 19);
        sViewsWithIds.put(com.minolio.salesplus.R.id.backgroundImage, 20);
    }
    // cached click listeners
    private NumberPadClickListener mNumberPadListener;
    private Enter2ClickListener mEnter2Listener;
    private SmartGuideClickListener mSmartGuideListener;
    private EnterClickListener mEnterListener;
    private LogoClickListener mLogoListener;
    // bit 0: activity changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public MainActivityBindingAlt( DataBindingComponent bindingComponent, View root) {
        // 21 exceeds the highest slot in use, 20, by one.
        this(bindingComponent, root, mapBindings( bindingComponent, root, 21 , sIncludes, sViewsWithIds));
    }
    private MainActivityBindingAlt( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of MainActivityBindingBase, not slot order, so slot
        // 16 comes second and slot 3 fifth; each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super( bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[16]
            , (Button) bindings[15]
            , (Button) bindings[13]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[14]
            , (Button) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[20]
            );
        // Clears the tags mapBindings used to find these seventeen views; the four views located
        // by id in sViewsWithIds are left as they are.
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
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it again.
        setRootTag(root);
        // Runs last, so the first rebind, with bit 1 set, is requested only after every view field
        // is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setActivity arriving during this
        // pass sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every listener in this pass is bound to the same activity even if
        // setActivity runs meanwhile.
        MainActivity activity = this.mActivity;
        // The locals stay null when there is no activity, so the setOnClickListener calls below
        // detach every handler.
        EnterClickListener enterListener = null;
        Enter2ClickListener enter2Listener = null;
        NumberPadClickListener numberPadListener = null;
        SmartGuideClickListener smartGuideListener = null;
        LogoClickListener logoListener = null;

        // 0x3 matches either bit. After the constructor the flags are 2, and 2 & 3 = 2; after
        // setActivity they are at least 1. Both cases rebind the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // Each listener object is created on the first pass that has an activity and is
                // reused afterwards; bindActivity just points it at the current activity.
                if (mEnter2Listener == null) {
                    mEnter2Listener = new Enter2ClickListener();
                }
                // activity is non-null here, so bindActivity returns the listener itself.
                enter2Listener = mEnter2Listener.bindActivity(activity);
                if (mNumberPadListener == null) {
                    mNumberPadListener = new NumberPadClickListener();
                }
                numberPadListener = mNumberPadListener.bindActivity(activity);
                if (mSmartGuideListener == null) {
                    mSmartGuideListener = new SmartGuideClickListener();
                }
                smartGuideListener = mSmartGuideListener.bindActivity(activity);
                if (mEnterListener == null) {
                    mEnterListener = new EnterClickListener();
                }
                enterListener = mEnterListener.bindActivity(activity);
                if (mLogoListener == null) {
                    mLogoListener = new LogoClickListener();
                }
                logoListener = mLogoListener.bindActivity(activity);
            }
        }
        // Applies the listeners chosen above, or null for each one when the activity is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setOnClickListener(enterListener);
            this.secondaryButton.setOnClickListener(enter2Listener);
            // One listener serves all twelve number pad buttons; onClickNumberPad receives the
            // clicked view as its argument.
            this.numberPadButton1.setOnClickListener(numberPadListener);
            this.numberPadButton2.setOnClickListener(numberPadListener);
            this.numberPadButton3.setOnClickListener(numberPadListener);
            this.numberPadButton4.setOnClickListener(numberPadListener);
            this.numberPadButton5.setOnClickListener(numberPadListener);
            this.numberPadButton6.setOnClickListener(numberPadListener);
            this.numberPadButton7.setOnClickListener(numberPadListener);
            this.numberPadButton8.setOnClickListener(numberPadListener);
            this.numberPadButton9.setOnClickListener(numberPadListener);
            this.numberPadButton10.setOnClickListener(numberPadListener);
            this.numberPadButton11.setOnClickListener(numberPadListener);
            this.numberPadButton12.setOnClickListener(numberPadListener);
            this.logoView.setOnClickListener(logoListener);
            this.smartGuideButton.setOnClickListener(smartGuideListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any invalidateAll or setActivity until executeBindings has taken the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setActivity(MainActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // OR keeps bit 1 if a full rebind is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bit 0, which is harmless because executeBindings
            // treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public static class Enter2ClickListener implements View.OnClickListener{
        private MainActivity mActivity;

        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener to
         * remove the handler.
         */
        public Enter2ClickListener bindActivity(MainActivity Activity){
            this.mActivity = Activity;
            return Activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // executeBindings attaches this listener only after binding a non-null activity, so
            // mActivity is set when clicks arrive.
            this.mActivity.onClickEnter2(view);
        }
    }
    /**
     * Same pattern as Enter2ClickListener, forwarding clicks to onClickLogo.
     */
    public static class LogoClickListener implements View.OnClickListener{
        private MainActivity mActivity;

        public LogoClickListener bindActivity(MainActivity Activity){
            this.mActivity = Activity;
            return Activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.mActivity.onClickLogo(view);
        }
    }
    public static class NumberPadClickListener implements View.OnClickListener{
        private MainActivity mActivity;

        public NumberPadClickListener bindActivity(MainActivity Activity){
            this.mActivity = Activity;
            return Activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.mActivity.onClickNumberPad(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickEnter; executeBindings sets it on primaryButton.
     */
    public static class EnterClickListener implements View.OnClickListener{
        private MainActivity mActivity;

        public EnterClickListener bindActivity(MainActivity Activity){
            this.mActivity = Activity;
            return Activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.mActivity.onClickEnter(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickSmartGuideButton for smartGuideButton.
     */
    public static class SmartGuideClickListener implements View.OnClickListener{
        private MainActivity mActivity;

        public SmartGuideClickListener bindActivity(MainActivity Activity){
            this.mActivity = Activity;
            return Activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.mActivity.onClickSmartGuideButton(view);
        }
    }
}
