/*
 * Tests LoginActivity against a backend chosen by the salesplus.server system property. A valid
 * login opens MainActivity and loads the shop. Empty fields are refused by toast before any
 * request is sent. A wrong password ends in login_fail after two requests. The save-id box decides
 * whether the next LoginActivity is filled in.
 */
package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.minolio.salesplus.login.LoginActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import data.WebData;

public class LoginActivityTest extends BackendTestBase {

    private static LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Each test builds several LoginActivity instances, so the form fields are looked up per
     * instance.
     */
    private static EditText id(LoginActivity login) {
        return login.findViewById(R.id.idView);
    }

    private static EditText password(LoginActivity login) {
        return login.findViewById(R.id.passwordView);
    }

    private static CheckBox box(LoginActivity login) {
        return login.findViewById(R.id.checkBoxSaveId);
    }

    @Test
    public void knownUserReachesTheKeypadWithTheShopLoaded() {
        Intent main = logIn("stampshop", "stamp1234");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Building MainActivity starts the shop request; WebData is polled until the shop arrives.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // The stand-in answers stores/me only to "Token <the token of the login>".
        assertEquals("Demo Stamp Cafe", waitFor(() -> WebData.getInstance().getShopInfo()).getName());
    }

    @Test
    public void missingFieldsSendNothingAndAWrongPasswordTriesBothHostsThenFails() throws Exception {
        try (MockWebServer mock = new MockWebServer()) {
            // Two error replies, one for each of the two requests the wrong password is expected
            // to send.
            mock.enqueue(new MockResponse().setResponseCode(400).setBody("{}"));
            mock.enqueue(new MockResponse().setResponseCode(400).setBody("{}"));
            System.setProperty("salesplus.server", mock.url("/").toString());
            LoginActivity login = start();
            // The id is checked before the password: with both fields empty, only missing_id is
            // shown.
            login.onClickLogin(null);
            assertEquals(login.getString(R.string.missing_id), ShadowToast.getTextOfLatestToast());
            id(login).setText("stampshop");
            login.onClickLogin(null);
            assertEquals(login.getString(R.string.missing_password), ShadowToast.getTextOfLatestToast());
            // Neither refusal reached the network.
            assertEquals(0, mock.getRequestCount());

            password(login).setText("wrong");
            login.onClickLogin(null);
            waitFor(() -> login.getString(R.string.login_fail).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(2, mock.getRequestCount());
            // takeRequest hands requests over in order, so the body read next belongs to the
            // second request.
            assertEquals("/api/v1/token-auth/", mock.takeRequest().getPath());
            // The body is form-encoded with the typed id and password.
            assertEquals("username=stampshop&password=wrong", mock.takeRequest().getBody().readUtf8());
        }
    }

    @Test
    public void tickedBoxRefillsTheLoginAndUntickedClearsIt() {
        LoginActivity login = start();
        id(login).setText("stampshop");
        password(login).setText("stamp1234");
        box(login).setChecked(true);
        login.onClickLogin(null);
        nextStarted(login);

        // A fresh LoginActivity reads back what the ticked login stored.
        LoginActivity next = start();
        assertEquals("stampshop", id(next).getText().toString());
        assertEquals("stamp1234", password(next).getText().toString());
        assertTrue(box(next).isChecked());
        // Logging in unticked clears the stored values, so the third instance starts empty.
        box(next).setChecked(false);
        next.onClickLogin(null);
        nextStarted(next);

        LoginActivity last = start();
        assertEquals("", id(last).getText().toString());
        assertEquals("", password(last).getText().toString());
        assertFalse(box(last).isChecked());
    }
}
