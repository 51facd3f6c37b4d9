/*
 * Connects the keypad screen's buttons to three click handlers of the activity: onClickNumberPad
 * for the number keys and backspace, onClickBack for the back button and onClickEnter for the
 * enter button. It maps 21 views into SavePointBinding's fields, registers on the root and calls
 * invalidateAll, while setActivity stores the activity and sets dirty bit 0x1. Each request
 * schedules executeBindings, which takes and clears the flags under the lock and attaches the
 * three listeners, or removes them when no activity is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minolio.salesplus.R;
import com.minolio.salesplus.save_point.SavePointActivity;

/**
 * @file    SavePointBindingImpl.java
 * @brief   고객 정보와 키패드 정보를 나타낼 커스텀 레이아웃의 인터페이스로 바인딩 처리한 바인딩 클래스 입니다.
 */
public class SavePointBindingImpl extends SavePointBinding {

        @Nullable
        private static final SparseIntArray sViewIds;
    static {
        // Six ids map to slots 15 to 20; slots 0 to 14 come from the views' binding tags, which
        // the constructor clears afterwards. The array is sized 21, one slot per view.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.save_point_bg, 15);
        sViewIds.put(R.id.mentLayout, 16);
        sViewIds.put(R.id.mentView, 17);
        sViewIds.put(R.id.phoneNumberView, 18);
        sViewIds.put(R.id.keyPadSeparatorView, 19);
        sViewIds.put(R.id.buttonEnter2, 20);
    }
        /**
         * All bits start set, so nothing is considered bound before the constructor's invalidateAll.
         */
        private long mDirtyFlags = -1L;
        // listeners
        private SavePointNumberPadListener mActivityOnClickNumberPadAndroidViewViewOnClickListener;
        /**
         * Like the number pad listener above it, created on the first pass that has an activity
         * and reused afterwards, so each button keeps the same instance across rebinds.
         */
        private SavePointBackListener mActivityOnClickBackAndroidViewViewOnClickListener;
        private SavePointEnterListener mActivityOnClickEnterAndroidViewViewOnClickListener;

        /**
         * Shared by the eleven number pad buttons and the backspace button, so onClickNumberPad
         * has to tell keys apart by the View it receives.
         */
        public static class SavePointNumberPadListener implements OnClickListener {
                private SavePointActivity value;

                @Override
                public void onClick(View arg0) {
                        value.onClickNumberPad(arg0);
                }

                /**
                 * Returns itself for an activity and null for null, letting a missing activity
                 * become a null click listener.
                 */
                public SavePointNumberPadListener bind(SavePointActivity value) {
                        this.value = value;

                        return value == null ? null : this;
                }
        }

        /**
         * Forwards the back button's clicks to onClickBack of the activity it was last bound to.
         */
        public static class SavePointBackListener implements OnClickListener {
                private SavePointActivity value;

                @Override
                public void onClick(View arg0) {
                        value.onClickBack(arg0);
                }

                public SavePointBackListener bind(SavePointActivity value) {
                        this.value = value;

                        return value == null ? null : this;
                }
        }

        /**
         * Used only for enterButton; enterButton2 receives no listener in executeBindings.
         */
        public static class SavePointEnterListener implements OnClickListener {
                private SavePointActivity value;

                @Override
                public void onClick(View arg0) {
                        value.onClickEnter(arg0);
                }

                public SavePointEnterListener bind(SavePointActivity value) {
                        this.value = value;

                        return value == null ? null : this;
                }
        }

        public SavePointBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewIds));
        }

        private SavePointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Field names do not follow slot numbers: numberPadButton1 takes slot 11,
                // numberPadButton2 to numberPadButton10 take slots 1 to 9, numberPadButton11 slot
                // 10, backspaceButton 12, enterButton 13 and backButton 14. enterButton2 and the
                // five display views come from the id map, slots 15 to 20.
                super(bindingComponent, root, 0
                        , (android.widget.RelativeLayout) bindings[0]
                        , (android.widget.Button) bindings[13]
                        , (android.widget.Button) bindings[20]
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
                // Clears the tags on the fifteen views found by tag, slots 0 to 14, now that the
                // fields hold them.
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
                setRootTag(root);

                // Sets bit 0x2 and schedules the first pass; with no activity yet, that pass
                // removes any click handlers.
                invalidateAll();
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                // Read after the flags are taken and cleared, so a setActivity arriving during
                // this pass raises a new bit and triggers another pass.
                SavePointActivity activity = this.activity;
                SavePointNumberPadListener activityOnClickNumberPadAndroidViewViewOnClickListener = null;
                SavePointBackListener activityOnClickBackAndroidViewViewOnClickListener = null;
                SavePointEnterListener activityOnClickEnterAndroidViewViewOnClickListener = null;

                // Bit 0x1 comes from setActivity and bit 0x2 from invalidateAll. Mask 3 rewires all
                // listeners on either.
                if ((dirtyFlags & 0x3L) != 0) {
                        if (activity != null) {
                                // read activity::onClickNumberPad
                                SavePointNumberPadListener activityOnClickNumberPadAndroidViewViewOnClickListener1 = (mActivityOnClickNumberPadAndroidViewViewOnClickListener == null) ? (mActivityOnClickNumberPadAndroidViewViewOnClickListener = new SavePointNumberPadListener()) : mActivityOnClickNumberPadAndroidViewViewOnClickListener;
                                activityOnClickNumberPadAndroidViewViewOnClickListener = activityOnClickNumberPadAndroidViewViewOnClickListener1.bind(activity);

                                // read activity::onClickBack
                                SavePointBackListener activityOnClickBackAndroidViewViewOnClickListener1 = (mActivityOnClickBackAndroidViewViewOnClickListener == null) ? (mActivityOnClickBackAndroidViewViewOnClickListener = new SavePointBackListener()) : mActivityOnClickBackAndroidViewViewOnClickListener;
                                activityOnClickBackAndroidViewViewOnClickListener = activityOnClickBackAndroidViewViewOnClickListener1.bind(activity);

                                // read activity::onClickEnter
                                SavePointEnterListener activityOnClickEnterAndroidViewViewOnClickListener1 = (mActivityOnClickEnterAndroidViewViewOnClickListener == null) ? (mActivityOnClickEnterAndroidViewViewOnClickListener = new SavePointEnterListener()) : mActivityOnClickEnterAndroidViewViewOnClickListener;
                                activityOnClickEnterAndroidViewViewOnClickListener = activityOnClickEnterAndroidViewViewOnClickListener1.bind(activity);
                        }
                }
                // batch finished
                if ((dirtyFlags & 0x3L) != 0) {
                        // All three listeners are null when no activity is set, so this block then
                        // removes every handler it manages. Twelve views, the eleven number keys
                        // and backspace, share one number pad listener instance.
                        this.enterButton.setOnClickListener(activityOnClickEnterAndroidViewViewOnClickListener);
                        this.numberPadButton1.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton2.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton3.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton4.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton5.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton6.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton7.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton8.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton9.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton10.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.backspaceButton.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                        this.numberPadButton11.setOnClickListener(activityOnClickNumberPadAndroidViewViewOnClickListener);
                       this.backButton.setOnClickListener(activityOnClickBackAndroidViewViewOnClickListener);
                }
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        // True from construction, when all 64 bits are set, until a pass runs; any
                        // later setActivity or invalidateAll makes it true again.
                        return mDirtyFlags != 0;
                }
        }

        /**
         * Assigns 0x2 over any pending bits; a pending 0x1 is dropped, but mask 3 still catches
         * the result, so the wiring is not skipped.
         */
        public void invalidateAll() {
                synchronized (this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
        }

        @Override
        public void setActivity(@Nullable SavePointActivity Activity) {
                // Stores the activity before setting the bit so the scheduled pass reads it. The
                // OR keeps earlier bits: flags of 0x2 become 0x3, and 0x3 & 0x3 is nonzero, so all
                // listeners are rewired.
                this.activity = Activity;
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                // Notifies any property-change callbacks registered on this binding that field 1
                // changed, before the rebind is requested.
                notifyPropertyChanged(1);
                super.requestRebind();
        }
}
