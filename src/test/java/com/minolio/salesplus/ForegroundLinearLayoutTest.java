/*
 * Checks that the layout paints its foreground drawable after its children and places it by
 * foregroundGravity, inset by the padding or not according to foregroundInsidePadding.
 * drawnForeground builds one layout for each attribute value, lets a child and a recording Canvas
 * append to one shared list, and returns the foreground's bounds after a single draw pass.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.ForegroundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ForegroundLinearLayout copy draws its XML foreground over its children, placed by gravity and padding. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundLinearLayoutTest {

    @Test
    public void drawsTheForegroundOverTheChildrenWithinItsGravityAndPadding() {
        // A 48x48 foreground at bottom|right of a 200x100 layout with padding 10.
        assertEquals(new Rect(152, 52, 200, 100), drawnForeground("true"));
        // The first expectation sits flush with the outer edges (200-48=152, 100-48=52); this one
        // is pulled in by the padding of 10 (190-48=142, 90-48=42).
        assertEquals(new Rect(142, 42, 190, 90), drawnForeground("false"));
    }

    /**
     * insidePadding is passed as the attribute's string value, "true" or "false"; the draw order
     * is asserted here, so every call also checks that the child comes before the foreground.
     */
    private static Rect drawnForeground(String insidePadding) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ForegroundLinearLayout layout = new ForegroundLinearLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.foreground, "@drawable/add_friends")
                .addAttribute(android.R.attr.foregroundGravity, "bottom|right")
                .addAttribute(com.google.android.material.R.attr.foregroundInsidePadding, insidePadding)
                .build());
        // Both the child's onDraw and the canvas write to this list, so its order is the order of
        // drawing.
        List<String> drawn = new ArrayList<>();
        layout.addView(new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawn.add("child");
            }
        }, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Padding is set before measure and layout so the inset is already in place when the
        // foreground is positioned.
        layout.setPadding(10, 10, 10, 10);
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 200, 100);
        // BitmapDrawable draws through the first overload, Robolectric's legacy shadow of it through the second.
        layout.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn.add("foreground");
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add("foreground");
            }
        });
        // Exactly one "foreground" entry also shows that only one drawBitmap overload ran for the
        // drawable.
        assertEquals(List.of("child", "foreground"), drawn);
        return layout.getForeground().getBounds();
    }
}
