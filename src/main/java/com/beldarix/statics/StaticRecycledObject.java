package com.beldarix.statics;

import android.os.Handler;
import android.os.Looper;

import com.beldarix.custom_views.modified_toasts.DropDownWarning;

/**
 * Posts onto the main thread, so queued work can touch views.
 */
public class StaticRecycledObject {

    //Handler on the main looper
    public static final Handler Statichandler = new Handler(Looper.getMainLooper());

    //Modified Toasts
    public static DropDownWarning dropDownWarning;
}
