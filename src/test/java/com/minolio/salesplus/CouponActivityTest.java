/*
 * Drives the coupon screen from end to end. Each test logs in as the stamp shop, keys a number and
 * presses the second enter button. It then builds CouponActivity from the started intent and waits
 * until every coupon cell is laid out. useData edits the server data to remove an expiry or change
 * the shop's multi-use setting. The tests then check the cells, the confirm and success dialogs,
 * the reload or keypad intent and the failure toast.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.minolio.salesplus.coupon.CouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CouponActivityTest extends BackendTestBase {

    /** The coupon screen that the second enter button opens for the number, once its grid is laid out. */
    private static CouponActivity coupons(String digits) {
        // Read from the inside out: logIn, keypad keys the digits, enter presses button 1,
        // nextStarted takes the intent, and shown builds the screen.
        return shown(nextStarted(enter(keypad(logIn("stampshop", "stamp1234"), digits), 1)));
    }

    private static CouponActivity shown(Intent intent) {
        assertEquals(CouponActivity.class.getName(), intent.getComponent().getClassName());
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        GridView grid = screen.findViewById(R.id.gridViewCoupon);
        // Child count equal to adapter count means the grid has laid out a view for every coupon
        // before any cell is read.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        return screen;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /** Taps the first coupon and presses the given button of the dialog that asks to confirm. */
    private static void useFirst(CouponActivity screen, DialogAction button) {
        GridView grid = screen.findViewById(R.id.gridViewCoupon);
        // performItemClick needs the view, position and id, all taken from the first laid-out
        // child.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.coupon_use_message, "Free Americano"), ask.getContentView().getText().toString());
        ask.getActionButton(button).performClick();
    }

    /** Waits for the dialog that says the coupon was used and presses its confirm button. */
    private static void confirmUsed(CouponActivity screen) {
        Dialog ask = ShadowDialog.getLatestDialog();
        // Waits for a dialog other than the confirm dialog; the identity check keeps the confirm
        // dialog from being taken as the result.
        MaterialDialog used = (MaterialDialog) waitFor(() -> ShadowDialog.getLatestDialog() != ask ? ShadowDialog.getLatestDialog() : null);
        assertEquals(screen.getString(R.string.coupon_use_success), used.getContentView().getText().toString());
        used.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void secondEnterListsTheCouponsAndUsingOneReloadsTheList() throws Exception {
        // Blanks every available_time with that value, which leaves a coupon without an expiry for
        // the reused-cell check below.
        useData("available_time=2030-06-30T23:59:59", "available_time=");
        CouponActivity screen = coupons("12345678");
        assertEquals("2", screen.<TextView>findViewById(R.id.couponCountView).getText().toString());
        View cell = screen.<GridView>findViewById(R.id.gridViewCoupon).getChildAt(0);
        assertEquals("Free Americano", text(cell, R.id.couponNameView));
        assertEquals("Demo Stamp Cafe", text(cell, R.id.couponOfficeView));
        assertEquals(screen.getString(R.string.coupon_subname, "Station branch"), text(cell, R.id.couponSubOfficeView));
        assertEquals("유효기간 : 2030년 12월 31일까지", text(cell, R.id.couponExpireView));
        // A reused cell shows no expiry for a coupon without one.
        GridView grid = screen.findViewById(R.id.gridViewCoupon);
        // getView is called with cell 0 as convertView, so the adapter must clear the expiry text
        // that it set there.
        assertEquals("", text(grid.getAdapter().getView(1, cell, grid), R.id.couponExpireView));

        useFirst(screen, DialogAction.POSITIVE);
        confirmUsed(screen);
        Intent reload = nextStarted(screen);
        // The reload carries the full number: the keyed 12345678 comes back with the 010 prefix.
        assertEquals("01012345678", reload.getStringExtra("phoneNumber"));
        assertTrue(screen.isFinishing());
        CouponActivity reloaded = shown(reload);
        // The used coupon is gone after the reload: the count drops from 2 to 1, and the first
        // cell is the other coupon.
        assertEquals("1", reloaded.<TextView>findViewById(R.id.couponCountView).getText().toString());
        assertEquals("Cookie", text(reloaded.<GridView>findViewById(R.id.gridViewCoupon).getChildAt(0), R.id.couponNameView));
    }

    @Test
    public void cancelKeepsTheCouponAndSingleUseShopsReturnToTheKeypad() throws Exception {
        // With coupon_many_use_yn set to n, a successful use returns to the keypad instead of
        // reloading the coupon list.
        useData("coupon_many_use_yn=y; default_010_yn=y; phone_number_secret=false",
                "coupon_many_use_yn=n; default_010_yn=y; phone_number_secret=false");
        CouponActivity screen = coupons("12345678");
        useFirst(screen, DialogAction.NEGATIVE);
        // The negative button only closes the dialog: no activity starts and the screen stays.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        useFirst(screen, DialogAction.POSITIVE);
        confirmUsed(screen);
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void customerWithoutCouponsSeesAnEmptyGrid() {
        // This number has no coupons in the data, so both the count text and the grid are zero.
        CouponActivity screen = coupons("87654321");
        assertEquals("0", screen.<TextView>findViewById(R.id.couponCountView).getText().toString());
        assertEquals(0, screen.<GridView>findViewById(R.id.gridViewCoupon).getCount());
    }

    @Test
    public void couponUsedElsewhereShowsTheFailure() {
        CouponActivity first = coupons("12345678");
        // A second screen built from a copy of the first screen's intent shows the same coupon
        // list.
        CouponActivity second = shown(new Intent(first.getIntent()));
        useFirst(first, DialogAction.POSITIVE);
        confirmUsed(first);

        useFirst(second, DialogAction.POSITIVE);
        // The first screen has already used the coupon, so the second use fails on the server. The
        // failure shows as a toast, and no dialog stays open.
        assertEquals(second.getString(R.string.receive_fail_coupon_use), waitFor(ShadowToast::getTextOfLatestToast));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
