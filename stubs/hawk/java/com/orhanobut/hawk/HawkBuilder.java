// Stand-in for a library that is not served here (stubs/hawk, see README.md), written from the app's calls.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Hawk 1.x's HawkBuilder, written from the app's calls. The encryption method is
 * accepted but values are stored as plain JSON: this stand-in has no cipher.
 */
public class HawkBuilder {

    public enum EncryptionMethod {
        NO_ENCRYPTION, MEDIUM, HIGHEST
    }

    Storage storage;
    LogLevel logLevel = LogLevel.NONE;

    HawkBuilder(Context context) {
        storage = newSharedPrefStorage(context);
    }

    public static Storage newSharedPrefStorage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
        return new Storage() {
            @Override
            public void put(String key, String value) {
                prefs.edit().putString(key, value).commit();
            }

            @Override
            public String get(String key) {
                return prefs.getString(key, null);
            }

            @Override
            public void remove(String key) {
                prefs.edit().remove(key).commit();
            }
        };
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod method) {
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        this.storage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel level) {
        logLevel = level;
        return this;
    }

    public void build() {
        Hawk.builder = this;
    }
}
