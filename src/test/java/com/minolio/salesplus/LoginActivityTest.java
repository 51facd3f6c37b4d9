package com.minolio.salesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import data.WebData;

public class LoginActivityTest extends BackendTestBase {

    @Test
    public void knownUserReachesTheKeypadWithTheShopLoaded() {
        Intent main = logIn("stampshop", "stamp1234");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals("Demo Stamp Cafe", waitFor(() -> WebData.getInstance().getShopInfo()).getName());
    }
}
