/*
 * Exercises the VIP purchase screen, the coin wallet and the VIP icon widget in Robolectric
 * against TestServer. Each test signs in through login(), opens screens with open() and drives the
 * cashier dialog. setUp reloads the config and clears the signed-in user and the activity list,
 * because these statics in AdCache and ActivityNavigator outlive a single test. A purchase runs in
 * this order: install() makes a payment package visible, pay() picks a method and submits,
 * TestServer.SERVER.payOrder() may mark the order paid, and leaveBilling() returns from the
 * billing dialog so the screen checks the order.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.view.widget.VipIconView;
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

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The VIP screen, the coin wallet and the VIP icon widget, against the stand-in server.
 * Orders stay unpaid until the test pays them on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Built in setUp from the app's own Retrofit instance, so tests read config, order status and
     * user info from the same server the screens use.
     */
    ApiService api;
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
        // blockingFirst() waits for the first response, so the config is in place before any
        // screen opens.
        AdCache.config = api.getConfig().blockingFirst().getData();
        // The user, token, live user value and activity list are reset so a sign-in from an
        // earlier test does not leak into this one.
        AdCache.userInfo = null;
        AdCache.accessToken = "";
        AdCache.userLiveData.setValue(new Bean<>());
        ActivityNavigator.activities.clear();
    }

    @After
    public void tearDown() {
        // Each screen opened by open() is taken down through pause, stop and destroy.
        for (ActivityController<?> controller : opened)
            controller.pause().stop().destroy();
        // Cleared again after the test so the token is never left set between tests.
        AdCache.accessToken = "";
    }

    /** The payment app the cashier desk checks for. */
    static void install(String pkg) {
        // Registers a package with the shadow PackageManager so the cashier's check for the
        // payment app finds it. Both package-name fields are set.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(App.instance.getPackageManager()).installPackage(info);
    }

    <T extends Activity> T open(Class<T> cls) {
        // An explicit intent naming the class, so getIntent() in the activity is non-null.
        ActivityController<T> controller = Robolectric.buildActivity(cls, new Intent(App.instance, cls)).setup();
        opened.add(controller);
        return controller.get();
    }

    static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout. The list is measured 1080 wide
        // with unbounded height, so every row is laid out and findViewHolderForAdapterPosition can
        // return any position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the pay method of that type on the cashier desk and pays. */
    static void pay(CashierDialog cashier, String type) throws InterruptedException {
        // Waits for the pay methods to load. The loop taps every row whose CheckoutCounter id
        // equals type, and tvPayTitle then submits the order.
        waitFor(() -> cashier.adapter.getItemCount() > 0);
        for (int i = 0; i < cashier.adapter.getItemCount(); i++)
            if (((CheckoutCounter) cashier.adapter.getItem(i)).getId().equals(type))
                tap(row(cashier.binding.rvList, i));
        tap(cashier.binding.tvPayTitle);
    }

    /** Goes back from the payment app (the billing stand-in), which answers unpaid. */
    static void leaveBilling() {
        // Assumes the dialog shown last is the billing screen. A tap on the first child of its
        // content view closes it with the unpaid answer.
        Dialog billing = ShadowDialog.getLatestDialog();
        tap(((ViewGroup) billing.findViewById(android.R.id.content)).getChildAt(0));
    }

    static String started() {
        // Consumes the queued intent, so calling this drains it; null means nothing was started.
        Intent intent = shadowOf(App.instance).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Prices, the selected card, buying through the cashier desk; paid on the server, the
    // user's VIP state shows.
    @Test
    public void vipIsBoughtAtTheCashierAndShowsOncePaid() throws Exception {
        // Installed before the screen opens, so this payment method is usable from the start.
        install("com.eg.android.AlipayGphone");
        UserInfo user = login(api, "13916160001");
        VipActivityV3 vip = open(VipActivityV3.class);
        // VIP_18 is the event page's, VIP_365 has its own card.
        waitFor(() -> vip.vipAdapter.getItemCount() == 2);
        assertEquals("年卡超级会员", text(vip, R.id.svip_item_title));
        assertEquals("198", vip.binding.coinText.getText().toString());
        assertEquals(user.getUsername(), text(vip, R.id.tv_nick_name));
        assertEquals("ID:" + user.getIdnumber(), text(vip, R.id.tv_uid));
        assertEquals("立即开通", text(vip, R.id.tv_pay));

        // Tapping row 0's background selects VIP_30. The price (30) and discount (15) views follow
        // the selection.
        tap(row(vip.findViewById(R.id.rv), 0).findViewById(R.id.v_bg));
        assertEquals("VIP_30", vip.selectedItem.getId());
        assertEquals("30", text(vip, R.id.money));
        assertEquals("已优惠：15", text(vip, R.id.tv_discount));

        tap(vip.findViewById(R.id.tv_pay));
        CashierDialog cashier = vip.cashierDialog;
        assertTrue(cashier.isShowing());
        assertEquals("月卡会员", cashier.binding.tvPay.getText().toString());
        assertEquals("¥30", cashier.binding.tvPayAmount.getText().toString());
        // Method id "6" is the one that needs the package installed above.
        pay(cashier, "6");
        assertFalse(cashier.isShowing());
        waitFor(() -> vip.payResultHelper.orderId != null);
        String order = vip.payResultHelper.orderId;
        // Status 0 is what the server reports for an order nobody has paid yet.
        assertEquals(0, (int) api.getOrderStatus(order).blockingFirst().getData());

        assertTrue(TestServer.SERVER.payOrder(order));
        leaveBilling();
        // After leaving billing, the screen shows a loading dialog while it checks the order.
        // idleFor advances the looper clock 2 seconds so the delayed check runs and the renew text
        // appears.
        waitFor(() -> vip.loadingDialog != null && vip.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> "立即续费".equals(text(vip, R.id.tv_pay)));
        assertTrue(text(vip, R.id.tv_time).startsWith("会员有效期:"));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iv_nameplate_vip).getVisibility());
    }

    @Test
    public void cashierRefusesWhatItCannotPayAndAnUnpaidOrderStaysUnpaid() throws Exception {
        login(api, "13916160002");
        VipActivityV3 vip = open(VipActivityV3.class);
        waitFor(() -> vip.vipAdapter.getItemCount() == 2);
        // The year card is selected from the start.
        tap(vip.findViewById(R.id.tv_pay));
        // No row was tapped, so the cashier shows the year card selected at load.
        assertEquals("年卡超级会员", vip.cashierDialog.binding.tvPay.getText().toString());
        // Submitting before any method is chosen only shows a toast.
        tap(vip.cashierDialog.binding.tvPayTitle);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Method "6" without its package gives an error toast and creates no order.
        pay(vip.cashierDialog, "6");
        assertEquals("支付宝未安装", ShadowToast.getTextOfLatestToast());
        assertNull(vip.payResultHelper.orderId);

        install("com.eg.android.AlipayGphone");
        tap(vip.findViewById(R.id.tv_pay));
        pay(vip.cashierDialog, "6");
        waitFor(() -> vip.payResultHelper.orderId != null);
        // The order exists but is never paid, so leaving billing gives the unpaid toast and the
        // button keeps its first-purchase text.
        leaveBilling();
        waitToast("订单未支付");
        assertEquals("立即开通", text(vip, R.id.tv_pay));

        // A web payment opens the order's pay page.
        install("com.tencent.mm");
        tap(vip.findViewById(R.id.tv_pay));
        // Method "5" opens WebViewActivity on the order's pay URL instead of a billing dialog.
        pay(vip.cashierDialog, "5");
        // peek does not consume the intent, so getNextStartedActivity on the next line still
        // returns it.
        waitFor(() -> shadowOf(App.instance).peekNextStartedActivity() != null);
        Intent page = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("pay/page?order="));
    }

    // The wallet: balance, coin prices, recharging through the same unpaid payment path.
    @Test
    public void walletRechargesOnceTheOrderIsPaid() throws Exception {
        install("com.tencent.mm");
        login(api, "13916160003");
        WalletActivity wallet = open(WalletActivity.class);
        // Three coin packages load, and the balance starts at 0 for a new user.
        waitFor(() -> wallet.adapter.getItemCount() == 3);
        assertEquals("0", text(wallet, R.id.balance));
        View first = row(wallet.findViewById(R.id.rv), 0);
        assertEquals("x600", ((TextView) first.findViewById(R.id.tv_count)).getText().toString());
        // The first package carries the first-recharge label.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_first).getVisibility());

        tap(first);
        CashierDialog cashier = wallet.rechargeDialog;
        assertTrue(cashier.isShowing());
        assertEquals("x600金币", cashier.binding.tvPay.getText().toString());
        // Method "2" is chosen, with the package installed at the start of this test.
        pay(cashier, "2");
        waitFor(() -> wallet.payResultHelper.orderId != null);
        assertTrue(TestServer.SERVER.payOrder(wallet.payResultHelper.orderId));
        leaveBilling();
        waitFor(() -> wallet.loadingDialog != null && wallet.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The balance rises to 600, the package's coin count, only after the order is paid and
        // checked.
        waitFor(() -> "600".equals(text(wallet, R.id.balance)));
    }

    @Test
    public void walletTipsAndRechargeAgreement() throws Exception {
        login(api, "13916160004");
        WalletActivity wallet = open(WalletActivity.class);
        // The tips icon opens dialogHolder's dialog, and its close icon hides it.
        tap(wallet.findViewById(R.id.iv_tips));
        assertTrue(wallet.dialogHolder.isShowing());
        tap(wallet.dialogHolder.dialog.findViewById(R.id.iv_close));
        assertFalse(wallet.dialogHolder.isShowing());

        waitFor(() -> wallet.adapter.getItemCount() == 3);
        tap(row(wallet.findViewById(R.id.rv), 1));
        TextView agreement = wallet.rechargeDialog.binding.getRoot().findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Calls the first ClickableSpan's onClick directly, as a tap on that part of the agreement
        // text would. The idle then lets the launch and the dialog dismissal run.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The agreement page opens with AdCache.rechargeAgreementUrl, and opening it closes the
        // recharge dialog.
        assertEquals(AdCache.rechargeAgreementUrl, page.getStringExtra("url"));
        assertFalse(wallet.rechargeDialog.isShowing());
    }

    // The signed-out branch: the VIP icons show their attributes; buying asks to sign in.
    @Test
    public void signedOutSeesTheIconsAndIsAskedToSignIn() throws Exception {
        // No login here, so setUp's cleared user is what the screen sees.
        VipActivityV3 vip = open(VipActivityV3.class);
        VipIconView icon = vip.findViewById(R.id.ic_1);
        assertEquals("免广告", icon.binding.titleText.getText().toString());
        assertEquals("尊享", icon.binding.priceText.getText().toString());
        assertEquals("未登录", text(vip, R.id.tv_nick_name));
        // Drains any intent already queued, so the next started() returns only the launch caused
        // by the tap.
        started();
        tap(vip.findViewById(R.id.tv_pay));
        assertEquals(LoginSmsActivity.class.getName(), started());
        // Signed out, the buy button goes to sign-in and the cashier dialog is not shown.
        assertFalse(vip.cashierDialog.isShowing());

        WalletActivity wallet = open(WalletActivity.class);
        waitFor(() -> wallet.adapter.getItemCount() == 3);
        tap(row(wallet.findViewById(R.id.rv), 0));
        assertEquals(LoginSmsActivity.class.getName(), started());
        // The wallet behaves the same: a package tap leads to sign-in and no recharge dialog.
        assertFalse(wallet.rechargeDialog.isShowing());
    }
}
