/*
 * Exercises the stamp card and friends screens against the backend set up by the base class.
 * card() logs in, keys a customer in and follows the intents each screen starts, from MainActivity
 * through JoinActivity to StampActivity; other tests build StampActivity or FriendsActivity
 * directly from hand-made extras. Delays are checked by advancing the main looper's clock with
 * idleFor and looking at which activity, if any, was started.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.model.save_point.SavePointModel;
import com.minolio.salesplus.stamp.FriendsActivity;
import com.minolio.salesplus.stamp.StampActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StampCardTest extends BackendTestBase {

    /** The card after customer 01012345678 (4 stamps) saves one on the keypad, once its give-aways are shown. */
    private static StampActivity card() {
        // Each later screen is built from the intent the screen before it started.
        MainActivity main = enter(keypad(logIn("stampshop", "stamp1234"), "12345678"), 0);
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, parcelled(nextStarted(main))).setup().get();
        StampActivity card = Robolectric.buildActivity(StampActivity.class, parcelled(nextStarted(join))).setup().get();
        // The giveaways text fills in after setup, so the card is handed back only once it is
        // non-empty.
        waitFor(() -> card.<TextView>findViewById(R.id.giveawaysView).length() > 0);
        return card;
    }

    /** The slot texts of the card's rows, one list a row. */
    private static List<List<String>> rows(StampActivity card) {
        List<List<String>> rows = new ArrayList<>();
        // The three row layouts are read in order; a row with no slots gives an empty list.
        for (int id : new int[] {R.id.stamp_layout_1, R.id.stamp_layout_2, R.id.stamp_layout_3}) {
            LinearLayout row = card.findViewById(id);
            List<String> slots = new ArrayList<>();
            for (int i = 0; i < row.getChildCount(); i++) {
                slots.add(((TextView) row.getChildAt(i)).getText().toString());
            }
            rows.add(slots);
        }
        return rows;
    }

    @Test
    public void cardShowsStampsGiveawaysAndTheIssuedCouponThenReturnsToTheKeypad() {
        StampActivity card = card();
        assertEquals("5678", card.<TextView>findViewById(R.id.userNameView).getText().toString());
        // The customer now has 5 stamps, so the first five slots show the saved mark and slots 6
        // to 10 their numbers; with 10 slots the third row stays empty.
        assertEquals("[[적립, 적립, 적립, 적립, 적립], [6, 7, 8, 9, 10], []]", rows(card).toString());
        assertEquals("5회 방문 시 Cookie, 10회 방문 시 Free Americano", card.<TextView>findViewById(R.id.giveawaysView).getText().toString());
        MaterialDialog coupon = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(card.getString(R.string.get_coupon, "Cookie"), coupon.getContentView().getText().toString());

        // The result stays for the shop's image_view_time, 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // At 4.9 s nothing has started; the next 100 ms reaches 5000 ms and starts the keypad.
        assertNull(shadowOf(card).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), nextStarted(card).getComponent().getClassName());
        assertTrue(card.isFinishing());
        assertFalse(coupon.isShowing());
    }

    @Test
    public void everyMaxStampHasItsRows() {
        keypad(logIn("stampshop", "stamp1234"), "");
        // Each entry is {max_stamp, slots in row 1, row 2, row 3}: 9 splits 5 and 4 with the extra
        // slot in the first row, 15 gives three rows of 5, and 8 fits one row.
        int[][] sizes = {{8, 8, 0, 0}, {9, 5, 4, 0}, {10, 5, 5, 0}, {11, 6, 5, 0}, {12, 6, 6, 0}, {15, 5, 5, 5}, {20, 10, 10, 0}, {30, 10, 10, 10}};
        for (int[] size : sizes) {
            // current_stamp 3 marks slots 1 to 3 as saved, so the fourth slot shows its number, 4.
            String saved = "{max_stamp:" + size[0] + ", current_stamp:3, customer:{phone_number:'01012345678'}, coupons:{}}";
            Intent intent = new Intent().putExtra("keyPadData", new Gson().fromJson(saved, SavePointModel.class));
            List<List<String>> rows = rows(Robolectric.buildActivity(StampActivity.class, intent).setup().get());
            List<String> slots = new ArrayList<>();
            for (int r = 0; r < 3; r++) {
                assertEquals("max " + size[0], size[r + 1], rows.get(r).size());
                slots.addAll(rows.get(r));
            }
            assertEquals(Arrays.asList("적립", "적립", "적립", "4"), slots.subList(0, 4));
            // The rows joined in order end with max_stamp itself, e.g. index 29 reads "30" for max
            // 30.
            assertEquals(String.valueOf(size[0]), slots.get(size[0] - 1));
        }
    }

    @Test
    public void addFriendsViewOpensTheFriendsScreenAfterOneSecond() throws Exception {
        // The shop data is switched from add_friends_view=false to true before the card is built.
        useData("max_stamp=10; tablet_save_yn=y; add_friends_view=false", "max_stamp=10; tablet_save_yn=y; add_friends_view=true");
        StampActivity card = card();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(card).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Between 900 and 1000 ms the friends screen starts and the card finishes.
        assertEquals(FriendsActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        assertTrue(card.isFinishing());

        // Closed within the second: the keypad opens and the friends screen does not follow.
        StampActivity closed = Robolectric.buildActivity(StampActivity.class, card.getIntent()).setup().get();
        waitFor(() -> closed.<TextView>findViewById(R.id.giveawaysView).length() > 0);
        closed.onClickClose(null);
        // A full second passes after the close, yet the only started activity is the keypad:
        // getNextStartedActivity consumes each entry, so the null that follows shows no friends
        // screen was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(closed).getNextStartedActivity());
    }

    private static ImageView icon(FriendsActivity friends) {
        return (ImageView) ((ViewGroup) ((ViewGroup) friends.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** The colour of the friends screen's image once Glide has shown it. */
    private static int friendsImageColour(FriendsActivity friends) {
        // waitFor polls getDrawable until Glide has set one; the top-left pixel stands for the
        // image's colour.
        return ((BitmapDrawable) waitFor(icon(friends)::getDrawable)).getBitmap().getPixel(0, 0);
    }

    @Test
    public void friendsScreenShowsTheShopImageOrTheBundledOneAndClosesToTheKeypad() throws Exception {
        keypad(logIn("stampshop", "stamp1234"), "");
        FriendsActivity bundled = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        // The expected colour comes from decoding the bundled add_friends drawable directly.
        int colour = BitmapFactory.decodeResource(bundled.getResources(), R.drawable.add_friends).getPixel(0, 0);
        assertEquals(colour, friendsImageColour(bundled));

        useData("tablet_image_yn=n; tablet_image=;", "tablet_image_yn=y; tablet_image=friends.png;");
        keypad(logIn("stampshop", "stamp1234"), "");
        FriendsActivity shop = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        // The expected colour is the file name's hashCode with its top byte forced to 0xFF, fully
        // opaque; matching it shows the shop's own image was loaded rather than the bundled one.
        assertEquals(0xFF000000 | "friends.png".hashCode(), friendsImageColour(shop));

        icon(shop).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(shop).getComponent().getClassName());
        assertTrue(shop.isFinishing());
    }
}
