/*
 * Binds a SavePointActivity to a keypad layout of twenty views, fourteen of which are buttons that
 * get click handlers. Number buttons and backspace share a single NumberPadClickListener, while
 * enter and back use dedicated listeners. Construction maps the views, hands them to
 * SavePointBinding, clears the wired views' tags and calls invalidateAll to queue the first pass.
 * setActivity ORs in bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits,
 * then points the cached listeners at the current activity and attaches them, or detaches all
 * handlers if the activity is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.save_point.SavePointActivity;

public class SavePointBindingImpl2 extends SavePointBinding {

    /**
     * Only the five views without listeners are looked up by id, in slots 15 to 19. The root and
     * the fourteen buttons fill slots 0 to 14.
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
     * Lazily created on the first pass that has an activity, then reused with a new target on
     * every later pass.
     */
    private NumberPadClickListener numberPadListener;
    private BackClickListener backListener;
    private EnterClickListener enterListener;
    // 0x1: activity changed, 0x2: full rebind requested
    private long dirtyFlags = -1;

    public SavePointBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot-then-clear under the lock keeps a setActivity from another thread from
        // being dropped: its bit is either read now or left for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SavePointActivity activity = this.activity;
        NumberPadClickListener numberPadClickListener = null;
        EnterClickListener enterActivityClickEnterAndroidViewViewOnClickListener = null;
        BackClickListener backActivityClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // If no activity is set, no listener is built or touched, and null handlers are
            // installed below.
            if (activity != null) {

                numberPadClickListener = ((this.numberPadListener == null) ? (this.numberPadListener = new NumberPadClickListener()) : this.numberPadListener).withActivity(activity);

                backActivityClickBackAndroidViewViewOnClickListener = ((this.backListener == null) ? (this.backListener = new BackClickListener()) : this.backListener).withActivity(activity);

                enterActivityClickEnterAndroidViewViewOnClickListener = ((this.enterListener == null) ? (this.enterListener = new EnterClickListener()) : this.enterListener).withActivity(activity);
            }
        }
        // Either dirty bit selects this block. Example: the first pass after construction has
        // flags 0x2, and 0x2 & 0x3 = 2, so all fourteen buttons get their listener even if
        // activity is still null.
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
            // backspaceButton shares the number-pad listener, so it reaches the activity as a
            // plain view argument like the digit buttons.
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
        // A plain assignment, so any pending 0x1 is replaced by 0x2. The 0x3 mask in
        // executeBindings still treats this as dirty.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private SavePointBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick array slots out of order. Enter comes from slot 13, the number buttons from
        // slots 11 and 1 to 9, the image buttons from 12 and 14, and slot 10 is another button.
        // The third argument is null rather than an array element.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[13]
            , null
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears tags on the root and the fourteen buttons that carry listeners. The five
        // id-mapped views are left alone.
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
        // Keeps this binding in the root view's dataBinding tag.
        setRootTag(root);
        // Must follow every assignment above, because it schedules executeBindings, which
        // dereferences these button fields.
        invalidateAll();
    }

    /**
     * A null activity makes withActivity return null rather than the listener, which unhooks the
     * button when passed to setOnClickListener.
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
    public static class NumberPadClickListener implements android.view.View.OnClickListener{
        private SavePointActivity value;
        public NumberPadClickListener withActivity(SavePointActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the pressed button's view to the activity, since twelve buttons share this one
            // instance.
            this.value.onClickNumberPad(view); 
        }
    }
}
