/*
 * Each test gets a server built from stubs/server/data.txt, and the server property points the
 * app's API URLs at it. WebData is cleared so that no login or shop carries over. The helpers
 * drive the app: logIn returns MainActivity's intent, keypad opens it and keys the digits, enter
 * presses an enter button, and waitFor runs the main looper until a condition holds.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;

import com.minolio.salesplus.login.LoginActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.WebData;
import server.BackendServer;

/** Runs each test against a fresh backend stand-in that the app reaches through salesplus.server. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // The URL is built from server.port(), not from the 0 passed here.
        server = BackendServer.start(0, Paths.get("stubs/server/data.txt"));
        System.setProperty("salesplus.server", "http://127.0.0.1:" + server.port() + "/");
        WebData.getInstance().setLoginResult(null);
        WebData.getInstance().setShopInfo(null);
    }

    @After
    public void stopServer() {
        // Clearing the property lets ApiServer return the base URLs unchanged in later tests.
        System.clearProperty("salesplus.server");
        server.stop();
    }

    /** Opens the keypad from the intent, waits for the shop it loads and keys in the digits after the prefix. */
    protected static MainActivity keypad(Intent intent, String digits) {
        // Cleared first so the wait below sees the shop this activity loads, not one left over.
        WebData.getInstance().setShopInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> WebData.getInstance().getShopInfo());
        press(main, "mButtonNumber", digits);
        return main;
    }

    /** The data binding that the activity's content view carries. */
    @SuppressWarnings("unchecked")
    protected static <T> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast is unchecked, so a wrong T fails only where the result is used.
        return (T) content.getChildAt(0).getTag(R.id.dataBinding);
    }

    /** Presses the keypad's first (0) or second (1) enter button. */
    protected static MainActivity enter(MainActivity main, int button) {
        ((ViewGroup) main.findViewById(R.id.buttonLayout)).getChildAt(button).performClick();
        return main;
    }

    /** Clicks the keypad buttons whose ids are the prefix followed by each digit. */
    protected static void press(Activity activity, String idPrefix, String digits) {
        // Example: the prefix mButtonNumber and the digits 12 click the views with ids
        // mButtonNumber1, then mButtonNumber2.
        for (char d : digits.toCharArray()) {
            activity.findViewById(activity.getResources().getIdentifier(idPrefix + d, "id", activity.getPackageName())).performClick();
        }
    }

    /** Restarts the stand-in on a copy of data.txt with each "old", "new" pair of texts replaced. */
    protected void useData(String... pairs) throws IOException {
        String data = Files.readString(Paths.get("stubs/server/data.txt"));
        // Pairs are applied in order to the whole text, each replacing every occurrence, so an odd
        // number of arguments makes pairs[i + 1] throw.
        for (int i = 0; i < pairs.length; i += 2) {
            data = data.replace(pairs[i], pairs[i + 1]);
        }
        Path file = Files.createTempFile("data", ".txt");
        file.toFile().deleteOnExit();
        Files.writeString(file, data);
        // The old server stops before the new one starts, and the property is set to the new port,
        // since the port may differ.
        server.stop();
        server = BackendServer.start(0, file);
        System.setProperty("salesplus.server", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Runs the main looper until the condition gives a non-null, non-false value (10 s at most). */
    protected static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            // A Boolean false counts as not ready, so boolean conditions and nullable lookups
            // share this loop.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next activity that the given one started, once it has started one. */
    protected static Intent nextStarted(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The intent as the system hands it on: its extras written to a Parcel and read back. */
    protected static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Rebuilding the intent from the Parcel puts its extras through parcelling, as when an
        // activity starts.
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(BackendTestBase.class.getClassLoader());
        return copy;
    }

    /** Logs in through LoginActivity and returns the MainActivity intent that it starts. */
    protected static Intent logIn(String id, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.<android.widget.EditText>findViewById(R.id.idView).setText(id);
        login.<android.widget.EditText>findViewById(R.id.passwordView).setText(password);
        login.onClickLogin(null);
        Intent main = nextStarted(login);
        // The started intent alone does not show that the login stored its result, so WebData is
        // checked too.
        assertNotNull(WebData.getInstance().getLoginResult());
        return main;
    }
}
