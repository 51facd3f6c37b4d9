/*
 * Opens every screen of the app under Robolectric with native graphics, in one of three screen
 * configurations, and checks each in two ways. check reads the binding stored on a layout root and
 * requires the class name picked by the folder index, with every public View field filled. Once
 * all screens, a deal row and the progress dialog are checked and no progress dialog is still
 * showing, shownWhole walks each opened activity's views. It requires every visible text, image
 * and number picker to be uncovered and inside its clipping parents.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.minolio.salesplus.coupon.CouponActivity;
import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.login.LoginActivity;
import com.minolio.salesplus.model.point.PointSaveInfoModel;
import com.minolio.salesplus.model.save_point.SavePointModel;
import com.minolio.salesplus.point.PointSaveActivity;
import com.minolio.salesplus.save_point.SavePointActivity;
import com.minolio.salesplus.save_point.SavePointCountActivity;
import com.minolio.salesplus.stamp.FriendsActivity;
import com.minolio.salesplus.stamp.StampActivity;
import com.minolio.salesplus.use.UseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import data.WebData;
import progress.CustomProgressDialog;

/**
 * Every screen opens in each of the three screen sizes, with the bindings of that size's layout
 * folder: 0 layout-land-xxxhdpi, 1 layout-large-land-1024x552, 2 layout-large-land-1920x1200.
 * Drawn with real fonts, each shows its texts and controls whole, on the screen and uncovered.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends BackendTestBase {
    /**
     * Every activity open() has built, in order, so their layouts are checked together at the end;
     * JUnit makes a new instance per test method, so each test starts with it empty.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Test
    public void everyScreenOpensOnTheXxxhdpiTablet() throws Exception {
        openAll(0);
    }

    @Test
    @Config(qualifiers = "w1024dp-h552dp-large-land-mdpi")
    public void everyScreenOpensOnThe1024x552Tablet() throws Exception {
        openAll(1);
    }

    @Test
    @Config(qualifiers = "w1920dp-h1200dp-large-land-mdpi")
    public void everyScreenOpensOnThe1920x1200Tablet() throws Exception {
        openAll(2);
    }

    /**
     * folder indexes the binding names of each check call, e.g. 2 expects CouponActivityBinding
     * for CouponActivity; every screen is built through open(), so shownWhole later covers them
     * all in the order built.
     */
    private void openAll(int folder) throws Exception {
        Intent main = logIn("stampshop", "stamp1234");
        check(open(IntroActivity.class, new Intent()), folder, "IntroOnlyBinding", "IntroOnlyAltBinding", "IntroOnlyBindingB");
        check(open(LoginActivity.class, new Intent()), folder, "LoginBinding2", "LoginFormBinding", "LoginFormBindingAlt");
        check(open(MainActivity.class, main), folder, "MainActivityBinding", "MainActivityBindingImpl", "MainActivityBindingAlt");
        waitFor(() -> WebData.getInstance().getShopInfo());

        Intent phone = new Intent().putExtra("phoneNumber", "01012345678");
        check(open(CouponActivity.class, phone), folder, "CouponBindingImpl", "CouponBindingAltImpl", "CouponActivityBinding");
        check(open(UseActivity.class, phone), folder, "UseBindingImpl", "UseScreenBinding", "UseActivityBinding");
        Activity count = open(SavePointCountActivity.class, phone);
        check(count, folder, "SavePointCountBindingImpl", "SavePointCountBinding2", "SavePointCountAltBinding");
        check(open(SavePointActivity.class, new Intent().putExtra("mode", MainActivity.Mode.Coupon)), folder,
                "SavePointBindingImpl", "SavePointBindingImpl2", "SavePointBindingAltImpl");
        check(open(FriendsActivity.class, new Intent()), folder, "FriendsBindingImpl", "FriendsBindingImpl2", "FriendsBindingImpl3");

        Gson gson = new Gson();
        // Gson parses this loose JSON, with unquoted keys and single quotes, into the
        // SavePointModel put under "keyPadData"; JoinActivity and StampActivity are given the same
        // intent.
        Intent stamp = new Intent().putExtra("keyPadData", gson.fromJson("{max_stamp: 30, current_stamp: 3,"
                + " store: {id: 1}, customer: {phone_number: '01087654321', need_registration: true},"
                + " coupons: {name: 'Cookie'}}", SavePointModel.class));
        check(open(JoinActivity.class, stamp), folder, "JoinBindingImpl", "JoinScreenBinding", "JoinFormBinding");
        check(open(StampActivity.class, stamp), folder, "StampBinding", "StampBindingImpl", "StampScreenBinding");
        // One deal row is given, so the deal list's adapter has a position 0 for the row check
        // below.
        Activity point = open(PointSaveActivity.class, new Intent().putExtra("keyPadData", gson.fromJson("{store: {id: 2},"
                + " customer: {phone_number: '01044445555'}, point: {rem_point: 1050}, deal: [{deal_dt: '2024-05-01',"
                + " sales_amt: 15000, deal_point: 750, deal_af_point: 1050}]}", PointSaveInfoModel.class)));
        check(point, folder, "PointSaveActivityBindingImpl", "PointSaveBinding", "PointSaveBindingImpl");

        // The deal row and the progress dialog, which their users inflate through their bindings.
        ListView deals = point.findViewById(R.id.dealListView);
        // getView with a null convertView makes a fresh row, whose root carries the DealItem
        // binding checked like a screen's.
        check(deals.getAdapter().getView(0, null, deals), folder, "DealItemBindingImpl", "DealItemBindingImpl2", "DealItemBindingImpl3");
        ((BaseActivity) count).showProgress();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDialog && progress.isShowing());
        check(((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0), folder,
                "ProgressDialogImplA", "ProgressDialogImplB", "ProgressDialogImplC");
        ((BaseActivity) count).close();

        // The screens' own calls to the stand-in come back without a throw.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomProgressDialog && d.isShowing()));
        for (Activity activity : opened) {
            shownWhole(activity.getWindow().getDecorView());
        }
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the activity is laid out
        // and measured before any check.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(activity);
        return activity;
    }

    private static void check(Activity activity, int folder, String... bindings) throws Exception {
        check(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), folder, bindings);
    }

    /**
     * The binding on the root is the class for this folder, and every view field of it is bound
     * (but for the second enter button, which the large save_point layouts don't have).
     */
    private static void check(View root, int folder, String... bindings) throws Exception {
        Object binding = root.getTag(R.id.dataBinding);
        assertEquals(bindings[folder], binding.getClass().getSimpleName());
        // getFields lists public fields only, inherited ones included; fields not of a View type
        // are passed over.
        for (Field field : binding.getClass().getFields()) {
            // enterButton2 is excused only for folders 1 and 2; in folder 0 it must be bound like
            // the rest.
            if (View.class.isAssignableFrom(field.getType()) && !(folder > 0 && field.getName().equals("enterButton2"))) {
                assertNotNull(bindings[folder] + "." + field.getName(), field.get(binding));
            }
        }
    }

    /**
     * Each text and control lies within the screen and every parent that clips it, its text fits
     * its height, and none overlaps another but for full-screen background images.
     */
    private static void shownWhole(View root) {
        List<View> shown = new ArrayList<>();
        // collect gives the leaves in depth-first order, so each pair is compared once by looking
        // only at later entries.
        collect(root, shown);
        for (int i = 0; i < shown.size(); i++) {
            View view = shown.get(i);
            Rect whole = rect(view);
            Rect visible = new Rect(whole);
            // Climbs through every ViewGroup ancestor; the decor view's parent is not a ViewGroup,
            // so the loop ends there.
            for (View parent = view; parent.getParent() instanceof ViewGroup; ) {
                parent = (View) parent.getParent();
                Rect bounds = rect(parent);
                // With clipToPadding, a parent's padding also hides children, so the bounds shrink
                // by it: a parent at (0,0,100,50) with padding 8 gives (8,8,92,42).
                if (((ViewGroup) parent).getClipToPadding()) {
                    bounds.set(bounds.left + parent.getPaddingLeft(), bounds.top + parent.getPaddingTop(),
                            bounds.right - parent.getPaddingRight(), bounds.bottom - parent.getPaddingBottom());
                }
                visible.setIntersect(visible, bounds);
            }
            // When an ancestor cuts off part of the view, visible has shrunk below whole and this
            // assertion fails.
            assertEquals(name(view), whole, visible);
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                TextView text = (TextView) view;
                Layout layout = text.getLayout();
                // The laid-out text must fit the inner height with one pixel of slack: a view 60
                // px high with compound paddings 6 and 6 allows a layout up to 49 px.
                assertTrue(name(view), layout.getHeight() <= text.getHeight() - text.getCompoundPaddingTop() - text.getCompoundPaddingBottom() + 1);
            }
            for (View other : shown.subList(i + 1, shown.size())) {
                // Rect.intersects needs a positive overlap, so views that only share an edge pass;
                // a pair is exempt when either member is a full-width background image.
                assertFalse(name(view) + " / " + name(other), !background(view, root) && !background(other, root)
                        && Rect.intersects(whole, rect(other)));
            }
        }
    }

    private static void collect(View view, List<View> shown) {
        // Gone, invisible or zero-sized views are dropped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        // A NumberPicker is a ViewGroup but counts as one control, so its inner children are
        // neither collected nor checked against it.
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        } else if (view instanceof TextView || view instanceof ImageView || view instanceof NumberPicker) {
            // Only text and image leaves are kept; Buttons and EditTexts are TextViews and
            // ImageButtons are ImageViews, while plain Views are ignored.
            shown.add(view);
        }
    }

    private static boolean background(View view, View root) {
        // A non-button image as wide as the root, here the decor view, counts as background and
        // may be overlapped.
        return view instanceof ImageView && !(view instanceof ImageButton) && view.getWidth() == root.getWidth();
    }

    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        return view + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "");
    }
}
