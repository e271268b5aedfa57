/*
 * Drives the welfare fragment (sign-in, tasks and their dialogs), the special-event offer and the
 * shortcut gift flow in Robolectric against TestServer. setUp resets the config and signed-in
 * state in AdCache and ActivityNavigator before each test. open() returns the controller rather
 * than the activity, so a test can run lifecycle steps itself. The helpers read dialogs through
 * ShadowDialog.getLatestDialog(): dialogText() for their views, and a tap on the content's first
 * child to end the video and billing screens. Coin totals and task counts are checked by polling
 * until the server answer reaches the views.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;
import com.lorrilia.comic.mvvm.model.bean.Task;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.core.common.ActivityNavigator;
import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.main.module.mvp.ui.dialog.CashierDialog;
import app.ui.fragment.WelfareFragment;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welfare page (sign-in, tasks and their dialogs), the event page and the shortcut
 * gift, against the stand-in server and the ad stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    /**
     * Built from BaseApplication.retrofit in setUp and used to read config, order status and user
     * info directly.
     */
    ApiService api;
    /**
     * Every controller from open(), in opening order, so tearDown can destroy each screen.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
        AdCache.config = api.getConfig().blockingFirst().getData();
        AdCache.userInfo = null;
        AdCache.accessToken = "";
        AdCache.userLiveData.setValue(new Bean<>());
        ActivityNavigator.activities.clear();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened)
            controller.pause().stop().destroy();
        // The token is cleared after every test as well as before.
        AdCache.accessToken = "";
    }

    <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // The controller is returned so welfareBranches can pause and resume the host.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller;
    }

    static String started() {
        // Consumes the queued intent; null when nothing was started.
        Intent intent = shadowOf(App.instance).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The text of a view of the dialog shown last, "" when it has no such view. */
    static String dialogText(int id) {
        // Returns "" rather than throwing when there is no dialog, the dialog is closed or the
        // view is missing. This lets waitFor poll before the expected dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    WelfareFragment welfare() throws InterruptedException {
        Activity host = open(WelfareActivity.class, new Intent(App.instance, WelfareActivity.class)).get();
        // Idling lets the activity's fragment work run, so the fragment is in fl_root before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        WelfareFragment page = (WelfareFragment) ((WelfareActivity) host).getSupportFragmentManager().findFragmentById(R.id.fl_root);
        assertEquals(View.VISIBLE, page.binding.bottomLayout.getVisibility());
        return page;
    }

    /**
     * Index in taskAdapter of the task whose id matches, or -1 when there is none.
     */
    static int task(WelfareFragment page, String id) {
        for (int i = 0; i < page.taskAdapter.getItemCount(); i++)
            if (((Task.Item) page.taskAdapter.getItem(i)).getTask_id().equals(id))
                return i;
        return -1;
    }

    // Sign in with its dialog, then the video task through a reward video and its dialog.
    @Test
    public void signInThenTheVideoTaskEarnCoins() throws Exception {
        login(api, "13917170001");
        WelfareFragment page = welfare();
        // Three tasks load, and the coin caption starts at 0.
        waitFor(() -> page.taskAdapter.getItemCount() == 3);
        assertEquals("0", page.binding.captionText.getText().toString());
        assertEquals("去完成", ((Task.Item) page.taskAdapter.getItem(task(page, "22"))).getMsg());

        // Tapping the date text signs in; the result dialog shows +10 and the caption becomes 10.
        tap(page.binding.dateText);
        waitFor(() -> "签到成功".equals(dialogText(R.id.tv1)));
        assertEquals("+10金币", dialogText(R.id.tv_count));
        waitFor(() -> "10".equals(page.binding.captionText.getText().toString()));
        assertEquals("已签到", page.binding.dateText.getText().toString());
        assertEquals("已连续签到1天", page.binding.likeText.getText().toString());

        // 看视频领金币: the reward video (a tap on the stand-in ends it with the reward).
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv1) == null);
        Dialog video = ShadowDialog.getLatestDialog();
        tap(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        // After the video, a reward dialog offers 30 coins.
        assertEquals("视频已看完", dialogText(R.id.tv1));
        assertEquals("+30金币", dialogText(R.id.tv_count));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitToast("领取成功 +30金币");
        // 10 from sign-in plus 30 from the video gives 40. Task "22" then reports one completion.
        waitFor(() -> "40".equals(page.binding.captionText.getText().toString()));
        waitFor(() -> ((Task.Item) page.taskAdapter.getItem(task(page, "22"))).getComplete_num() == 1);

        // A second sign-in the same day is refused with a toast.
        tap(page.binding.dateText);
        waitToast("今天已经签到过啦");
    }

    @Test
    public void welfareBranches() throws Exception {
        WelfareFragment page = welfare();
        // Signed out, the footer shows, the header is hidden and the subtitle leads to sign-in.
        assertEquals(View.VISIBLE, page.binding.footerPanel.getVisibility());
        assertEquals(View.GONE, page.binding.headerPanel.getVisibility());
        tap(page.binding.subtitleText);
        assertEquals(LoginSmsActivity.class.getName(), started());

        login(api, "13917170002");
        // After login, idling alone shows the header, so the already-open fragment reacts to the
        // sign-in without being reopened.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.binding.headerPanel.getVisibility());
        waitFor(() -> page.taskAdapter.getItemCount() == 3);
        // A task done elsewhere says where to do it.
        page.doTask((Task.Item) page.taskAdapter.getItem(task(page, "6")));
        assertEquals("每日阅读15分钟得20金币", ShadowToast.getTextOfLatestToast());

        // The coins dialog leads to the wallet; back again, the recharge is looked up.
        tap(page.binding.captionText);
        assertEquals("我的金币", dialogText(R.id.tv1));
        // Confirming the coins dialog starts WalletActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(WalletActivity.class.getName(), started());
        // The only screen opened in this test is WelfareActivity. Pausing and resuming it stands
        // for coming back from the wallet, which brings up the recharge-result dialog.
        ActivityController<?> host = opened.get(0);
        host.pause().resume();
        assertEquals("充值结果", dialogText(R.id.tv1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // No order was placed, so the lookup answers that the order does not exist.
        waitToast("订单不存在");
    }

    // The event page sells its offer (VIP_18) through the cashier desk; the order is unpaid.
    @Test
    public void eventPageOrdersItsOffer() throws Exception {
        SpecialEventActivity event = open(SpecialEventActivity.class, new Intent(App.instance, SpecialEventActivity.class)).get();
        // Signed out, the event page's buy label leads to sign-in.
        tap(event.binding.labelText);
        assertEquals(LoginSmsActivity.class.getName(), started());

        // The same package registration VipTest.install does, done inline.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        shadowOf(App.instance.getPackageManager()).installPackage(alipay);
        login(api, "13917170003");
        shadowOf(Looper.getMainLooper()).idle();
        // After login the offer loads, and VIP_18 becomes selectedPayItem.
        waitFor(() -> event.selectedPayItem != null);
        assertEquals("VIP_18", event.selectedPayItem.getId());
        tap(event.binding.labelText);
        CashierDialog cashier = event.payDialog;
        assertTrue(cashier.isShowing());
        assertEquals("限时特惠月卡", cashier.binding.tvPay.getText().toString());
        assertEquals("¥18", cashier.binding.tvPayAmount.getText().toString());
        waitFor(() -> cashier.adapter.getItemCount() > 0);
        // Selects method "6" through the adapter rather than tapping rows, then submits with
        // tvPayTitle.
        for (int i = 0; i < cashier.adapter.getItemCount(); i++)
            if (((CheckoutCounter) cashier.adapter.getItem(i)).getId().equals("6"))
                cashier.adapter.selectItem(i);
        tap(cashier.binding.tvPayTitle);
        waitFor(() -> event.payHandler.orderId != null);
        // The new order reads status 0, unpaid.
        assertEquals(0, (int) api.getOrderStatus(event.payHandler.orderId).blockingFirst().getData());
        // Closing the billing dialog with the order unpaid gives the unpaid toast.
        tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        waitToast("订单未支付");
    }

    // The shortcut splash leads on to the gift screen; after three counted reward videos the
    // gift group shows and the server grants the gift's VIP days.
    @Test
    public void threeRewardVideosUnlockTheGift() throws Exception {
        login(api, "13917170004");
        // The extra msg=1 is passed to the splash screen.
        open(ShortcutSplashForGiftActivity.class, new Intent(App.instance, ShortcutSplashForGiftActivity.class).putExtra("msg", 1));
        // The Kuaishou and then the Pangle splash stand-ins run out their time.
        for (int i = 0; i < 80 && shadowOf(App.instance).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(ShortcutGiftsActivity.class.getName(), started());
        // The gift screen is opened with a new explicit intent, not the one the splash queued.
        ShortcutGiftsActivity gifts = open(ShortcutGiftsActivity.class, new Intent(App.instance, ShortcutGiftsActivity.class)).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The gift group stays hidden until three videos are counted.
        assertEquals(View.GONE, gifts.binding.group.getVisibility());

        tap(gifts.binding.iconImage);
        // Each round waits for a showing dialog without tv_support, meaning the video rather than
        // the prompt. It then taps the video to finish it and expects rewardCount to equal the
        // round number.
        for (int watched = 1; watched <= 3; watched++) {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_support) == null);
            tap(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
            assertEquals(watched, gifts.rewardCount);
            if (watched < 3) {
                assertTrue(gifts.dialog.isShowing());
                // After rounds 1 and 2 the prompt shows the videos left (2, then 1), and its title
                // starts the next video.
                assertTrue(gifts.binding2.subtitleText.getText().toString().contains(String.valueOf(3 - watched)));
                tap(gifts.binding2.titleText);
            }
        }
        // After the third video no prompt remains and the gift group shows.
        assertTrue(!gifts.dialog.isShowing());
        assertEquals(View.VISIBLE, gifts.binding.group.getVisibility());
        // Polls the server until the user's isvip becomes 2, the gift's VIP granted.
        waitFor(() -> api.getUserInfo().blockingFirst().getData().getIsvip() == 2);
    }
}
