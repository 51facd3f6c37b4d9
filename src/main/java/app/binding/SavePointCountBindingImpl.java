/*
 * Attaches click handlers from a SavePointCountActivity to a keypad of ten number buttons plus
 * clear, backspace, enter and back. The constructor pulls twenty views from mapBindings, hands
 * them to SavePointCountBinding, clears the tags of the root and fourteen buttons, and forces a
 * first binding pass. setActivity records bit 0x1 and notifies property 1 before scheduling a
 * rebind. executeBindings snapshots the bits, re-aims three cached listeners at the activity and
 * sets them on every button. The number, clear and backspace buttons share one listener, while
 * enter and back each have their own.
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

import com.minolio.salesplus.save_point.SavePointCountActivity;

public class SavePointCountBindingImpl extends SavePointCountBinding {

    /**
     * Ids map the five listener-free views to slots 15 to 19. Slots 0 to 14 are the root and the
     * fourteen buttons.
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
     * Each is created once, when a pass first sees a non-null activity, and later passes only
     * change its target.
     */
    private NumberPadClickListener numberPadListener;
    private BackClickListener backListener;
    private EnterClickListener enterListener;
    // 0x1: activity changed, 0x2: full rebind requested
    private long dirtyFlags = -1;

    public SavePointCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The local copy is taken and the field zeroed in one locked step, so a bit set by a
        // concurrent setActivity survives for the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SavePointCountActivity activity = this.mActivity;
        NumberPadClickListener numberPadClickListener = null;
        BackClickListener backActivityClickBackAndroidViewViewOnClickListener = null;
        EnterClickListener enterActivityClickEnterAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // When mActivity is null the three locals remain null, which unhooks every button
            // below.
            if (activity != null) {

                numberPadClickListener = ((this.numberPadListener == null) ? (this.numberPadListener = new NumberPadClickListener()) : this.numberPadListener).withActivity(activity);

                backActivityClickBackAndroidViewViewOnClickListener = ((this.backListener == null) ? (this.backListener = new BackClickListener()) : this.backListener).withActivity(activity);

                enterActivityClickEnterAndroidViewViewOnClickListener = ((this.enterListener == null) ? (this.enterListener = new EnterClickListener()) : this.enterListener).withActivity(activity);
            }
        }
        // Entered for bit 0x1 or 0x2. Example: construction leaves 0x2, and 0x2 & 0x3 = 2, so the
        // first pass sets all fourteen buttons, with null handlers if no activity is set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(backActivityClickBackAndroidViewViewOnClickListener);
            this.enterButton.setOnClickListener(enterActivityClickEnterAndroidViewViewOnClickListener);
            this.numberButton1.setOnClickListener(numberPadClickListener);
            this.numberButton10.setOnClickListener(numberPadClickListener);
            this.numberButton2.setOnClickListener(numberPadClickListener);
            this.numberButton3.setOnClickListener(numberPadClickListener);
            this.numberButton4.setOnClickListener(numberPadClickListener);
            this.numberButton5.setOnClickListener(numberPadClickListener);
            this.numberButton6.setOnClickListener(numberPadClickListener);
            this.numberButton7.setOnClickListener(numberPadClickListener);
            this.numberButton8.setOnClickListener(numberPadClickListener);
            this.numberButton9.setOnClickListener(numberPadClickListener);
            this.backspaceButton.setOnClickListener(numberPadClickListener);
            // clearButton also routes through onClickNumberPad, which receives the clicked view
            // and so can distinguish clear from the digits and backspace.
            this.clearButton.setOnClickListener(numberPadClickListener);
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
    public void setActivity(SavePointCountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with 0x2. Any pending 0x1 is discarded, but the 0x3
                // test still runs the full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SavePointCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order: enter is 13, numberButton1 is 11, numberButton2 to
        // numberButton10 are 1 to 9, backspace is 12, clear is 10 and back is 14.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (Button) bindings[13]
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
        this.numberButton1.setTag(null);
        this.numberButton2.setTag(null);
        this.numberButton3.setTag(null);
        this.numberButton4.setTag(null);
        this.numberButton5.setTag(null);
        this.numberButton6.setTag(null);
        this.numberButton7.setTag(null);
        this.numberButton8.setTag(null);
        this.numberButton9.setTag(null);
        this.numberButton10.setTag(null);
        this.backspaceButton.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        // Keeps this binding in the root view's dataBinding tag.
        setRootTag(root);
        // Scheduled only after the fields and root tag are set, because the pass dereferences
        // every button.
        invalidateAll();
    }

    public static class BackClickListener implements android.view.View.OnClickListener{
        private SavePointCountActivity value;
        public BackClickListener withActivity(SavePointCountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
    public static class EnterClickListener implements android.view.View.OnClickListener{
        private SavePointCountActivity value;
        public EnterClickListener withActivity(SavePointCountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickEnter(view); 
        }
    }
    /**
     * Twelve buttons share this instance, so the clicked view is forwarded unchanged to
     * onClickNumberPad.
     */
    public static class NumberPadClickListener implements android.view.View.OnClickListener{
        private SavePointCountActivity value;
        public NumberPadClickListener withActivity(SavePointCountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNumberPad(view); 
        }
    }
}
