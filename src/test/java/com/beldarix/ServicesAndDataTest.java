/*
 * Runs the app's push, token and data plumbing under Robolectric against the base class's fake
 * server and checks what each piece leaves behind. Push tests drive FirebaseMessaging directly and
 * read the shadow NotificationManager. Token tests check that FirebaseInstanceID stores the token
 * in two preference keys, and that the signed-in home load sends it and clears only one. Presenter
 * tests build UserFunctionsPresenter and DefaultPresenter by hand from the app component's
 * providers, wiring in anonymous views that write to the shared events and reply fields, then poll
 * with waitUntil. The remaining tests cover Default_DataHelper, Timing, ImageHandler and the
 * template dialogs and adapter.
 */
package com.beldarix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.beldarix.base.BaseActivity;
import com.beldarix.db.dao.DefaultModel;
import com.beldarix.db.provider.Default_DataHelper;
import com.beldarix.di.components.BaseActivityComponent;
import com.beldarix.dialogs.Custom_Bottom_Dialog;
import com.beldarix.dialogs.Custom_Center_Dialog;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.di.module.FragmentRecyclerModule_ProvideAuthorizationApiServiceFactory;
import com.beldarix.di.module.FragmentRecyclerModule_ProvideUserFunctionsApiServiceFactory;
import com.beldarix.helper.ImageHandler;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.mvp.presenter.DefaultPresenter;
import com.beldarix.mvp.presenter.DefaultPresenter_Factory;
import com.beldarix.mvp.presenter.DefaultPresenter_MembersInjector;
import com.beldarix.mvp.presenter.UserFunctionsPresenter;
import com.beldarix.mvp.presenter.UserFunctionsPresenter_Factory;
import com.beldarix.mvp.presenter.UserFunctionsPresenter_MembersInjector;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.services.FirebaseInstanceID;
import com.beldarix.services.FirebaseMessaging;
import com.beldarix.statics.Timing;
import com.beldarix.ui.activity.MainActivity;
import com.beldarix.ui.adapter.Adapter_Conferences;
import com.beldarix.ui.adapter.default_adapter.DefaultAdapter_WithFooter;
import com.beldarix.ui.adapter.view_holder.FooterViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, token refresh, the public presenter calls, local data, helpers. */
public class ServicesAndDataTest extends AppTestBase {

    /**
     * Callback names in arrival order, written by the anonymous views and read by the assertions;
     * JUnit makes a new instance for each test, so it starts empty.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Last payload handed to onSuccess or onFailed; the tests poll until it is non-null, so it
     * doubles as the signal that the callback arrived.
     */
    private Object reply;

    /**
     * The token set through FirebaseInstanceId.setToken is static, so it is cleared after each
     * test to keep it out of the next one.
     */
    @After
    public void clearToken() {
        FirebaseInstanceId.setToken(null);
    }

    /**
     * Same default preferences the app reads NotificationState, NotifyId and the token keys from.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Shadow of the system NotificationManager, which records every posted notification and
     * channel by id.
     */
    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Builds a RemoteMessage with the data keys the service reads (from, title, body) and hands it
     * to a freshly created messaging service, as a delivered push would.
     */
    private void push(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender-1");
        bundle.putString("title", title);
        bundle.putString("body", body);
        Robolectric.setupService(FirebaseMessaging.class).onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * True when any view under the activity's content root shows the given text.
     */
    private boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void pushMessageNotifiesOnlyWhileNotificationsAreOn() {
        // The first push runs with no NotificationState stored at all, so the single assertion
        // below covers both the unset case and "0".
        push("Unset", "no state stored");
        prefs().edit().putString("NotificationState", "0").commit();
        push("Off", "notifications off");
        assertEquals(0, notifications().size());

        prefs().edit().putString("NotificationState", "1").commit();
        push("Session moved", "Hall B at 10:00");
        assertEquals(1, notifications().size());
        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("Session moved", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hall B at 10:00", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification must open MainActivity; the shadow PendingIntent keeps the
        // intent it wraps.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationIdsRunFromTwoToOneThousandAndOneThenRestartAtOne() {
        // No NotifyId is stored yet, and the first two pushes come out as ids 2 and 3, so the
        // counter starts from 1 and is incremented before each post.
        prefs().edit().putString("NotificationState", "1").commit();
        push("a", "first");
        push("b", "second");
        assertEquals("first", notifications().getNotification(2).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("second", notifications().getNotification(3).extras.getString(Notification.EXTRA_TEXT));

        // Setting the counter to 1000 reaches the top of the range: the next post gets 1001 and
        // the one after that restarts at 1.
        prefs().edit().putInt("NotifyId", 1000).commit();
        push("c", "last before the wrap");
        push("d", "after the wrap");
        assertEquals("last before the wrap", notifications().getNotification(1001).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("after the wrap", notifications().getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        // Every message goes to the one channel, whatever its id.
        int channels = 0;
        for (Object channel : notifications().getNotificationChannels())
            if (((NotificationChannel) channel).getId().startsWith("notification_channel"))
                channels++;
        assertEquals(1, channels);
        // Notifications from both sides of the wrap carry the same channel id.
        assertEquals(notifications().getNotification(1).getChannelId(), notifications().getNotification(2).getChannelId());
    }

    @Test
    public void refreshedTokenIsStoredThenSentOnceByTheHomeLoadAfterSignIn() {
        // A refresh copies the current token into FCMToken, which marks it as waiting to be sent,
        // and into FCMToken_STORE, which keeps it.
        FirebaseInstanceId.setToken("fcm-token-1");
        Robolectric.setupService(FirebaseInstanceID.class).onTokenRefresh();
        assertEquals("fcm-token-1", prefs().getString("FCMToken", null));
        assertEquals("fcm-token-1", prefs().getString("FCMToken_STORE", null));

        startAppSignedIn();
        // The home load sends the waiting token and then sets FCMToken to an empty string; that
        // change is the signal that the call finished.
        waitUntil(() -> "".equals(prefs().getString("FCMToken", null)));
        assertEquals(1, server.calls("save_fcm_token"));
        assertEquals("fcm-token-1", server.account("sara_haddad").get("fcm_token").getAsString());
        assertEquals("fcm-token-1", prefs().getString("FCMToken_STORE", null));
        RecyclerView list = activity.findViewById(R.id.frg_recycler);
        waitUntil(() -> list.getAdapter() != null);
        // Scrolling far down loads further pages until the list holds 15 items; the call count
        // below proves paging does not send the token again.
        list.scrollBy(0, 100000);
        waitUntil(() -> ((Adapter_Conferences) list.getAdapter()).listAdapter.size() == 15);
        assertEquals(1, server.calls("save_fcm_token"));

        // A refresh that finds no token leaves the stored copy from before unchanged.
        FirebaseInstanceId.setToken(null);
        Robolectric.setupService(FirebaseInstanceID.class).onTokenRefresh();
        assertEquals("fcm-token-1", prefs().getString("FCMToken_STORE", null));
    }

    /**
     * Puts the presenter together from its factories with the same providers the app component
     * uses, except that the view is an anonymous FunctionView recording each callback into events
     * and reply.
     */
    private UserFunctionsPresenter userFunctionsPresenter() {
        BaseActivityComponent app = BaseActivity.getComponent();
        FunctionView view = new FunctionView() {
            public void onConnectionError() { events.add("connectionError"); }
            public void onLoading() { events.add("loading"); }
            public void onSuccess(Object data) { events.add("success"); reply = data; }
            public void onFailed(Object data) { events.add("failed"); reply = data; }
        };
        return UserFunctionsPresenter_Factory.create(UserFunctionsPresenter_MembersInjector.create(
                () -> view, app::provideToasts, app::provideContext, app::provideAppCompact,
                FragmentRecyclerModule_ProvideUserFunctionsApiServiceFactory.create(
                        new FragmentRecyclerModule(view), app::provideRetrofit))).get();
    }

    @Test
    public void ratingAndFeedbackReachTheServerAndComeBackThroughTheView() {
        startAppSignedIn();
        UserFunctionsPresenter presenter = userFunctionsPresenter();
        // The Json_Post id field ends up stored as translator_id on the server's rating record.
        Json_Post rating = new Json_Post();
        rating.setConference_id("2");
        rating.setId("504");
        rating.setRating(4);
        presenter.RateConference(rating);
        waitUntil(() -> reply != null);
        // Rating reports only success with no loading step, while the feedback call below reports
        // loading first.
        assertEquals("[success]", events.toString());
        JsonObject stored = server.data().getAsJsonArray("ratings").get(0).getAsJsonObject();
        assertEquals("504", stored.get("translator_id").getAsString());
        assertEquals(4f, stored.get("rating").getAsFloat(), 0);

        events.clear();
        reply = null;
        // Both calls share events and reply, so they are reset before the second call.
        Json_Post comment = new Json_Post();
        comment.setConference_id("2");
        comment.setComment_text("Clear voice, thanks");
        presenter.SendFeedback(comment);
        waitUntil(() -> reply != null);
        assertEquals("[loading, success]", events.toString());
        assertEquals("Clear voice, thanks", ((AutorizationResponse) reply).getComment_text());
        // Feedback for conference id 2 lands at index 1 of the server's conferences array, at the
        // head of its last_10_comments.
        assertEquals("Clear voice, thanks", server.data().getAsJsonArray("conferences").get(1).getAsJsonObject()
                .getAsJsonArray("last_10_comments").get(0).getAsJsonObject().get("comment_text").getAsString());
    }

    @Test
    public void aWrongTokenComesBackThroughOnFailedWithTheErrorMessage() {
        startAppSignedIn();
        Json_Post comment = new Json_Post();
        // A token the server does not accept makes the call fail and come back through onFailed
        // rather than onConnectionError.
        comment.setToken("not-a-token");
        comment.setConference_id("2");
        comment.setComment_text("Hello");
        userFunctionsPresenter().SendFeedback(comment);
        waitUntil(() -> reply != null);
        assertEquals("[loading, failed]", events.toString());
        // The server answers with error code 6, and the app shows the matching invalid-token
        // message text on screen.
        assertEquals("6", ((AutorizationResponse) reply).getErrorCode());
        assertTrue(shows(activity.getString(R.string.error_code_invalid_token)));
    }

    @Test
    public void defaultPresenterGetsTheContentsAndReportsThroughItsView() {
        startApp();
        BaseActivityComponent app = BaseActivity.getComponent();
        List<Object> rows = new ArrayList<>();
        // Records each RecyclerLoaderView callback by name and collects the rows of every data
        // delivery.
        RecyclerLoaderView view = new RecyclerLoaderView() {
            public void onLoading() { events.add("loading"); }
            public void onRetrying() { events.add("retrying"); }
            public void onFailed() { events.add("failed"); }
            public void onDataDeleted() { events.add("deleted"); }
            public void onNoData() { events.add("noData"); }
            public void onConnectionError(boolean isRefresh) { events.add("connectionError"); }
            public void onRecyclerData(Object request, boolean isRefresh, Object response, List<?> dataList) {
                events.add("data");
                rows.addAll(dataList);
            }
        };
        // Also supplies a fresh Default_DataHelper, so the presenter has its local store as well
        // as the network service.
        DefaultPresenter presenter = DefaultPresenter_Factory.create(DefaultPresenter_MembersInjector.create(
                () -> view, app::provideToasts, app::provideContext, app::provideAppCompact,
                FragmentRecyclerModule_ProvideAuthorizationApiServiceFactory.create(
                        new FragmentRecyclerModule(view), app::provideRetrofit),
                () -> new Default_DataHelper(activity))).get();
        presenter.getData();
        waitUntil(() -> events.contains("data"));
        // A successful first load reports loading and then data, with no retry or no-data step in
        // between; one get_contents call returns three rows.
        assertEquals("[loading, data]", events.toString());
        assertEquals(3, rows.size());
        assertEquals(1, server.calls("get_contents"));
    }

    @Test
    public void localDataInsertsListsByIdDescendingUpdatesAndDeletes() {
        startApp();
        Default_DataHelper helper = new Default_DataHelper(activity);
        // Ids go in as 1, 3, 2; reads come back sorted by id descending, so 3, 2, 1 whatever the
        // insert order.
        helper.insertListToDB(Arrays.asList(new DefaultModel(1L, "one", "a"),
                new DefaultModel(3L, "three", "c"), new DefaultModel(2L, "two", "b")));
        helper.updateByID(new DefaultModel(2L, "two v2", "b2"));
        // A second helper on the same context sees the insert and the update, so the data lives in
        // a shared store and not in the helper object.
        Default_DataHelper again = new Default_DataHelper(activity);
        assertEquals("[three, two v2, one]", titles(again.getAllData()));

        // A delete through one helper shows up through the other, and deleteAllDB leaves even a
        // brand-new helper with an empty list.
        again.deleteByID(3L);
        assertEquals("[two v2, one]", titles(helper.getAllData()));
        helper.deleteAllDB();
        assertTrue(new Default_DataHelper(activity).getAllData().isEmpty());
    }

    /**
     * Turns a list of DefaultModel rows into their titles, formatted like "[a, b]" for one-line
     * comparison.
     */
    private static String titles(List<?> rows) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows) titles.add(((DefaultModel) row).getTitle());
        return titles.toString();
    }

    @Test
    public void timingGivesEachLabelAtItsThreshold() {
        startApp();
        long now = 1_765_900_000_000L;
        long min = 60_000L, hour = 60 * min, day = 24 * hour;
        String[] expected = {"just now", "about a minute ago", "2 minutes ago", "49 minutes ago",
                "about an hour ago", "1 hours ago", "23 hours ago", "yesterday", "2 days ago",
                "80 days ago", "months ago", "more than a year ago"};
        // Each age is paired with the label at the same index; values one millisecond below a step
        // test the edge. For example 50*min - 1 still gives "49 minutes ago", while exactly 50*min
        // becomes "about an hour ago".
        long[] ages = {min - 1, min, 2 * min, 50 * min - 1, 50 * min, 90 * min, 24 * hour - 1, 24 * hour,
                48 * hour, 81 * day - 1, 81 * day, 371 * day};
        for (int i = 0; i < ages.length; i++)
            assertEquals(expected[i], Timing.getDate(now - ages[i], now, activity));
        // A time after now and a time of zero both give an empty string instead of a label.
        assertEquals("", Timing.getDate(now + 1, now, activity));
        assertEquals("", Timing.getDate(0L, now, activity));
        // getDateFixed uses the shorter "min ago" form and skips the "about an hour" step: 50
        // minutes maps straight to "1 hours ago".
        assertEquals("1 min ago", Timing.getDateFixed(now - min, now, activity));
        assertEquals("49 min ago", Timing.getDateFixed(now - 50 * min + 1, now, activity));
        assertEquals("1 hours ago", Timing.getDateFixed(now - 50 * min, now, activity));
        assertEquals("yesterday", Timing.getDateFixed(now - day, now, activity));
        // The instant is built in the system zone, so the formatted hour matches whatever zone the
        // tests run in; 12:30 is written as "0:30 PM".
        long halfPastNoon = LocalDateTime.of(2025, 3, 1, 12, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("0:30 PM", Timing.getHourAndMinuteFromMilli(halfPastNoon));
    }

    @Test
    public void imageHandlerPutsTheLoadedImageIntoItsView() {
        startApp();
        ImageView image = new ImageView(activity);
        // Loads through Glide into an ImageHandler target; a still picture arrives as a
        // GlideBitmapDrawable with a bitmap behind it.
        Glide.with(activity).load("https://backend.example/en/images/content-1.png").into(new ImageHandler(image));
        waitUntil(() -> image.getDrawable() != null);
        assertNotNull(((GlideBitmapDrawable) image.getDrawable()).getBitmap());

        // An animated picture: two frames of one pixel, black then white.
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
                0, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
                0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 1, 0,
                0x3B};
        ImageView animated = new ImageView(activity);
        // Raw bytes are passed straight to Glide, which decodes them as an animation and gives the
        // view a GifDrawable.
        Glide.with(activity).load(gif).into(new ImageHandler(animated));
        waitUntil(() -> animated.getDrawable() != null);
        assertTrue(animated.getDrawable() instanceof GifDrawable);
    }

    /** The template dialogs show, and the template adapter binds its footer row. */
    @Test
    public void templateDialogsShowAndTheTemplateFooterBinds() {
        startApp();
        // The boolean passed to each dialog is the same in both cases; the test checks only that
        // it shows and, for the bottom one, that it is a BottomSheetDialog.
        new Custom_Center_Dialog(true).ShowDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        new Custom_Bottom_Dialog(true).ShowDialog();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With an empty list, position 0 can only be the footer, so creating and binding position
        // 0 exercises the footer path alone.
        DefaultAdapter_WithFooter adapter = new DefaultAdapter_WithFooter(null, null, null, new ArrayList<>());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(footer, 0);
        assertTrue(footer instanceof FooterViewHolder);
    }
}
