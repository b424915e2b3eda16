/*
 * Maps a server error code to one of the string resources and shows it through the injected Toasts
 * as a red message on the given activity. The table is static and filled once when the class
 * loads. Each handler holds only the activity and the Toasts it was built with.
 */
package com.beldarix.util;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.beldarix.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the error_code of a failed server reply into a red message.
 */
public class ErrorCodesHandler {

    /**
     * The server's error codes and their messages. A code missing here, or no code at all, gets
     * R.string.error_code_general.
     */
    private static final Map<String, Integer> ERROR_MESSAGES = new HashMap<>();

    static {
        ERROR_MESSAGES.put("1", R.string.error_code_wrong_credentials);
        ERROR_MESSAGES.put("2", R.string.error_code_account_not_activated);
        ERROR_MESSAGES.put("3", R.string.error_code_username_taken);
        ERROR_MESSAGES.put("4", R.string.error_code_email_taken);
        ERROR_MESSAGES.put("5", R.string.error_code_unknown_email);
        ERROR_MESSAGES.put("6", R.string.error_code_invalid_token);
        ERROR_MESSAGES.put("7", R.string.error_code_wrong_entry_code);
        ERROR_MESSAGES.put("8", R.string.error_code_invalid_field);
    }

    private AppCompatActivity activity;
    private Toasts toasts;

    public ErrorCodesHandler(AppCompatActivity activity, View rootView, Toasts toasts,
                             CustomSharedPrefrences sharedPrefrences, CustomSharedPrefrencesEditor editor) {
        this.activity = activity;
        this.toasts = toasts;
    }

    public void HandleError(String errorCode) {
        // Surrounding spaces are trimmed before the lookup, so " 3 " shows the username-taken
        // text. A null code skips the lookup entirely.
        Integer message = errorCode == null ? null : ERROR_MESSAGES.get(errorCode.trim());
        if (message == null) {
            message = R.string.error_code_general;
        }
        // getString resolves the resource in the activity's current language, and the red message
        // uses the short duration.
        toasts.showMaterialToast_Animate_Red(activity.getString(message));
    }
}
