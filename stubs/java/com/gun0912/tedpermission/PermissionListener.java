// Small stand-in for the tedpermission library (com.gun0912.tedpermission), written from its
// callers: told whether the asked permissions were all granted.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
