// Small stand-in for the tedpermission library (com.gun0912.tedpermission), written from its
// callers: checks the permissions and, when some are missing, asks for them through
// TedPermissionActivity.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

public class TedPermission {

    private final Context context;
    private PermissionListener permissionListener;
    private CharSequence deniedMessage;
    private String[] permissions;

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        return this;
    }

    /**
     * Shown after the user refused, before the listener hears of it.
     */
    public TedPermission setDeniedMessage(@StringRes int stringRes) {
        deniedMessage = context.getString(stringRes);
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Granted at once when every permission is already held; otherwise the listener is told after
     * the user answers the request.
     */
    public void check() {
        if (deniedPermissions(context, permissions).isEmpty())
            permissionListener.onPermissionGranted();
        else
            TedPermissionActivity.start(context, permissions, deniedMessage, permissionListener);
    }

    static ArrayList<String> deniedPermissions(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        return denied;
    }
}
