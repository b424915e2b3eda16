package com.beldarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Full-screen scanner that finishes with RESULT_OK and the first decoded text in the "QR" extra.
 */
public class QrCCodeScanner_Activity extends Activity implements ZXingScannerView.ResultHandler{

    private ZXingScannerView mScannerView;
    public void onCreate(Bundle state) {
        super.onCreate(state);

        mScannerView = new ZXingScannerView(this);
        // Lets the scanner accept a camera preview size whose aspect ratio differs from the view's
        // by up to 0.5.
        mScannerView.setAspectTolerance(0.5f);
        setContentView(mScannerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();          // Start camera on resume
    }

    public void handleResult(Result rawResult) {
        // The camera is stopped first so no further scan is delivered while the activity finishes.
        mScannerView.stopCamera();

        Log.v("data: ", rawResult.getText()); // Prints scan results
        Log.v("data: format ",rawResult.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)

        Intent intent  = new Intent();
        intent.putExtra("QR", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();

        mScannerView.resumeCameraPreview(this);
    }
}
