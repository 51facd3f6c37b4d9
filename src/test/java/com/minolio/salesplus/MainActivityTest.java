/*
 * Tests MainActivity's phone keypad: how the number is formatted and edited, the refusal of a
 * short number, and the reset by the logo. It also covers the colours and buttons each theme
 * gives, the smart guide's two targets, and shop settings that change colours, label, the 010
 * prefix and masking. Each test logs in and opens the keypad before reading the views.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.MainActivityBindingBase;

public class MainActivityTest extends BackendTestBase {
    /**
     * type() presses keys on whatever activity this field holds, so it is reassigned whenever a
     * new keypad is built.
     */
    private MainActivity main;

    private String type(String keys) {
        press(main, "mButtonNumber", keys);
        return ((TextView) main.findViewById(R.id.mPhoneNumberView)).getText().toString();
    }

    /**
     * Fails with ClassCastException unless the background is a plain ColorDrawable.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void keypadEditsAndChecksTheNumber() throws Exception {
        main = keypad(logIn("stampshop", "stamp1234"), "");
        MainActivityBindingBase b = binding(main);
        assertEquals("010-", b.phoneNumberText.getText().toString());
        waitFor(() -> b.backgroundImage.getDrawable());
        // Worked formatting: 4 digits after the prefix show as 3-1, 8 digits show as 4-4, and a
        // ninth key press is ignored.
        assertEquals("010-123-4", type("1234"));
        assertEquals("010-1234-5678", type("5678"));
        assertEquals("010-1234-5678", type("9"));
        // Back drops the last digit, and the grouping returns to 3-4.
        main.findViewById(R.id.mButtonNumberBack).performClick();
        assertEquals("010-123-4567", b.phoneNumberText.getText().toString());
        main.findViewById(R.id.mButtonNumberClear).performClick();
        assertEquals("010-", b.phoneNumberText.getText().toString());

        type("12");
        b.primaryButton.performClick();
        // A number that is too short is refused by toast alone: no dialog stays open and no screen
        // starts.
        assertEquals(main.getString(R.string.check_phonenumber), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The logo click shows a dialog; once it closes, the number is back at the bare prefix.
        b.logoView.performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("010-", b.phoneNumberText.getText().toString());

        // A keypad whose shop request fails still takes digits.
        System.setProperty("salesplus.server", "http://127.0.0.1:1/");
        // Port 1 on the loopback is used so the shop request fails; the keypad then shows digits
        // without the 010 prefix.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("123-4", type("1234"));
    }

    @Test
    public void themesColourTheButtonsAndNineOpensTheSmartGuide() throws Exception {
        // Each row holds the theme number, the button and bar colour, the button text colour, and
        // the secondary button's visibility.
        int[][] themes = {{3, Color.RED, Color.WHITE, View.VISIBLE}, {4, Color.BLUE, Color.WHITE, View.VISIBLE},
                {6, Color.YELLOW, Color.BLACK, View.GONE}, {7, Color.RED, Color.WHITE, View.GONE},
                {8, Color.BLUE, Color.WHITE, View.GONE}, {9, 0xFFE37539, Color.WHITE, View.GONE}};
        MainActivityBindingBase b = null;
        for (int[] theme : themes) {
            useData("theme=1;", "theme=" + theme[0] + ";");
            main = keypad(logIn("stampshop", "stamp1234"), "");
            b = binding(main);
            assertEquals(theme[1], color(b.primaryButton));
            assertEquals(theme[1], color(b.buttonLayout));
            assertEquals(theme[2], b.primaryButton.getCurrentTextColor());
            assertEquals(theme[3], b.secondaryButton.getVisibility());
            // Only theme 9 shows the smart guide button, and it is the last row, so b ends on a
            // keypad that has the button.
            assertEquals(theme[0] == 9 ? View.VISIBLE : View.INVISIBLE, b.smartGuideButton.getVisibility());
        }

        // With no app answering the launcher intent, the click opens the web page.
        b.smartGuideButton.performClick();
        assertEquals("http://smart-guide.example/list_SmartGuide.html", shadowOf(main).getNextStartedActivity().getDataString());
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.hankooktire.sgt";
        app.activityInfo.name = "com.hankooktire.sgt.Main";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.hankooktire.sgt");
        // Once a launcher activity resolves for that package, the click starts it instead of the
        // page.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(launcher, app);
        b.smartGuideButton.performClick();
        assertEquals(new ComponentName("com.hankooktire.sgt", "com.hankooktire.sgt.Main"), shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void shopSettingsOverrideColoursLabelPrefixAndMaskTheNumber() throws Exception {
        useData("base_text_color=#FFFFFF; background_image=bistro", "base_text_color=#10a0F0; background_image=bistro",
                "default_010_yn=y; phone_number_secret=true", "default_010_yn=n; phone_number_secret=true");
        main = keypad(logIn("pointshop", "point1234"), "");
        MainActivityBindingBase b = binding(main);
        // Both backgrounds keep the same colour, while the text colour follows base_text_color,
        // read regardless of case and given full alpha.
        assertEquals(0xFF2D6CDF, color(b.primaryButton));
        assertEquals(0xFF2D6CDF, color(b.buttonLayout));
        assertEquals(0xFF10A0F0, b.primaryButton.getCurrentTextColor());
        assertEquals("Save points", b.primaryButton.getText().toString());
        // With default_010_yn=n there is no prefix, so the typed 010 starts the number; the middle
        // group is masked, three stars and then four as it grows.
        assertEquals("010-***-4", type("0101234"));
        assertEquals("010-****-5678", type("5678"));
    }
}
