/*
 * Follows a point shop customer from the keypad. The primary button opens JoinActivity, which
 * passes a known customer straight on to PointSaveActivity and registers a new one first. The
 * secondary button opens UseActivity for the balance. Screens are opened by hand from the intents
 * the previous screen started. A refusal from the backend must leave the keypad as it was, with
 * only a toast.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.minolio.salesplus.join.JoinActivity;
import com.minolio.salesplus.model.login.ShopModel;
import com.minolio.salesplus.model.point.PointSaveInfoModel;
import com.minolio.salesplus.point.PointSaveActivity;
import com.minolio.salesplus.stamp.FriendsActivity;
import com.minolio.salesplus.use.UseActivity;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.binding.JoinBinding;
import app.binding.MainActivityBindingBase;
import data.WebData;

/** Point shop: point save (enter), registration, refusals, and the point balance (second enter). */
public class PointShopTest extends BackendTestBase {
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Fails if the intent targets another screen, then builds that screen from what parcelled
     * returns for the intent.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, parcelled(intent)).setup().get();
    }

    @Test
    public void knownCustomerSavesPointsThenSeesTheResultAndTheBalance() {
        MainActivity main = keypad(logIn("pointshop", "point1234"), "44445555");
        ((MainActivityBindingBase) binding(main)).primaryButton.performClick();
        // No click is needed on JoinActivity: for a known customer it has already started
        // PointSaveActivity.
        JoinActivity join = open(JoinActivity.class, nextStarted(main));
        Intent result = shadowOf(join).getNextStartedActivity();
        PointSaveActivity point = open(PointSaveActivity.class, result);
        View screen = point.getWindow().getDecorView();
        // The name field shows the last four digits of the number typed.
        assertEquals("5555", text(screen, R.id.pointUserNameView));
        // The balance is shown with a thousands separator here, as 1,050, but as plain 1050 on the
        // use screen.
        assertEquals("현재잔여포인트 : 1,050", text(screen, R.id.textPointInfoView));
        ListView deals = point.findViewById(R.id.dealListView);
        // One deal: 750 points on a 15,000 sale, leaving 1,050.
        assertEquals(1, deals.getAdapter().getCount());
        View row = deals.getAdapter().getView(0, null, deals);
        assertEquals("15,000", text(row, R.id.deal_sales_amt));
        assertEquals("750", text(row, R.id.deal_point));
        assertEquals("1,050", text(row, R.id.deal_rem_point));

        // add_friends_view false: the idle helper takes the kiosk back to the keypad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(point.isFinishing());
        // The finished result screen's next started intent is the keypad, opened again with the
        // same number.
        main = keypad(shadowOf(point).getNextStartedActivity(), "44445555");
        ((MainActivityBindingBase) binding(main)).secondaryButton.performClick();
        UseActivity use = open(UseActivity.class, nextStarted(main));
        View useScreen = use.getWindow().getDecorView();
        waitFor(() -> text(useScreen, R.id.usablePointView).equals("1050"));
        ListView useDeals = use.findViewById(R.id.listUseView);
        assertEquals("750", text(useDeals.getAdapter().getView(0, null, useDeals), R.id.deal_point));

        // add_friends_view true: the friends screen follows after a second.
        WebData.getInstance().setShopInfo(new Gson().fromJson("{add_friends_view: true}", ShopModel.class));
        // The same result intent reopens the result screen for each case.
        point = open(PointSaveActivity.class, result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(FriendsActivity.class.getName(), shadowOf(point).getNextStartedActivity().getComponent().getClassName());
        // Closed within the second: the keypad opens and the friends screen does not follow.
        point = open(PointSaveActivity.class, result);
        point.onClickClose(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(point).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity hands each intent out once, so null means nothing followed the
        // keypad.
        assertNull(shadowOf(point).getNextStartedActivity());
    }

    @Test
    public void pointRepliesPassBetweenScreensAsSent() {
        // Fields left out of this reply must come back null from the parcel, and those given must
        // come back unchanged.
        String reply = "{customer:{phone_number:'01044445555'}, point:{rem_point:300, acu_sales_cancel_count:2},"
                + " deal:[{deal_dt:'2024-05-01', is_cancel:'N'}]}";
        Intent intent = new Intent().putExtra("keyPadData", new Gson().fromJson(reply, PointSaveInfoModel.class));
        PointSaveInfoModel passed = parcelled(intent).getParcelableExtra("keyPadData");
        assertNull(passed.getPoint().getId());
        assertNull(passed.getPoint().getCreated());
        assertEquals(2, passed.getPoint().getAcuSalesCancelCount());
        assertNull(passed.getDeal().get(0).getOriginDt());
        assertEquals("N", passed.getDeal().get(0).getIsCancel());
    }

    @Test
    public void newCustomerRegistersThenSeesThePointResult() throws Exception {
        // The second data string carries a sale entry for 01055556666, the number this test types.
        useData("amount=15000", "amount=15000\nsale shop=2; phone=01055556666; amount=20000");
        MainActivity main = keypad(logIn("pointshop", "point1234"), "55556666");
        ((MainActivityBindingBase) binding(main)).primaryButton.performClick();
        JoinActivity join = open(JoinActivity.class, nextStarted(main));
        ((JoinBinding) binding(join)).confirmButton.performClick();
        // For a new customer it is the confirm button that leads on to PointSaveActivity.
        PointSaveActivity point = open(PointSaveActivity.class, nextStarted(join));
        assertEquals("현재잔여포인트 : 1,000", text(point.getWindow().getDecorView(), R.id.textPointInfoView));
        // The registration reached the backend: the customer no longer needs one.
        Request points = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/v1/points/01055556666")
                .header("Authorization", "Token " + WebData.getInstance().getLoginResult().getToken()).build();
        // Asks the backend directly with the login's token, outside the app, whether the number
        // still needs registration.
        assertTrue(new OkHttpClient().newCall(points).execute().body().string().contains("\"need_registration\":false"));
    }

    @Test
    public void eachRefusalShowsItsToastAndLeavesTheKeypad() throws Exception {
        MainActivity main = keypad(logIn("pointshop", "point1234"), "99998888");
        MainActivityBindingBase keys = binding(main);
        // Kept to check that no refusal changes the number on the keypad.
        String shown = keys.phoneNumberText.getText().toString();
        MockWebServer mock = new MockWebServer();
        // OkHttp fails a 407 (proxy authentication) when no proxy is set, so 407 gets onFailure's toast.
        String[] toasts = {"POS에서 먼저 매출금액 입력 후 적립 가능합니다.", "하루에 한번만 적립 가능합니다",
                main.getString(R.string.receive_fail_point_save), "가맹점 적립방법이 포인트가 아닌 쿠폰입니다.",
                "잔액대사 오류 프로세스확인필요", "매출금액이 매출한도금액보다 큽니다.", "이미 처리되었습니다."};
        // 405 comes from the stand-in (no POS sale for this customer), 406 to 411 from the mock.
        for (int code = 405; code <= 411; code++) {
            // The server property is switched only for codes above 405, and it stays on the mock
            // for the rest of the loop.
            if (code > 405) {
                System.setProperty("salesplus.server", mock.url("/").toString());
                // Worked count: 408 enqueues two replies (i=0 and i=1), and every other code
                // enqueues one (i=1).
                for (int i = code == 408 ? 0 : 1; i < 2; i++) { // OkHttp repeats a request answered 408 once
                    mock.enqueue(new MockResponse().setResponseCode(code));
                }
            }
            // code-405 maps 405 to the first toast and 411 to the last.
            String toast = toasts[code - 405];
            keys.primaryButton.performClick();
            waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
            // A refusal leaves the keypad in place: it is not finishing, starts nothing and keeps
            // the number.
            assertFalse(main.isFinishing());
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals(shown, keys.phoneNumberText.getText().toString());
        }
        // The mock is shut down by hand, since it is not opened in a try-with-resources block.
        mock.shutdown();

        // The same customer, unknown to the shop, asks for the balance.
        System.setProperty("salesplus.server", "http://127.0.0.1:" + server.port() + "/");
        // The server property was pointed back at the backend first, so the balance request leaves
        // the mock behind.
        keys.secondaryButton.performClick();
        open(UseActivity.class, nextStarted(main));
        // The toast appears after UseActivity opens, once the balance request is refused.
        waitFor(() -> main.getString(R.string.receive_fail_point_use_req).equals(ShadowToast.getTextOfLatestToast()));
    }
}
