/*
 * Exercises the main screen end to end against the JobTest backend. Each test logs in a rider with
 * a review state and changes backend settings or data. It then opens MainActivity and waits for
 * the screen, its dialogs, the drawer fragment, or the services and activities it starts to
 * reflect those changes. The private helpers find dialogs and views by text, type or click
 * listener among Robolectric's shown dialogs and view trees. Tests that change process-wide
 * backend settings, releases or notices put them back in finally blocks, so later tests see the
 * defaults. Sounds are given a length before each test so the app's notification sounds can play.
 */
package com.ixsalia.fap.view.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.app.AppConfig;
import com.ixsalia.fap.app.MyApplication;
import com.ixsalia.fap.dialog.AdvertisingDialog;
import com.ixsalia.fap.dialog.BodyTempUploadDialog;
import com.ixsalia.fap.model.bean.AllShopBean;
import com.ixsalia.fap.model.bean.NewOrderBean2;
import com.ixsalia.fap.model.bean.TakeGoodsBean;
import com.ixsalia.fap.service.KeepService;
import com.ixsalia.fap.socket.SocketService;
import com.ixsalia.fap.view.info.MyFragment;
import com.ixsalia.fap.view.info.NoticeActivity;
import com.ixsalia.fap.view.info.NoticeDetailActivity;
import com.ixsalia.fap.view.info.ReviewInfoActivity;
import com.ixsalia.fap.view.info.WebActivity;
import com.ixsalia.fap.view.login.LoginCodeActivity;
import com.ixsalia.fap.weight.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Order;
import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: review state, vehicle, duty, version, temperature, notices, filters, pushes. */
public class MainActivityTest extends JobTest {

    @Before
    public void soundsPlay() {
        // Robolectric's MediaPlayer plays a sound only once it is told the sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A logged-in rider with the switches LoginCodeActivity stores from info.basic before it opens this screen. */
    private Rider rider(String mobile, int audit) {
        Rider rider = loggedIn(mobile);
        // isAudit is the review state the tests below use: 0 for not reviewed, 1 for in review, 2
        // for approved.
        rider.isAudit = audit;
        // Both switches are stored as text, not numbers.
        SPUtils.getInstance().put("is_ping_an", "0");
        SPUtils.getInstance().put("is_party_member", "0");
        return rider;
    }

    private static String title(MainActivity activity) {
        return ((TitleBar) activity.findViewById(R.id.toolbar)).getCenterText().getText().toString();
    }

    /** Whether the view or one inside it shows the text. */
    private static boolean shows(View view, String text) {
        // Depth first over the view tree, comparing the whole text of each TextView.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The newest showing dialog with the text, or null. */
    private static Dialog dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so a dialog opened later wins over an older one still showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) return dialog;
        }
        return null;
    }

    /** The showing dialog of the type, or null. */
    private static Dialog shown(Class<? extends Dialog> type) {
        // Oldest first: the first showing dialog of the type is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** The first view inside the root that has a click listener and is of the type. */
    private static View clickable(View root, Class<?> type) {
        // Depth first; the root itself counts when it is of the type and has a listener.
        if (type.isInstance(root) && root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment fragment(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** The rider goes on duty with the main screen's button. */
    private void startWork(MainActivity activity, Rider rider) {
        // The title is filled in once the vehicle reply arrives, which shows the opening's
        // requests have come back.
        waitFor("vehicle title", () -> !title(activity).isEmpty());
        // The off-duty status that the opening's replies carry lands before the click, not over its reply.
        settle();
        click(activity.findViewById(R.id.ll_start_work));
        // Waits for both the button text and the backend's record of the duty status.
        waitFor("on duty", () -> "刷新列表".equals(text(activity, R.id.tv_start_work)) && rider.workStatus == 1);
    }

    private static String startedService(MainActivity activity, Class<?> service) {
        Intent intent;
        // Takes started-service intents until it reaches the service's, so intents passed over are
        // gone for later calls. It returns null when the service was never asked for.
        while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) return service.getName();
        }
        return null;
    }

    @Test
    public void approvedRiderStartsWorkOnTheMainScreenAndStopsInTheDrawer() {
        Rider rider = rider("13900000001", 2);
        MainActivity activity = open(MainActivity.class, null);
        waitFor("vehicle title", () -> "电动车".equals(title(activity)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_home).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_prompt).getVisibility());
        // Three order tabs are expected for an approved rider.
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(KeepService.class.getName(), startedService(activity, KeepService.class));
        // A separately built KeepService shows that creating it puts it in the foreground with a
        // notification.
        KeepService keep = Robolectric.buildService(KeepService.class).create().get();
        assertNotNull(shadowOf(keep).getLastForegroundNotification());
        Fragment drawer = activity.getSupportFragmentManager().findFragmentById(R.id.fl_slide);
        assertTrue(drawer instanceof MyFragment);
        waitFor("rider name in the drawer", () -> rider.name.equals(text(drawer.getView(), R.id.tv_name)));

        settle();
        click(activity.findViewById(R.id.ll_start_work));
        waitFor("on duty", () -> "刷新列表".equals(text(activity, R.id.tv_start_work)));
        assertEquals(1, rider.workStatus);
        // Going on duty asks Android to start the socket service; going off duty through the
        // drawer stops it.
        assertEquals(SocketService.class.getName(), startedService(activity, SocketService.class));

        click(drawer.getView().findViewById(R.id.ll_work_status));
        // The drawer's duty item opens a dialog, found by its off-duty text.
        Dialog dialog = dialogWith("收工");
        assertNotNull(dialog);
        click(dialog.findViewById(R.id.ll_work_status));
        waitFor("off duty", () -> "开工".equals(text(activity, R.id.tv_start_work)));
        assertEquals(0, rider.workStatus);
        assertEquals(SocketService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());

        click(activity.findViewById(R.id.iv_right_image));
        assertEquals(NoticeActivity.class.getName(), startedScreen(activity));
    }

    @Test
    public void riderSwitchesToAnotherApprovedVehicle() {
        Rider rider = rider("13900000002", 2);
        // vehicles maps a vehicle type to its review state, 1 approved and 0 not. With the current
        // vehicle, the dialog lists three entries, and the second is type 3.
        rider.vehicles.put(3, 1);
        rider.vehicles.put(4, 0);
        MainActivity activity = open(MainActivity.class, null);
        waitFor("vehicle title", () -> "电动车".equals(title(activity)));

        click(((TitleBar) activity.findViewById(R.id.toolbar)).getCenterText());
        waitFor("vehicle dialog", () -> dialogWith("小面包车") != null);
        LinearLayout vehicles = dialogWith("小面包车").findViewById(R.id.ll_vehicle);
        assertEquals(3, vehicles.getChildCount());
        click(vehicles.getChildAt(1));
        waitFor("switched", () -> "小型平板车".equals(title(activity)));
        assertEquals(3, rider.vehicle);

        // A vehicle still in review is refused and the current one stays.
        click(((TitleBar) activity.findViewById(R.id.toolbar)).getCenterText());
        waitFor("vehicle dialog", () -> dialogWith("小面包车") != null);
        click(((ViewGroup) dialogWith("小面包车").findViewById(R.id.ll_vehicle)).getChildAt(2));
        waitFor("refused", () -> "该车型未通过审核".equals(toastText()));
        // A refused switch leaves both the backend's vehicle and the title unchanged.
        assertEquals(3, rider.vehicle);
        assertEquals("小型平板车", title(activity));
    }

    @Test
    public void riderInReviewRefreshesUntilApproved() {
        Rider rider = rider("13900000003", 1);
        MainActivity activity = open(MainActivity.class, null);
        waitFor("review prompt", () -> "资料正在审核中，请耐心等待".equals(text(activity, R.id.tv_prompt)));
        assertEquals("刷新审核", text(activity, R.id.btn_prompt));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_home).getVisibility());

        // The approval is made in the backend only. The app sees it when the button reloads the
        // rider.
        rider.isAudit = 2;
        click(activity.findViewById(R.id.btn_prompt));
        waitFor("approved", () -> activity.findViewById(R.id.ll_home).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.cl_prompt).getVisibility());
        assertEquals("电动车", title(activity));
    }

    @Test
    public void unreviewedRiderIsSentToTheReviewForm() {
        rider("13900000004", 0);
        MainActivity activity = open(MainActivity.class, null);
        waitFor("review prompt", () -> "身份认证".equals(text(activity, R.id.btn_prompt)));
        assertEquals("身份认证后即可接单，快去认证吧", text(activity, R.id.tv_prompt));
        click(activity.findViewById(R.id.btn_prompt));
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReviewInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("canEdit", 0));
    }

    @Test
    public void newerReleaseOpensTheUpdateDialog() {
        rider("13900000005", 2);
        // A release with version 2 over the default's 1. The finally block puts the default
        // release back even when an assertion fails.
        backend.setRelease(2, "1.1", backend.url() + "fap-1.1.apk", true, true, "修复定位问题", "优化接单速度");
        try {
            MainActivity activity = open(MainActivity.class, null);
            waitFor("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
            assertEquals("修复定位问题\n优化接单速度", shadowOf(dialog).getMessage().toString());
            // The update dialog cannot be dismissed without choosing.
            assertFalse(shadowOf(dialog).isCancelable());
        } finally {
            backend.setRelease(1, "1.0", "", false, false);
        }
    }

    @Test
    public void bodyTemperatureIsAskedUntilAValidOneIsReported() {
        Rider rider = rider("13900000006", 2);
        // On duty, so no off-duty refusal of the order lists toasts over the dialog's.
        rider.workStatus = 1;
        backend.setting("dispatch_temperature", 1);
        // Both the platform switch and the app-wide flag are turned on, but the finally block
        // turns only the platform switch off.
        MyApplication.appViewModel.isShowTemp = 1;
        try {
            MainActivity activity = open(MainActivity.class, null);
            waitFor("temperature dialog", () -> shown(BodyTempUploadDialog.class) != null);
            Dialog dialog = shown(BodyTempUploadDialog.class);
            EditText temperature = dialog.findViewById(R.id.edt_temp);
            // 43 is refused with a toast, the dialog stays open and nothing is recorded. 36.5 is
            // then accepted, recorded once and closes the dialog.
            temperature.setText("43");
            click(dialog.findViewById(R.id.btn_confirm));
            waitFor("refused", () -> "请输入正确的体温".equals(toastText()));
            assertTrue(dialog.isShowing());
            assertTrue(rider.temperatures.isEmpty());

            temperature.setText("36.5");
            click(dialog.findViewById(R.id.btn_confirm));
            waitFor("reported", () -> !dialog.isShowing());
            assertEquals(Collections.singletonList(36.5), new ArrayList<>(rider.temperatures.values()));
        } finally {
            backend.setting("dispatch_temperature", 0);
        }
    }

    @Test
    public void noticesPopUpAndOpenTheirDetail() {
        rider("13900000007", 2);
        // addNotice returns the notice's id, which the detail screen must receive as a string.
        // finally removes the notice so later tests don't see it.
        int notice = backend.addNotice("端午节放假安排", "端午节期间正常接单", backend.url() + "notice.png", true);
        try {
            MainActivity activity = open(MainActivity.class, null);
            waitFor("notice dialog", () -> dialogWith("端午节放假安排") != null);
            click(dialogWith("端午节放假安排").findViewById(R.id.tv_confirm));
            Intent detail = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(String.valueOf(notice), detail.getStringExtra("notice_id"));
            // The toolbar's notice icon is checked by the resource its drawable was created from.
            assertEquals(R.mipmap.bg_un_read_message,
                    shadowOf(((ImageView) activity.findViewById(R.id.iv_right_image)).getDrawable()).getCreatedFromResId());

            // The picture popup follows the notice dialog. Clicking its one picture closes the
            // popup and opens the same notice again.
            waitFor("picture popup", () -> shown(AdvertisingDialog.class) != null);
            Dialog popup = shown(AdvertisingDialog.class);
            RecyclerView pictures = popup.findViewById(R.id.rv_advertising);
            waitFor("picture", () -> pictures.getChildCount() == 1);
            click(pictures.getChildAt(0));
            assertFalse(popup.isShowing());
            detail = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(String.valueOf(notice), detail.getStringExtra("notice_id"));
        } finally {
            backend.removeNotice(notice);
        }
    }

    @Test
    public void filtersNarrowTheNewOrdersAndSortThePickups() {
        Rider rider = rider("13900000008", 2);
        // The rider's stored position is the origin for the nearest-first sort.
        rider.lat = 36.65;
        rider.lon = 117.00;
        rider.positionAt = 1;
        Order noodles = backend.addOrder(new Order().shop("S9001", "江南面馆").from("经十路1号", 36.66, 117.01));
        backend.addOrder(new Order().shop("S9002", "北城花店").from("北园大街2号", 36.70, 117.02));
        // Two orders from one shop are already taken by the rider, one next to their position and
        // one far off, so the pickup list has two rows to sort.
        Order far = new Order().shop("S9003", "东郊超市").from("工业南路9号", 36.80, 117.30);
        Order near = new Order().shop("S9003", "东郊超市").from("泉城路3号", 36.651, 117.001);
        for (Order order : new Order[]{far, near}) {
            backend.addOrder(order);
            order.riderId = rider.id;
            order.status = Order.TAKEN;
        }
        MainActivity activity = open(MainActivity.class, null);
        startWork(activity, rider);

        click(activity.findViewById(R.id.ivSearch));
        waitFor("filter popup", () -> shadowOf(activity.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView shops = popup.findViewById(R.id.recycler1);
        List<?> shopData = ((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData();
        // The shop's position is found in the adapter's data, because the popup's list has no
        // views yet.
        int position = -1;
        for (int i = 0; i < shopData.size(); i++) {
            if ("S9001".equals(((AllShopBean.DataBean) shopData.get(i)).getShop_id())) position = i;
        }
        // The popup's list is measured and laid out by hand, 480 by 2000 px, so a view holder
        // exists at that position to click.
        shops.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        shops.layout(0, 0, 480, 2000);
        click(shops.findViewHolderForAdapterPosition(position).itemView);
        click(popup.findViewById(R.id.tvStart));
        Fragment newOrders = fragment(activity, NewOrderFragment.class);
        waitFor("filtered list", () -> {
            List<?> shown = ((BaseQuickAdapter<?, ?>) list(newOrders, R.id.rv_filt_order).getAdapter()).getData();
            // Only the order of shop S9001 may remain after filtering.
            return shown.size() == 1 && noodles.id.equals(((NewOrderBean2.OrderListBean) shown.get(0)).getOrder_id());
        });

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 holds the pickups. Idling lets its screen settle before its search button is
        // clicked.
        idle();
        click(activity.findViewById(R.id.ivSearch2));
        View sort = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioButton) sort.findViewById(R.id.rbsort)).setChecked(true);
        Fragment pickups = fragment(activity, TakeGoodsFragment.class);
        waitFor("nearest first", () -> {
            List<?> shown = ((BaseQuickAdapter<?, ?>) list(pickups, R.id.rv).getAdapter()).getData();
            return shown.size() == 2 && near.id.equals(((TakeGoodsBean) shown.get(0)).getOrder_id());
        });
    }

    @Test
    public void pushesReachTheMainScreenWhileOnDuty() {
        Rider rider = rider("13900000009", 2);
        // The phone's fix, which the app reports once the rider is on duty.
        phoneAt(36.67, 116.99);
        MainActivity activity = open(MainActivity.class, null);
        startWork(activity, rider);
        assertEquals(SocketService.class.getName(), startedService(activity, SocketService.class));
        // A service instance is built here to run the push connection, because the started intent
        // above is only a request.
        ServiceController<SocketService> socket = Robolectric.buildService(SocketService.class).create();
        try {
            // The location starts with the app once the agreement is accepted; on duty it is reported.
            AppConfig.initLocation();
            waitFor("position reported", () -> rider.lat == 36.67 && rider.lon == 116.99);
            waitFor("push connection", () -> backend.online(rider.id));

            // The backend asks for the rider's position on behalf of user 88. The reply must be
            // addressed to user_88 and carry the rider's latitude.
            backend.requestPosition(rider.id, "88");
            waitFor("position reply", () -> {
                for (Map<String, String> report : backend.positionReports()) {
                    if ("user_88".equals(report.get("touid"))) return "36.67".equals(report.get("lat"));
                }
                return false;
            });

            Order pushed = backend.addOrder(new Order().shop("S9004", "西市烧烤").from("经七路5号", 36.66, 116.98));
            // A new order pushed to an on-duty rider must be acknowledged by the app.
            waitFor("new order confirmed", () -> rider.pushConfirmed.contains(pushed.id));

            Order assigned = backend.addOrder(new Order().shop("S9005", "南山茶社").from("舜耕路8号", 36.62, 117.02));
            backend.assignOrder(assigned.id, rider.id);
            waitFor("assignment dialog", () -> dialogWith("您有一笔指派订单，请注意查收！") != null);
            click(dialogWith("您有一笔指派订单，请注意查收！").findViewById(R.id.tv_confirm));
            // Confirming the dialog clears the backend's pending flag on the assignment.
            waitFor("assignment confirmed", () -> !assigned.assignPending);

            Map<String, Object> cancelled = new HashMap<>();
            cancelled.put("order_id", assigned.id);
            cancelled.put("status", 0);
            // A status 0 push for the assigned order must bring up the cancellation notice.
            backend.push(rider.id, "statusOrder", cancelled);
            waitFor("cancellation notice", () -> dialogWith("您有一笔配送中的订单被取消！") != null);

            // Signing the same rider in again ends this session, and the app's dialog then leads
            // to the login screen.
            backend.signIn(rider);
            waitFor("signed in elsewhere", () -> dialogWith("登录失效") != null);
            click(dialogWith("登录失效").findViewById(R.id.tv_confirm));
            assertEquals(LoginCodeActivity.class.getName(), startedScreen(activity));
        } finally {
            socket.destroy();
        }
    }

    @Test
    public void logsAreUploadedAtMostHourly() throws Exception {
        rider("13900000010", 2);
        File dir = new File(Environment.getExternalStorageDirectory(), "ccs_qs/log");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        // The app reads the log file from this path under external storage.
        File log = new File(dir, "ccs_log.txt");
        Files.write(log.toPath(), "定位失败 13900000010".getBytes(StandardCharsets.UTF_8));
        // The switch info.basic sent at the last login; the platform keeps it on.
        SPUtils.getInstance().put("switch_upload_log", 1);
        backend.setting("dispatch_log_back", 1);
        try {
            // The last upload was 10 minutes ago, under an hour, so opening the screen leaves the
            // log in place.
            SPUtils.getInstance().put("time_upload_log", System.currentTimeMillis() - 10 * 60 * 1000L);
            open(MainActivity.class, null);
            assertTrue(log.exists());

            // The last upload was two hours ago, so the log is moved away and uploaded, and its
            // copy in the copy folder is then deleted.
            SPUtils.getInstance().put("time_upload_log", System.currentTimeMillis() - 2 * 3600 * 1000L);
            open(MainActivity.class, null);
            assertFalse(log.exists());
            waitFor("uploaded", () -> {
                for (String[] upload : backend.logUploads()) {
                    // Each upload is a name and the content; this one's name must start with
                    // time_.
                    if ("定位失败 13900000010".equals(upload[1])) return upload[0].startsWith("time_");
                }
                return false;
            });
            File copies = new File(Environment.getExternalStorageDirectory(), "ccs_qs/log_copy");
            waitFor("copy removed", () -> copies.list().length == 0);
        } finally {
            backend.setting("dispatch_log_back", 0);
        }
    }

    @Test
    public void drawerShowsTheRiderAndTheirAdBanner() {
        Rider rider = rider("13900000011", 2);
        rider.balance = "25.80";
        // addAd returns the ad's id, whose clicks the backend counts.
        int ad = backend.addAd(8, 2, "https://ad.example/summer", "");
        MainActivity activity = open(MainActivity.class, null);
        Fragment drawer = activity.getSupportFragmentManager().findFragmentById(R.id.fl_slide);
        waitFor("balance", () -> "25.80".equals(text(drawer.getView(), R.id.tv_balance)));
        assertEquals(rider.name, text(drawer.getView(), R.id.tv_name));
        // Opening the drawer reloads the rider's details.
        rider.balance = "31.20";
        // Robolectric draws no frames, so the drawer's slide never runs; it opens as a swipe ends.
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        waitFor("balance reloaded", () -> "31.20".equals(text(drawer.getView(), R.id.tv_balance)));

        ViewGroup banner = drawer.getView().findViewById(R.id.fl_ad);
        // The banner's image arrives later, so the first clickable ImageView inside it is waited
        // for.
        waitFor("banner", () -> clickable(banner, ImageView.class) != null);
        click(clickable(banner, ImageView.class));
        waitFor("click logged", () -> backend.adClicks(ad) == 1);
        Intent web = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web screen must receive the ad's address unchanged.
        assertEquals("https://ad.example/summer", web.getStringExtra("web_url"));
    }
}
