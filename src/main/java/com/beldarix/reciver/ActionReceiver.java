/*
 * Makes any received broadcast act like a tap on the pause button. It takes the activity from
 * BaseActivity's component, looks up the button on that activity's UI thread and clicks it; when
 * the current layout has no such view, only a log line is written.
 */
package com.beldarix.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.beldarix.R;
import com.beldarix.base.BaseActivity;
import com.rafakob.drawme.DrawMeImageButton;

public class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppCompatActivity activity= BaseActivity.getComponent().provideAppCompact();
        Log.i("btn_pause ","CALLEd");

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DrawMeImageButton btn_pause= activity.findViewById(R.id.btn_pause);
               if (btn_pause!=null){
                   Log.i("btn_pause ","not null");
                   btn_pause.performClick();
               }else {
                   Log.i("btn_pause ","is null");

               }
            }
        });

    }
}
