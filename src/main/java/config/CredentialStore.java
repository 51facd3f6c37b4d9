/*
 * Keeps the id and the password as strings in one preferences file. Each save goes through apply,
 * and each getter returns an empty string when nothing was saved.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the login id and password in SharedPreferences so the login form can be refilled.
 */
public final class CredentialStore {

    private static final String PREFS = "credentials";
    private static final String KEY_ID = "id";
    private static final String KEY_PASSWORD = "password";

    private CredentialStore() {
    }

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app; all four accessors use this one file name.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveId(Context context, String id) {
        // apply returns before the write reaches disk, but a read right after sees the new value.
        prefs(context).edit().putString(KEY_ID, id).apply();
    }

    public static void savePassword(Context context, String password) {
        prefs(context).edit().putString(KEY_PASSWORD, password).apply();
    }

    public static String getSavedId(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    public static String getSavedPassword(Context context) {
        return prefs(context).getString(KEY_PASSWORD, "");
    }
}
