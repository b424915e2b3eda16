// Small stand-in for the tedpermission library (com.gun0912.tedpermission), written from its
// callers: a transparent activity that requests the missing permissions and reports the answer.
// It must be declared in the app's manifest.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

public class TedPermissionActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_PERMISSIONS = 10;

    // One request is shown at a time, so the caller's listener and message wait here.
    private static PermissionListener pendingListener;
    private static CharSequence pendingDeniedMessage;

    static void start(Context context, String[] permissions, CharSequence deniedMessage, PermissionListener listener) {
        pendingListener = listener;
        pendingDeniedMessage = deniedMessage;
        Intent intent = new Intent(context, TedPermissionActivity.class)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final ArrayList<String> denied = TedPermission.deniedPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS));
        if (denied.isEmpty() || pendingDeniedMessage == null) {
            report(denied);
            return;
        }
        // This dialog after a refusal has only an OK button, which reports back; the tedpermission
        // library's own dialog also offers, by default, a button that opens the app's settings
        // screen.
        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setMessage(pendingDeniedMessage)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        report(denied);
                    }
                })
                .show();
    }

    private void report(ArrayList<String> denied) {
        PermissionListener listener = pendingListener;
        pendingListener = null;
        pendingDeniedMessage = null;
        finish();
        if (listener == null)
            return;
        if (denied.isEmpty())
            listener.onPermissionGranted();
        else
            listener.onPermissionDenied(denied);
    }
}
