/*
 * Draws an optional foreground drawable over a LinearLayoutCompat's content. The constructor reads
 * the gravity, the drawable and the padding choice from XML. setForeground attaches the drawable's
 * callback and state. onLayout and onSizeChanged only raise foregroundBoundsChanged, and draw()
 * consumes that flag to recompute the bounds lazily before painting. Hotspot, state and jump calls
 * are forwarded, so a stateful drawable follows the view's touches.
 */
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
 * A view that draws the Drawable in foreground over its content. foregroundGravity places it,
 * foregroundInsidePadding chooses whether it spans the whole view (true) or only the padded area,
 * and foregroundBoundsChanged marks its bounds for recomputation on the next draw.
 */
public class ForegroundLinearLayout extends LinearLayoutCompat {
    /**
     * selfBounds and overlayBounds are reused on every recompute, so draw() allocates no Rect.
     */
    private final Rect selfBounds;
    protected boolean foregroundInsidePadding;
    private Drawable foreground;
    private int foregroundGravity;
    /**
     * Package-private and starts false; a layout with changed=true or any size change sets it.
     */
    boolean foregroundBoundsChanged;
    private final Rect overlayBounds;

    public ForegroundLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.selfBounds = new Rect();
        this.overlayBounds = new Rect();
        // These defaults hold until the attributes below are read, and they are also the fallbacks
        // for absent attributes.
        this.foregroundGravity = Gravity.FILL;
        this.foregroundInsidePadding = true;
        this.foregroundBoundsChanged = false;
        // The gravity is read before setForeground is called so that the FILL check in setForeground
        // sees the gravity from the attribute, not the default.
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, R.styleable.ForegroundLinearLayout, defStyleAttr, 0);
        // When the XML gives no gravity, the FILL assigned above is kept.
        this.foregroundGravity = attributes.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = attributes.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            setForeground(drawable);
        }
        // setForeground does not read this flag, so reading it after setForeground changes
        // nothing.
        this.foregroundInsidePadding = attributes.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        // The TypedArray must be recycled only after every attribute above has been read.
        attributes.recycle();
    }

    public void draw(Canvas canvas) {
        // Content is drawn first so the foreground paints on top of it.
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if (drawable != null) {
            // Bounds are recomputed only after a layout change or size change set
            // foregroundBoundsChanged. Otherwise the last bounds are reused.
            if (this.foregroundBoundsChanged) {
                this.foregroundBoundsChanged = false;
                // These are width and height, because the rectangle is in the view's own
                // coordinates.
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                if (this.foregroundInsidePadding) {
                    // Example: a 100x50 view gives (0, 0, 100, 50) whatever its padding.
                    this.selfBounds.set(0, 0, right, bottom);
                } else {
                    // Example: in a 100x50 view with padding 10 on every side, the rectangle is
                    // (10, 10, 90, 40).
                    this.selfBounds.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                // Places the drawable's intrinsic size inside selfBounds according to the gravity and
                // writes the result to overlayBounds.
                Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), this.selfBounds, this.overlayBounds);
                // Example: CENTER gravity and a 20x20 drawable in (0, 0, 100, 50) give (40, 15,
                // 60, 35); with FILL the drawable takes the whole rectangle.
                drawable.setBounds(this.overlayBounds);
            }
            // Runs on every draw even when the bounds were kept, so a repaint after a state change
            // uses the cached bounds.
            drawable.draw(canvas);
        }
    }

    /**
     * Drawable.setHotspot exists only from API 21.
     */
    @TargetApi(21)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (this.foreground != null) {
            // Moves the drawable's hotspot, for example the origin of a ripple, to the touch
            // point.
            this.foreground.setHotspot(x, y);
        }
    }

    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only stateful drawables take the view's state.
        if (this.foreground != null && this.foreground.isStateful()) {
            this.foreground.setState(getDrawableState());
        }
    }

    public Drawable getForeground() {
        return this.foreground;
    }

    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foreground != null) {
            // Skips any state-change animation of the foreground, as the superclass does for the
            // view's own drawables.
            this.foreground.jumpToCurrentState();
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The OR keeps an earlier pending recompute from being cleared by a later unchanged
        // layout.
        this.foregroundBoundsChanged |= changed;
    }

    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Set without a check, because a size change always moves the right and bottom edges that
        // draw() uses.
        this.foregroundBoundsChanged = true;
    }

    public void setForeground(Drawable drawable) {
        // Passing the current drawable again does nothing: no relayout and no invalidate.
        if (this.foreground != drawable) {
            // Detaching the old drawable stops it from invalidating or scheduling work on this
            // view.
            if (this.foreground != null) {
                this.foreground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // Without this, a view marked willNotDraw would skip draw() and the foreground
                // would never paint.
                setWillNotDraw(false);
                // The callback lets the drawable call invalidateDrawable and scheduleDrawable on
                // this view, which verifyDrawable accepts.
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    // Gives a stateful drawable the current view state at once instead of waiting
                    // for the next state change.
                    drawable.setState(getDrawableState());
                }
                if (this.foregroundGravity == Gravity.FILL) {
                    Rect rect = new Rect();
                    drawable.getPadding(rect);
                }
            } else {
                // With no foreground, the view is marked as not drawing itself again.
                setWillNotDraw(true);
            }
            // requestLayout asks for a new layout pass; invalidate repaints so the change shows.
            requestLayout();
            invalidate();
        }
    }

    public void setForegroundGravity(int gravity) {
        // The check sees the gravity before defaults are added, so passing BOTTOM again after it
        // was stored as BOTTOM | START still requests a layout.
        if (this.foregroundGravity != gravity) {
            // Any horizontal or vertical component missing from the gravity gets a default, so a
            // stored gravity always has both axes.
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                // Example: Gravity.BOTTOM alone has no horizontal part and is stored as BOTTOM |
                // START.
                gravity |= Gravity.START;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }
            this.foregroundGravity = gravity;
            if (gravity == Gravity.FILL && this.foreground != null) {
                Rect rect = new Rect();
                this.foreground.getPadding(rect);
            }
            requestLayout();
        }
    }

    protected boolean verifyDrawable(Drawable drawable) {
        // Lets the foreground invalidate this view and schedule its animations.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }
}
