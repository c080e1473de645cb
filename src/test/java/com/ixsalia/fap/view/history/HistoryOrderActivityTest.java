/*
 * Drives the rider's order history screen against the test backend. Each test seeds orders with
 * HistoryJobs.order, opens the activity, then reads today's figures, the four tabs' lists and the
 * screens they start. Tabs are reached through tab, which clicks the TabLayout and finds the
 * fragment. Lists are read only after rows has waited for the count label and the adapter to
 * agree. Started screens are only recorded, not launched, so tests read the recorded intent and
 * build or open the next activity themselves, feeding results back by hand.
 */
package com.ixsalia.fap.view.history;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.calendar.CalendarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import backend.Order;
import backend.Rider;

import static com.ixsalia.fap.view.history.HistoryJobs.order;
import static com.ixsalia.fap.view.history.HistoryJobs.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HistoryOrderActivityTest extends JobTest {

    /**
     * Clicks the tab at index and returns the first attached fragment of type. The fragment must
     * already be in the fragment manager right after the click, otherwise the lookup fails with an
     * AssertionError naming the type.
     */
    private static <T extends Fragment> T tab(HistoryOrderActivity activity, int index, Class<T> type) {
        click(((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(index).view);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type);
    }

    /** The tab's list once it shows count orders. */
    private static RecyclerView rows(Fragment tab, int count) {
        RecyclerView rv = tab.requireView().findViewById(R.id.rv);
        // Both the count label ("N单") and the adapter's data must match, since the label and the
        // list fill in separately. With count 0 this waits for "0单" and an empty list.
        waitFor(count + " rows", () -> text(tab.requireView(), R.id.tv_order_num).equals(count + "单")
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        // Lets the RecyclerView lay out the new data so row can find view holders for it.
        idle();
        return rv;
    }

    @Test
    public void todayFiguresAndTabsShowTheRidersOrders() {
        Rider rider = loggedIn("13400000001");
        // Seeds two orders delivered today (one after nine minutes, one after three hours), one
        // delivered three days back, one cancelled and one still taken today, one from forty days
        // back, and one belonging to another rider.
        Order onTime = order(backend, rider, Order.DONE, 600, 60, "8.50");
        order(backend, rider, Order.DONE, 3 * 3600, 30, "5.00");
        onTime.reciDetails = "3号楼";
        Order paid = order(backend, rider, Order.DONE, 3 * 86400, 3 * 86400 - 1200, "3.00");
        order(backend, rider, Order.CANCELLED, 900, 30, "6.00");
        order(backend, rider, Order.TAKEN, 300, 0, "4.00");
        order(backend, rider, Order.DONE, 40 * 86400, 40 * 86400 - 600, "9.00");
        order(backend, backend.addRider("13400000002", "123456"), Order.DONE, 600, 60, "7.00");

        HistoryOrderActivity activity = open(HistoryOrderActivity.class, null);
        View screen = activity.getWindow().getDecorView();
        // Waiting on the finished count first means today's figures have loaded before the others
        // are read without waiting.
        waitFor("today's figures", () -> "2".equals(text(screen, R.id.tv_order_finish)));
        // Of the two delivered today, only the one that took three hours counts as late.
        assertEquals("1", text(screen, R.id.tv_order_timeout));
        assertEquals("1", text(screen, R.id.tv_order_cancel));
        assertEquals("3", text(screen, R.id.tv_dan_text));
        // Every order spans 0.01° of latitude, about 1.11 km, so the two delivered today sum to
        // 2.22.
        assertEquals("2.22", text(screen, R.id.tv_order_distance));

        // The last 30 days: the order of 40 days ago and the other rider's are left out.
        HistoryAllFragment all = tab(activity, 0, HistoryAllFragment.class);
        rows(all, 5);
        // Income leaves the cancelled order out: 8.50 + 5.00 + 3.00 + 4.00 = 20.50, while the five
        // rows still include it.
        assertEquals("20.50", text(all.requireView(), R.id.tv_income_amount));
        // The two orders delivered today still wait for their income.
        assertEquals("2", text(screen, R.id.tv_coming_account_order_num));

        rows(tab(activity, 1, HistoryDoingFragment.class), 1);
        // The done tab lists the three delivered orders, most recently placed first, so row 0 is
        // onTime and row 2 is the three-day-old one.
        RecyclerView done = rows(tab(activity, 2, HistoryDoneFragment.class), 3);
        assertEquals("订单编号: " + onTime.number, text(row(done, 0), R.id.tv_order_no));
        // An order delivered today shows its income as coming, while the three-day-old one below
        // shows it as paid.
        assertEquals("即将到账", text(row(done, 0), R.id.tv_time));
        // The receiver's floor (none given) and address.
        assertEquals("  3号楼", text(row(done, 0), R.id.tv_end_detail));
        assertEquals("订单编号: " + paid.number, text(row(done, 2), R.id.tv_order_no));
        assertEquals("已到账", text(row(done, 2), R.id.tv_time));
        RecyclerView cancelled = rows(tab(activity, 3, HistoryCancelFragment.class), 1);
        assertEquals("已取消", text(row(cancelled, 0), R.id.tv_time));

        // Tapping a done row starts the detail screen with the order's id as the "order_id" extra.
        // The intent is only recorded.
        click(row(done, 0));
        Intent detail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(HistoryOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(onTime.id, detail.getStringExtra("order_id"));
    }

    @Test
    public void aDayPickedInTheCalendarNarrowsTheTabs() {
        Rider rider = loggedIn("13400000003");
        order(backend, rider, Order.DONE, 120, 60, "8.50");
        order(backend, rider, Order.DONE, 3 * 86400, 3 * 86400 - 600, "3.00");
        HistoryOrderActivity activity = open(HistoryOrderActivity.class, null);
        HistoryAllFragment all = tab(activity, 0, HistoryAllFragment.class);
        rows(all, 2);

        // The time label starts CalendarActivity for a result. The test then builds that activity
        // from the same intent.
        click(activity.findViewById(R.id.tv_time));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CalendarActivity.class.getName(), pick.intent.getComponent().getClassName());
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, pick.intent).setup().get();
        idle();
        RecyclerView months = calendar.findViewById(R.id.rv_calendar);
        // The last month row holds the current month, and its inner grid of days is searched for
        // today's day of month.
        RecyclerView days = row(months, months.getAdapter().getItemCount() - 1).findViewById(R.id.rv_cal);
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            View day = row(days, i);
            // Only the first cell whose text equals today's number is tapped.
            if (today.equals(text(day, R.id.tv_date))) {
                click(day);
                break;
            }
        }
        // The calendar's right title button confirms the pick and sets RESULT_OK with the chosen
        // day.
        click(calendar.findViewById(R.id.tv_right_text));
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        // The result is handed back by hand, paired with the request intent recorded when the
        // calendar was started.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());

        // Narrowed to today, only the order from two minutes back remains, and the label shows the
        // day as yyyy-MM-dd.
        rows(all, 1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity.getWindow().getDecorView(), R.id.tv_time));
    }

    @Test
    public void monthlyStatementListsEachMonth() {
        Rider rider = loggedIn("13400000004");
        order(backend, rider, Order.DONE, 600, 60, "8.50");
        order(backend, rider, Order.CANCELLED, 900, 30, "6.00");
        order(backend, rider, Order.DONE, 40 * 86400, 40 * 86400 - 3600, "9.00");
        HistoryOrderActivity history = open(HistoryOrderActivity.class, null);
        // The title's right text starts the monthly statement. startedScreen reads the recorded
        // start, and the test then opens that screen itself.
        click(history.findViewById(R.id.tv_right_text));
        assertEquals(MonthHistoryActivity.class.getName(), startedScreen(history));

        MonthHistoryActivity activity = open(MonthHistoryActivity.class, null);
        RecyclerView months = activity.findViewById(R.id.rv_order);
        // Forty days back always falls in an earlier month, since no month has more than 31 days,
        // so these orders make two months.
        waitFor("two months", () -> ((BaseQuickAdapter<?, ?>) months.getAdapter()).getData().size() == 2);
        idle();
        View thisMonth = row(months, 0);
        // Row 0 is the current month, titled yyyy年MM月, with one delivered and one cancelled order
        // and 1.11 km for the single delivery.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(thisMonth, R.id.tv_title));
        assertEquals("1", text(thisMonth, R.id.tv_order_finish));
        assertEquals("1", text(thisMonth, R.id.tv_order_cancel));
        assertEquals("1.11", text(thisMonth, R.id.tv_order_distance));
        // The older month's only order was delivered, so its cancelled count is 0.
        assertEquals("0", text(row(months, 1), R.id.tv_order_cancel));
    }

    @Test
    public void highOpinionPhotoIsSentFromTheDoneTab() {
        Rider rider = loggedIn("13400000005");
        Order good = order(backend, rider, Order.DONE, 600, 60, "8.50");
        Order elsewhere = order(backend, rider, Order.DONE, 900, 90, "6.00");
        good.goodReputation = 1;
        elsewhere.goodReputation = 1;
        HistoryOrderActivity activity = open(HistoryOrderActivity.class, null);
        allowPhotos(activity);
        // Both orders are rated well, so both rows offer the photo button. The one placed earlier
        // is row 1.
        RecyclerView done = rows(tab(activity, 2, HistoryDoneFragment.class), 2);

        // A photo already sent for the order (from another phone) is refused.
        synchronized (backend) {
            // This is set after the list loaded, so the row still shows the button and only the
            // backend can refuse the upload.
            elsewhere.goodPhoto = "http://127.0.0.1/other.jpg";
        }
        click(row(done, 1).findViewById(R.id.tv_high_opinion));
        click(shownDialog().findViewById(R.id.tv_second));
        pickPhoto(activity);
        waitFor("refusal", () -> "好评图片已上传".equals(toastText()));

        // The refusal leaves row 0 untouched, still offering its button.
        assertEquals(View.VISIBLE, row(done, 0).findViewById(R.id.tv_high_opinion).getVisibility());
        click(row(done, 0).findViewById(R.id.tv_high_opinion));
        click(shownDialog().findViewById(R.id.tv_second));
        pickPhoto(activity);
        // The upload is stored on the order as a URL under the test backend's address.
        waitFor("photo sent", () -> !good.goodPhoto.isEmpty());
        assertTrue(good.goodPhoto.startsWith(backend.url()));
        // After a successful upload the row hides the button rather than disabling it.
        waitFor("button gone", () -> row(done, 0).findViewById(R.id.tv_high_opinion).getVisibility() == View.GONE);
    }

    @Test
    public void theAlbumChoiceOfTheDoingTabOpensThePicturePicker() {
        Rider rider = loggedIn("13400000009");
        Order taken = order(backend, rider, Order.TAKEN, 300, 0, "4.00");
        taken.goodReputation = 1;
        HistoryOrderActivity activity = open(HistoryOrderActivity.class, null);
        allowPhotos(activity);
        RecyclerView doing = rows(tab(activity, 1, HistoryDoingFragment.class), 1);
        click(row(doing, 0).findViewById(R.id.tv_high_opinion));
        // Choosing the album goes through one more confirmation dialog before the picker is
        // requested.
        click(shownDialog().findViewById(R.id.tv_album));
        click(shownDialog().findViewById(R.id.tv_confirm));
        pickPhoto(activity);
    }

    @Test
    public void aRiderWithoutOrdersSeesEmptyTabs() {
        loggedIn("13400000006");
        HistoryOrderActivity activity = open(HistoryOrderActivity.class, null);
        // A rider with no orders gets zeros, and waiting on "0" confirms the figures have loaded.
        waitFor("today's figures", () -> "0".equals(text(activity.getWindow().getDecorView(), R.id.tv_order_finish)));
        HistoryAllFragment all = tab(activity, 0, HistoryAllFragment.class);
        rows(all, 0);
        assertEquals("0.00", text(all.requireView(), R.id.tv_income_amount));
        // With no orders, the coming-income count is hidden rather than showing 0.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_coming_account_order_num).getVisibility());
        rows(tab(activity, 3, HistoryCancelFragment.class), 0);
    }

    /** Picks the day daysAgo back in the date wheel the label opens, and confirms. */
    private static void pickDay(View label, int daysAgo) {
        click(label);
        // The wheel is the first child of the dialog's content. Its second child is the
        // DatePicker, and the third child of its first child is tapped as the confirm button, so
        // this depends on that layout.
        ViewGroup wheel = (ViewGroup) ((ViewGroup) shownDialog().findViewById(android.R.id.content)).getChildAt(0);
        DatePicker picker = (DatePicker) wheel.getChildAt(1);
        Calendar day = Calendar.getInstance();
        // Counts back by calendar day: daysAgo 0 picks today and 2 picks the day before yesterday.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(((ViewGroup) wheel.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void startAndEndWheelsSetTheRange() {
        Rider rider = loggedIn("13400000007");
        order(backend, rider, Order.DONE, 120, 60, "8.50");
        Order older = order(backend, rider, Order.DONE, 3 * 86400, 3 * 86400 - 600, "3.00");
        HistoryOrderActivity activity = open(HistoryOrderActivity.class, null);
        HistoryAllFragment all = tab(activity, 0, HistoryAllFragment.class);
        rows(all, 2);

        // Ending the range two days back drops today's order and keeps the one from three days
        // back.
        pickDay(activity.findViewById(R.id.tv_time_end), 2);
        RecyclerView rv = rows(all, 1);
        assertEquals("订单编号: " + older.number, text(row(rv, 0), R.id.tv_order_no));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((HistoryJobs.NOW - 2 * 86400) * 1000)),
                text(activity.getWindow().getDecorView(), R.id.tv_time_end));

        // A start after the end is refused and the range stays.
        pickDay(activity.findViewById(R.id.tv_time_start), 0);
        // Today as the start falls after the end two days back, so it is refused with a toast.
        assertEquals("开始日期不能大于结束日期", toastText());
        // The list still shows one row, so the earlier range still applies.
        rows(all, 1);
    }

    /** The rider pulls the list (scrolled to its end) up to load more. */
    private static void pullUp(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
        // The RecyclerView's parent is taken as the pull-to-refresh layout that reads the gesture.
        View refresh = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        int h = refresh.getHeight();
        // One drag, all events stamped with the same time: down 5 px above the bottom, moves
        // upward in 20 px steps, up 5 px from the top. With a height of 100 that is down at 95,
        // moves at 75, 55, 35 and 15, and up at 5.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, h - 5, 0));
        for (int y = h - 25; y > 5; y -= 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 5, 0));
        // Runs the main looper so the gesture's handlers act before the caller waits for the next
        // page.
        idle();
    }

    @Test
    public void moreThanAPageLoadsOnPullingUp() {
        Rider rider = loggedIn("13400000008");
        // Eleven orders, one more than the first page holds, placed a minute apart.
        for (int i = 0; i < 11; i++) order(backend, rider, Order.DONE, 3600 + i * 60, 1800, "1.00");
        HistoryOrderActivity activity = open(HistoryOrderActivity.class, null);
        HistoryAllFragment all = tab(activity, 0, HistoryAllFragment.class);
        RecyclerView rv = all.requireView().findViewById(R.id.rv);
        waitFor("first page", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 10);
        // The count label shows the full total of 11 while only ten rows are loaded.
        assertEquals("11单", text(all.requireView(), R.id.tv_order_num));
        pullUp(rv);
        waitFor("second page", () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 11);
    }
}
