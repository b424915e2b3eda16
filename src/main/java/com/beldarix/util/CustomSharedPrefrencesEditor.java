/*
 * Thin write layer over one SharedPreferences.Editor, with Gson for object values.
 * CustomSharedPrefrences reads back what it writes under the same keys.
 */
package com.beldarix.util;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Writes the app's preferences through the one shared editor. Every put is applied at once, so
 * a read right after it sees the new value even when the caller never calls apply().
 */
public class CustomSharedPrefrencesEditor {

    private Gson gson;
    private SharedPreferences.Editor editor;

    public CustomSharedPrefrencesEditor(Gson gson, SharedPreferences.Editor editor) {
        this.gson = gson;
        this.editor = editor;
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so no result or failure reaches the caller.
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Stores the object as its JSON string; CustomSharedPrefrences.getObject reads it back.
     */
    public void putObject(String key, Object value) {
        // A null value is saved as the JSON text null, which getObject turns back into null.
        editor.putString(key, gson.toJson(value));
        editor.apply();
    }

    /**
     * Queues the removal of every value; it takes effect with the next apply() or put.
     */
    public void clear() {
        editor.clear();
    }

    public void apply() {
        editor.apply();
    }
}
