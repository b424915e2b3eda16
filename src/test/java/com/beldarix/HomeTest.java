/*
 * Robolectric tests of the home conference list and the filter, run through the activity against
 * the stub server. Tests reach the list as a guest and wait until the adapter holds a given number
 * of conferences. They then scroll, pull, tap or fill in the filter, and compare the adapter's
 * conference ids and the server's call counts. Filter results open on a Fragment_Filter screen
 * whose list is checked with the same helpers. restore undoes the two global changes that tests
 * can make: real view animations and a stopped server.
 */
package com.beldarix;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.beldarix.mvp.model.Conference;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.stubserver.StubServer;
import com.beldarix.ui.adapter.Adapter_Conferences;
import com.beldarix.ui.fragment.Fragment_Filter;
import com.beldarix.ui.fragment.Fragment_Home;
import com.borax12.materialdaterangepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home conference list and the filter. */
public class HomeTest extends AppTestBase {

    /**
     * Runs after every test, because pullDown turns real animations on and one test stops the
     * server; left as they are, both would carry into later tests.
     */
    @After
    public void restore() {
        ShadowView.setUseRealViewAnimations(false);
        StubServer.start();
    }

    @Test
    public void guestSeesProgressThenFirstPageRowsWithTheirParts() {
        startApp();
        activity.findViewById(R.id.frg_txt_complete_as_guest).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(currentFragment() instanceof Fragment_Home);
        // Right after the switch, the progress view is visible and the list is hidden until the
        // first page arrives.
        assertEquals(View.VISIBLE, view(R.id.emptyView_progressbar_content).getVisibility());
        assertFalse(view(R.id.frg_recycler).isShown());
        RecyclerView list = waitForRows(12);
        assertEquals(View.INVISIBLE, view(R.id.emptyView_progressbar_content).getVisibility());

        View open = row(list, 0);
        assertEquals("Annual Medical Congress", text(open, R.id.adapter_conference_txt_caption));
        assertEquals("9:00 AM", text(open, R.id.adapter_conference_txt_from));
        assertEquals("5:00 PM", text(open, R.id.adapter_conference_txt_to));
        // The image view's tag holds the loading request. Its model and placeholderResourceId
        // fields are read by reflection to check the URL and the placeholder.
        Object image = open.findViewById(R.id.adapter_conference_image).getTag();
        assertEquals("https://backend.example/en/images/conference-1-1.png", ReflectionHelpers.getField(image, "model"));
        assertEquals(R.drawable.place_holder, (int) ReflectionHelpers.getField(image, "placeholderResourceId"));
        assertEquals(2, ((RecyclerView) open.findViewById(R.id.adapter_conference_recycler_languages_images)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, open.findViewById(R.id.adapter_conference_linear_attend).getVisibility());
        // An open conference shows the attend control and the green circle. The closed one below
        // hides the attend control with GONE and the circle with INVISIBLE.
        assertEquals(View.VISIBLE, open.findViewById(R.id.adapter_conference_circle_green).getVisibility());

        View closed = row(list, 2);
        assertEquals("Film and Media Days", text(closed, R.id.adapter_conference_txt_caption));
        assertEquals(View.GONE, closed.findViewById(R.id.adapter_conference_linear_attend).getVisibility());
        assertEquals(View.INVISIBLE, closed.findViewById(R.id.adapter_conference_circle_green).getVisibility());
    }

    @Test
    public void theEndLoadsTheNextPageOnceTheFooterStopsAndPullingReloadsPageZero() {
        RecyclerView list = guestHome();
        // Scrolling far past the end binds the footer, which loads the next page; the 3 added
        // conferences take the adapter from 12 to 15.
        list.scrollBy(0, 100000);
        waitUntil(() -> adapter(list).listAdapter.size() == 15);
        // Scrolling to the end again must not fetch more: the ids stay 1 to 15, and the server
        // counts only two get_conferences calls.
        list.scrollBy(0, 100000);
        idleFor(500);
        assertEquals(ids(1, 15), ids(list));
        assertEquals(2, server.calls("get_conferences"));
        // With 15 conferences, position 15 is the footer, and its progress bar is GONE once no
        // more pages come.
        View footer = list.findViewHolderForAdapterPosition(15).itemView;
        assertEquals(View.GONE, footer.findViewById(R.id.footer_progressbar).getVisibility());

        // Back to the top so the pull starts at the first row. The refresh reloads page 0 with 12
        // rows and makes a third call.
        list.scrollBy(0, -100000);
        idleFor(100);
        pullDown((SwipeRefreshLayout) view(R.id.frg_swipe_torefresh));
        RecyclerView reloaded = waitForRows(12);
        assertEquals(ids(1, 12), ids(reloaded));
        assertEquals(3, server.calls("get_conferences"));
    }

    @Test
    public void aFooterBoundAgainWhileItsPageLoadsLoadsItOnce() {
        RecyclerView list = guestHome();
        // The server answers nothing until the footer has been scrolled away and back.
        synchronized (server) {
            list.scrollBy(0, 100000);
            list.scrollBy(0, -100000);
            list.scrollBy(0, 100000);
        }
        // The footer was bound twice while the answer was held back. Ids 1 to 15 and only two
        // calls show that the second bind did not load the page again.
        waitUntil(() -> adapter(list).listAdapter.size() >= 15);
        idleFor(1000);
        assertEquals(ids(1, 15), ids(list));
        assertEquals(2, server.calls("get_conferences"));
    }

    @Test
    public void theRetryViewShowsWhileTheServerIsDownAndLoadsOnceItIsBack() {
        startApp();
        // With the server stopped, the first page fails and the retry view appears. After the
        // restart, tapping it loads 12 rows and hides the retry view.
        server.stop();
        click(activity.findViewById(R.id.frg_txt_complete_as_guest));
        waitUntil(() -> view(R.id.emptyView_retrying_content).isShown());
        StubServer.start();
        click(view(R.id.emptyView_retrying_content));
        waitForRows(12);
        assertFalse(view(R.id.emptyView_retrying_content).isShown());
    }

    @Test
    public void aCompanyNameNarrowsTheListInFragmentFilter() {
        guestHome();
        Dialog filter = openFilter();
        ((TextView) filter.findViewById(R.id.frg_edittext_companyname)).setText("cedar");
        click(filter.findViewById(R.id.btn_confirm));
        // filterRows first asserts that the screen is now Fragment_Filter, then waits for exactly
        // four rows.
        assertEquals(Arrays.asList("2", "5", "9", "13"), ids(filterRows(4)));
    }

    @Test
    public void aKeywordAndADateRangeEachNarrowTheList() {
        guestHome();
        Dialog filter = openFilter();
        ((TextView) filter.findViewById(R.id.frg_edittext_conferencedescription)).setText("live");
        click(filter.findViewById(R.id.btn_confirm));
        assertEquals(Arrays.asList("1", "8"), ids(filterRows(2)));

        // Back returns to home, and the 500 ms pass lets the screen change settle before the
        // filter opens again.
        activity.onBackPressed();
        idleFor(500);
        filter = openFilter();
        pickDates(filter, 14, 16);
        // The date field joins the from and to labels with the two picked days, with two spaces
        // between the halves.
        assertEquals(activity.getString(R.string.frg_adapter_home_txt_from) + " 14/12/2026  "
                + activity.getString(R.string.frg_adapter_home_txt_to) + " 16/12/2026", text(filter.getWindow().getDecorView(), R.id.frg_edittext_date));
        click(filter.findViewById(R.id.btn_confirm));
        assertEquals(Arrays.asList("1", "2", "8"), ids(filterRows(3)));

        // Picked backwards, the range still runs from the start of the earlier day to the end of the later.
        activity.onBackPressed();
        idleFor(500);
        filter = openFilter();
        pickDates(filter, 16, 14);
        click(filter.findViewById(R.id.btn_confirm));
        assertEquals(Arrays.asList("1", "2", "8"), ids(filterRows(3)));
        // The filter screen's arguments hold the Json_Post it sent, under Fragment_Filter's class
        // name. The end date is the last minute of the later day.
        Json_Post sent = (Json_Post) currentFragment().getArguments().getSerializable(Fragment_Filter.class.getName());
        assertEquals("14/11/2026 00:00 AM", sent.getStart_date());
        assertEquals("16/11/2026 23:59 PM", sent.getEnd_date());
    }

    /** Picks two days of December 2026 in the filter's range picker (months are zero-based there). */
    private void pickDates(Dialog filter, int start, int end) {
        // Tapping the date field opens the range picker as a DialogFragment found by its tag. Its
        // DatePicker views are collected depth first, so index 0 is the start and index 1 the end.
        click(filter.findViewById(R.id.frg_edittext_date));
        Dialog picker = ((DatePickerDialog) activity.getFragmentManager().findFragmentByTag("Datepickerdialog")).getDialog();
        List<View> pickers = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), pickers);
        ((DatePicker) pickers.get(0)).updateDate(2026, 11, start);
        ((DatePicker) pickers.get(1)).updateDate(2026, 11, end);
        // The range picker's dialog is an AlertDialog, so its positive button confirms the range.
        click(((android.app.AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE));
    }

    @Test
    public void aFilterMatchingNothingShowsTheNoDataView() {
        guestHome();
        Dialog filter = openFilter();
        ((TextView) filter.findViewById(R.id.frg_edittext_conferencedescription)).setText("no such conference");
        click(filter.findViewById(R.id.btn_confirm));
        // A result with no conferences still opens Fragment_Filter, which shows the no-data view
        // in place of its list.
        assertTrue(currentFragment() instanceof Fragment_Filter);
        waitUntil(() -> view(R.id.emptyView_nodata_content).isShown());
        assertFalse(view(R.id.frg_recycler).isShown());
    }

    @Test
    public void confirmingWithEveryFieldEmptyDoesNothing() {
        guestHome();
        Dialog filter = openFilter();
        // With no field set, confirming leaves the dialog open and home in place, and the only
        // get_conferences call is the first page.
        click(filter.findViewById(R.id.btn_confirm));
        idleFor(500);
        assertTrue(filter.isShowing());
        assertTrue(currentFragment() instanceof Fragment_Home);
        assertEquals(1, server.calls("get_conferences"));
    }

    private RecyclerView guestHome() {
        startApp();
        click(activity.findViewById(R.id.frg_txt_complete_as_guest));
        return waitForRows(12);
    }

    private Dialog openFilter() {
        click(activity.findViewById(R.id.toolbar_filter));
        return ShadowDialog.getLatestDialog();
    }

    private RecyclerView filterRows(int rows) {
        assertTrue(currentFragment() instanceof Fragment_Filter);
        return waitForRows(rows);
    }

    /** Pulls the list down from its first row, as a finger does; the spinner's animation is drawn out. */
    private void pullDown(SwipeRefreshLayout layout) {
        // Real animations let the refresh spinner animate; restore turns them off again after the
        // test.
        ShadowView.setUseRealViewAnimations(true);
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Down at y 100, then ten moves of 50 px each, 10 ms apart, up to y 600, then up: a 500 px
        // pull over 110 ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int i = 1; i <= 10; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, 100 + i * 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x, 600, 0));
        View decor = activity.getWindow().getDecorView();
        // The spinner's animation only advances when the view is drawn, and the refresh starts
        // when that animation ends. So the decor is drawn ten times, 50 ms apart, onto an
        // off-screen bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            // Animations take the frame time from mDrawingTime in the private attach info, so it
            // is set to the current clock before each draw.
            ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            decor.draw(canvas);
            idleFor(50);
        }
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Looks inside the current fragment's view, so after a screen change the same id finds the
     * view on the new screen.
     */
    private View view(int id) {
        return currentFragment().getView().findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Adapter_Conferences adapter(RecyclerView list) {
        return (Adapter_Conferences) list.getAdapter();
    }

    /**
     * Returns the adapter's conference ids in list order; footers and other non-conference items
     * are not included.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Conference conference : adapter(list).listAdapter)
            ids.add(conference.getId());
        return ids;
    }

    /**
     * Inclusive range as strings; for example, (1, 3) gives "1", "2", "3".
     */
    private static List<String> ids(int first, int last) {
        List<String> ids = new ArrayList<>();
        for (int id = first; id <= last; id++)
            ids.add(String.valueOf(id));
        return ids;
    }

    /**
     * Depth-first walk that adds DatePicker views in layout order and does not look inside them.
     */
    private static void collect(View view, List<View> pickers) {
        if (view instanceof DatePicker)
            pickers.add(view);
        else if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), pickers);
    }

    /**
     * Scrolls first and lets the looper run, because the view holder is null until its position is
     * laid out.
     */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the current screen lists that many rows, then lets it lay them out. */
    private RecyclerView waitForRows(int rows) {
        // Counts the adapter's conferences rather than its items, so the footer is not counted.
        // The list must also be shown, which rules out the progress, retry and no-data views.
        waitUntil(() -> {
            RecyclerView list = (RecyclerView) view(R.id.frg_recycler);
            return list != null && list.isShown() && list.getAdapter() != null && adapter(list).listAdapter.size() == rows;
        });
        idleFor(100);
        return (RecyclerView) view(R.id.frg_recycler);
    }

}
