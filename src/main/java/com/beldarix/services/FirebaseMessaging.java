/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived rebuilds the
 * preference wrappers and context for each message, then calls sendNotification only when the data
 * map is non-empty and the stored NotificationState string equals "1". sendNotification takes the
 * title and body from the data, draws the next id from a counter kept in preferences, and posts a
 * notification that opens MainActivity. On Android O and later the builder and the manager helper
 * use the same channel id, so notifications land in the channel that the helper creates.
 */
package com.beldarix.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.beldarix.R;
import com.beldarix.ui.activity.MainActivity;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import java.util.Map;

public class FirebaseMessaging extends FirebaseMessagingService {

    /**
     * Set fresh in onMessageReceived; getNotificationID reads and writes through these, so they
     * must be set before it runs.
     */
    CustomSharedPrefrences sharedPrefs;
    CustomSharedPrefrencesEditor sharedPrefsEditor;
    private final String TAG = "FirebaseMessaging ";
    private final String title = "title";
    private final String body = "body";
    private final String notification_type = "notification_type";

    /**
     * Also set in onMessageReceived, and used for the builder and the manager.
     */
    Context context;
    /**
     * Set by sendNotification before the builder and manager are made.
     */
    int notificationId=1;

    NotificationManager getNotificationManager(NotificationCompat.Builder notificationBuilder,Context context){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is registered only on O and later and only when a manager was obtained; the
        // manager is returned either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O&&notificationManager!=null) {

            // Create the NotificationChannel
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                // One channel for every message; creating it again only keeps the existing one.
                String channelId =   "notification_channel";
                String channelName =     context.getString(R.string.app_name);
                // High importance lets the channel show heads-up notifications.
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

                notificationManager.createNotificationChannel(notificationChannel);

            }
        }

        return notificationManager;
    }

    NotificationCompat.Builder createNotificationBuilder(Context context){
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Vibration uses the system default, and the sound is the default notification ringtone.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.small_logo_white)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.small_logo)) /*Notification icon image*/
                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                        .setSound(defaultSoundUri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must equal the channel id registered in getNotificationManager, or the notification
            // has no created channel to post to.
            notificationBuilder.setChannelId("notification_channel");
        }
        return notificationBuilder;
    }

    /**
     * Advances a stored counter and returns it. Traced with the defaults: a missing key gives 0,
     * which is not over 1000, so 1 + 1 stores 2; 5 becomes 6; 1000 becomes 1001; 1001 resets to 1.
     * Ids therefore run from 1 to 1001 and then repeat.
     */
    public int getNotificationID(Map<String, String> data) {

        if (sharedPrefs.getInt("NotifyId", 0) > 1000) {
            sharedPrefsEditor.putInt("NotifyId", 1);
        } else {
            sharedPrefsEditor.putInt("NotifyId", sharedPrefs.getInt("NotifyId", 1) + 1);
        }
        sharedPrefsEditor.apply();

        return sharedPrefs.getInt("NotifyId", 0);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        sharedPrefs = new CustomSharedPrefrences(new Gson(),
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
        sharedPrefsEditor = new CustomSharedPrefrencesEditor(new Gson(),
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit());

        context = getApplicationContext();
        //Displaying data in log
        //It is optional
        Log.i(TAG, "FROM: " + remoteMessage.getFrom());
        Log.i(TAG, "String: " + remoteMessage.toString());

        //Checking weather the message contains data or not.
        if (remoteMessage.getData().size() > 0) {
            Log.i(TAG, " MessageData " + remoteMessage.getData());

        }

          /*
          Calling method to generate notification
          */
        if (remoteMessage.getData() == null || remoteMessage.getData().isEmpty()) {
            // A message without data shows no notification.
        } else {
            Log.i(TAG, " MessageData " + remoteMessage.getData());
            // A missing NotificationState defaults to "0", so nothing is shown until it is stored
            // as "1".
            if (sharedPrefs.getString("NotificationState", "0").equals("1")) {
                sendNotification(remoteMessage.getData());
            }
        }

    }

    public void sendNotification(Map<String, String> notificationData) {

        // A key missing from the data gives null, leaving that text unset on the notification.
        String title = notificationData.get(this.title);
        String body = notificationData.get(this.body);
        String notification_type = notificationData.get(this.notification_type);
        // Must run before the builder and manager are created.
        notificationId = getNotificationID(notificationData);

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Using the id as the request code keeps each notification's PendingIntent separate;
        // FLAG_UPDATE_CURRENT only refreshes one that already has the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder =  createNotificationBuilder(context);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(body);
        notificationBuilder.setStyle(bigTextStyle);
        NotificationManager notificationManager =
                getNotificationManager(notificationBuilder,context);
        // The notification is dismissed when the user taps it.
        notificationBuilder.setAutoCancel(true);
        // Posting with an id that is already on screen replaces that notification, so once the
        // counter wraps, older ones can be overwritten.
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());

        Log.i(TAG, "Show notification");
    }


}
