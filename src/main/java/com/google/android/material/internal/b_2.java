package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.R;

/**
 * A view that draws the Drawable in q over its content. Field t holds its gravity, u chooses
 * whether it spans the whole view (true) or only the padded area, and v marks its bounds for
 * recomputation on the next draw.
 */
public class b_2 extends LinearLayoutCompat {
    private final Rect r_3;
    protected boolean u;
    private Drawable q;
    private int t;
    boolean v;
    private final Rect s;

    public b_2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public b_2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.r_3 = new Rect();
        this.s = new Rect();
        this.t = 119;
        this.u = true;
        this.v = false;
        // t is read before setForeground is called so that the 119 check in setForeground sees the
        // gravity from the attribute, not the default.
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, R.styleable.ForegroundLinearLayout, defStyleAttr, 0);
        this.t = attributes.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.t);
        Drawable drawable = attributes.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            setForeground(drawable);
        }
        this.u = attributes.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        // The TypedArray must be recycled only after every attribute above has been read.
        attributes.recycle();
    }

    public void draw(Canvas canvas) {
        // Content is drawn first so the foreground paints on top of it.
        super.draw(canvas);
        Drawable drawable = this.q;
        if (drawable != null) {
            // Bounds are recomputed only after a layout change or size change set v. Otherwise the
            // last bounds are reused.
            if (this.v) {
                this.v = false;
                Rect rect = this.r_3;
                Rect rect2 = this.s;
                // These are width and height, because the rectangle is in the view's own
                // coordinates.
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                if (this.u) {
                    rect.set(0, 0, right, bottom);
                } else {
                    // Example: in a 100x50 view with padding 10 on every side, the rectangle is
                    // (10, 10, 90, 40).
                    rect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                // Places the drawable's intrinsic size inside rect according to t and writes the
                // result to rect2.
                Gravity.apply(this.t, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), rect, rect2);
                drawable.setBounds(rect2);
            }
            drawable.draw(canvas);
        }
    }

    /**
     * Drawable.setHotspot exists only from API 21.
     */
    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.q;
        if (drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.q;
        // Only stateful drawables take the view's state.
        if (drawable != null && drawable.isStateful()) {
            this.q.setState(getDrawableState());
        }
    }

    public Drawable getForeground() {
        return this.q;
    }

    public int getForegroundGravity() {
        return this.t;
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.q;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The OR keeps an earlier pending recompute from being cleared by a later unchanged
        // layout.
        this.v = changed | this.v;
    }

    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.v = true;
    }

    public void setForeground(Drawable drawable) {
        Drawable drawable2 = this.q;
        if (drawable2 != drawable) {
            // Detaching the old drawable stops it from invalidating or scheduling work on this
            // view.
            if (drawable2 != null) {
                drawable2.setCallback((Drawable.Callback) null);
                unscheduleDrawable(this.q);
            }
            this.q = drawable;
            if (drawable != null) {
                // Without this, a view marked willNotDraw would skip draw() and the foreground
                // would never paint.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.t == 119) {
                    Rect rect = new Rect();
                    drawable.getPadding(rect);
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    public void setForegroundGravity(int gravity) {
        if (this.t != gravity) {
            // Any horizontal or vertical component missing from the gravity gets a default, so a
            // stored gravity always has both axes.
            if ((8388615 & gravity) == 0) {
                gravity |= 8388611;
            }
            if ((gravity & 112) == 0) {
                gravity |= 48;
            }
            this.t = gravity;
            if (gravity == 119 && this.q != null) {
                Rect rect = new Rect();
                this.q.getPadding(rect);
            }
            requestLayout();
        }
    }

    protected boolean verifyDrawable(Drawable drawable) {
        // Lets q invalidate this view and schedule its animations.
        return super.verifyDrawable(drawable) || drawable == this.q;
    }
}
