/*
 * Thin reads over one SharedPreferences, with Gson turning stored JSON strings back into objects.
 * Each getter returns defValue when the key is absent.
 */
package com.beldarix.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Reads the app's preferences. Objects are stored as JSON strings by
 * CustomSharedPrefrencesEditor.putObject and read back with getObject.
 */
public class CustomSharedPrefrences {

    private Gson gson;
    private SharedPreferences sharedPreferences;

    public CustomSharedPrefrences(Gson gson, SharedPreferences sharedPreferences) {
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    /**
     * As with SharedPreferences, a key stored under another type, such as a string read here as a
     * boolean, throws ClassCastException instead of returning defValue.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> classOfT) {
        return gson.fromJson(sharedPreferences.getString(key, null), classOfT);
    }
}
