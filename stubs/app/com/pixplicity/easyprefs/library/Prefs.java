/*
 * STAND-IN for EasyPrefs' Prefs (not served here): static access to one SharedPreferences, set up once by the app
 * through the Builder. Only the members the app calls.
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {
    private static SharedPreferences preferences;

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static final class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public void build() {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }
}
