/*
 * Routes clicks from the main screen's views to MainActivity. Construction maps 21 views through
 * mapBindings, gives them to MainActivityBindingBase, clears their binding tags and requests an
 * initial rebind. A call to setActivity records the activity, raises dirty bit 0 and asks for
 * another rebind. On each rebind, executeBindings takes and zeroes the flags under the lock,
 * points five cached listener objects at the current activity and installs them on sixteen views.
 * All flag reads and writes happen under the same lock on this binding.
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
 * Binds the main screen's 21 views and sends their clicks to MainActivity. Click listeners are
 * attached only while an activity is set.
 */
public class MainActivityBindingImpl extends MainActivityBindingBase {

    /**
     * No included binding layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 17 to 20. All other slots are found by tag, so every slot
     * number must stay below the count of 21 given to mapBindings.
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

    public MainActivityBindingImpl( DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest slot used, 20.
        this(bindingComponent, root, mapBindings( bindingComponent, root, 21 , sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in MainActivityBindingBase's parameter order rather than by slot, for
        // example slot 13 is fourth; a cast that disagrees with the layout's view type fails here
        // with ClassCastException.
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
        // Removes the tags that mapBindings relied on to locate these seventeen views; views found
        // by id through sViewsWithIds keep theirs.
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
        // Puts this binding on the root view's tag so DataBindingUtil.getBinding can return it
        // from the view.
        setRootTag(root);
        // Kept at the end so the first rebind, with bit 1 set, is requested only once every field
        // is assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taking and resetting the flags in a single lock means a setActivity that lands mid-pass
        // leaves its bit for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps all five listeners on the same activity during this pass.
        MainActivity activity = this.mActivity;
        // Each local starts as null; with no activity they stay null and the handlers below are
        // all removed.
        EnterClickListener enterListener = null;
        Enter2ClickListener enter2Listener = null;
        NumberPadClickListener numberPadListener = null;
        SmartGuideClickListener smartGuideListener = null;
        LogoClickListener logoListener = null;

        // 0x3 tests both bits. Right after construction the flags are 2, and 2 & 3 = 2; after
        // setActivity bit 0 is set. Either way the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // A listener is allocated on the first pass with an activity and kept for later
                // passes; bindActivity only swaps the activity it forwards to.
                if (mEnter2Listener == null) {
                    mEnter2Listener = new Enter2ClickListener();
                }
                // Because activity is non-null here, bindActivity returns the listener rather than
                // null.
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
        // Installs whatever was chosen above; a null activity leaves every handler null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setOnClickListener(enterListener);
            this.secondaryButton.setOnClickListener(enter2Listener);
            // All twelve number pad buttons share one listener; the view that was clicked is
            // passed on to onClickNumberPad.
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
        // Reports true after invalidateAll or setActivity until executeBindings takes the flags.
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
            // OR, so a pending full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment overwrites a pending bit 0, which makes no difference, since
            // executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public static class Enter2ClickListener implements View.OnClickListener{
        private MainActivity mActivity;

        /**
         * A null activity yields null, which setOnClickListener then uses to clear the handler.
         */
        public Enter2ClickListener bindActivity(MainActivity Activity){
            this.mActivity = Activity;
            return Activity == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Only installed after binding a non-null activity, so mActivity is present when this
            // runs.
            this.mActivity.onClickEnter2(view);
        }
    }
    /**
     * Same pattern as Enter2ClickListener, calling onClickLogo.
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
     * Same pattern, calling onClickEnter; used for primaryButton.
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
     * Same pattern, calling onClickSmartGuideButton; used for smartGuideButton.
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
