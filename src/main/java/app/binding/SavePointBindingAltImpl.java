/*
 * Connects the save-point keypad layout to a SavePointActivity. Eleven number buttons and the
 * backspace button share one listener, while the enter and back buttons each get their own. The
 * constructor pulls twenty views through mapBindings, passes them to SavePointBinding, clears the
 * tags of the root and fourteen buttons, and forces a first binding pass. setActivity and
 * invalidateAll set dirty bits and schedule a rebind. executeBindings then builds or re-aims the
 * three cached listeners and attaches them, or clears every handler when no activity is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.save_point.SavePointActivity;

public class SavePointBindingAltImpl extends SavePointBinding {

    /**
     * Slots 15 to 19 are resolved by layout id for the five views that get no listener. Slots 0 to
     * 14 hold the root and the fourteen buttons that receive listeners.
     */
    private static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.minolio.salesplus.R.id.save_point_bg, 15);
        viewIndexMap.put(com.minolio.salesplus.R.id.mentLayout, 16);
        viewIndexMap.put(com.minolio.salesplus.R.id.mentView, 17);
        viewIndexMap.put(com.minolio.salesplus.R.id.phoneNumberView, 18);
        viewIndexMap.put(com.minolio.salesplus.R.id.keyPadSeparatorView, 19);
    }

    /**
     * These are created on first need and kept for the binding's lifetime. Each rebind only swaps
     * the activity inside them.
     */
    private NumberPadClickListener numberPadListener;
    private BackClickListener backListener;
    private EnterClickListener enterListener;
    // 0x1: activity changed, 0x2: full rebind requested
    private long dirtyFlags = -1;

    public SavePointBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits together means a concurrent setActivity is either covered
        // by this pass or leaves a bit that triggers the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SavePointActivity activity = this.activity;
        NumberPadClickListener numberPadClickListener = null;
        EnterClickListener enterActivityClickEnterAndroidViewViewOnClickListener = null;
        BackClickListener backActivityClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity all three locals stay null, and the block below then clears
            // every handler.
            if (activity != null) {

                numberPadClickListener = ((this.numberPadListener == null) ? (this.numberPadListener = new NumberPadClickListener()) : this.numberPadListener).withActivity(activity);

                backActivityClickBackAndroidViewViewOnClickListener = ((this.backListener == null) ? (this.backListener = new BackClickListener()) : this.backListener).withActivity(activity);

                enterActivityClickEnterAndroidViewViewOnClickListener = ((this.enterListener == null) ? (this.enterListener = new EnterClickListener()) : this.enterListener).withActivity(activity);
            }
        }
        // Example: the constructor sets 0x2, so the first pass wires all fourteen buttons. A later
        // setActivity sets 0x1, and 0x1 & 0x3 = 1, so they are rewired.
        if ((dirtyFlags & 0x3L) != 0) {

            this.enterButton.setOnClickListener(enterActivityClickEnterAndroidViewViewOnClickListener);
            this.numberPadButton1.setOnClickListener(numberPadClickListener);
            this.numberPadButton2.setOnClickListener(numberPadClickListener);
            this.numberPadButton3.setOnClickListener(numberPadClickListener);
            this.numberPadButton4.setOnClickListener(numberPadClickListener);
            this.numberPadButton5.setOnClickListener(numberPadClickListener);
            this.numberPadButton6.setOnClickListener(numberPadClickListener);
            this.numberPadButton7.setOnClickListener(numberPadClickListener);
            this.numberPadButton8.setOnClickListener(numberPadClickListener);
            this.numberPadButton9.setOnClickListener(numberPadClickListener);
            this.numberPadButton10.setOnClickListener(numberPadClickListener);
            // backspaceButton also goes through onClickNumberPad. The handler receives only the
            // clicked view to tell these twelve buttons apart.
            this.backspaceButton.setOnClickListener(numberPadClickListener);
            this.numberPadButton11.setOnClickListener(numberPadClickListener);
            this.backButton.setOnClickListener(backActivityClickBackAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(SavePointActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. A pending 0x1 is replaced, but the 0x3
                // test still triggers a full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SavePointBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow parameter order. Enter is slot 13, slots 1 to 9 and 11 hold
        // the number buttons, 12 and 14 hold the two image buttons, and 10 holds another button.
        // The third argument is null rather than an array element.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (Button) bindings[13]
            , null
            , (Button) bindings[11]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (ImageButton) bindings[12]
            , (Button) bindings[10]
            , (ImageButton) bindings[14]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[15]
            );
        this.rootLayout.setTag(null);
        this.enterButton.setTag(null);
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
        this.backspaceButton.setTag(null);
        this.numberPadButton11.setTag(null);
        this.backButton.setTag(null);
        // Makes this binding retrievable from the root view's dataBinding tag.
        setRootTag(root);
        // Runs last so that every view reference and the root tag are in place before the first
        // pass is scheduled.
        invalidateAll();
    }

    /**
     * withActivity returns null for a null activity, so the caller can pass the result straight to
     * setOnClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private SavePointActivity value;
        public BackClickListener withActivity(SavePointActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
    public static class EnterClickListener implements android.view.View.OnClickListener{
        private SavePointActivity value;
        public EnterClickListener withActivity(SavePointActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickEnter(view); 
        }
    }
    /**
     * One instance serves twelve buttons, so it passes the clicked view on unchanged.
     */
    public static class NumberPadClickListener implements android.view.View.OnClickListener{
        private SavePointActivity value;
        public NumberPadClickListener withActivity(SavePointActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNumberPad(view); 
        }
    }
}
