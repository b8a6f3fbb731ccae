/*
 * Wraps the private preferences file "huabai" for string reads and writes by key; RetrofitManager
 * reads "authtoken" from it on every request.
 */
package com.jalretec.huabai.ui.utile;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalretec.huabai.ui.MyApplication;

/**
 * The app's key-value store; an absent key reads as "".
 */
public class SharedPreUtils {
    private final SharedPreferences preferences;

    private SharedPreUtils() {
        preferences = MyApplication.context.getSharedPreferences("huabai", Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper over the same file, so a value put through one is read by any
     * later one.
     */
    public static SharedPreUtils getInstance() {
        return new SharedPreUtils();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
