/*
 * Robolectric tests of the account security screens against the shared ApiServer. Each test signs
 * a user in through the API, opens the activity under test, drives it with the Screens helpers and
 * checks both the UI and the server's state through ApiService. Activities that the app starts are
 * not opened automatically; follow() takes the next started intent and opens it. tearDown destroys
 * every opened activity, newest first, and clears the static sign-in fields in AdCache.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.SafeInfo;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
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

import app.base.core.net.ApiException;
import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account security, phone binding, passwords and account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    ApiService api;
    /**
     * Controllers opened by this test, in order; tearDown destroys them in reverse.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
        // api is built after use() has pointed the app at SERVER.
        api = BaseApplication.retrofit.create(ApiService.class);
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--)
            opened.get(i).pause().stop().destroy();
        // The static sign-in fields are reset so that the next test starts without a user.
        AdCache.accessToken = "";
        AdCache.userId = "";
        AdCache.userInfo = null;
    }

    // Signs in as the app's login screens do: the user in the shared state and LiveData.
    UserInfo signIn(Bean<UserInfo> login) {
        // A login that did not return 200 fails here, before any state is written.
        assertEquals(200, login.getCode());
        AdCache.userInfo = login.getData();
        AdCache.userId = login.getData().getId();
        AdCache.accessToken = login.getData().getAccess_token();
        AdCache.userLiveData.setValue(login);
        return login.getData();
    }

    UserInfo smsLogin(String phone) {
        api.sendCode(phone, 1).blockingFirst();
        // Each test uses its own phone number, from 13913000002 to 13913000007, on the server they
        // all share.
        return signIn(api.loginBySms(phone, TestServer.SERVER.smsCode(phone)).blockingFirst());
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity to resumed and visible; the controller is kept for tearDown.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the activity that from started, checking its class. */
    <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Consumes the started intent, so the next call sees the one after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    static Dialog dialog(String message) {
        // Only the latest dialog is checked, and its message is read from R.id.tv_content.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(message, ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        return d;
    }

    SafeInfo safeInfo() {
        return api.getSafeInfo().blockingFirst().getData();
    }

    @Test
    public void securityScreenShowsBindingsAndUnbindsWechatAfterConfirm() throws Exception {
        // Signs in by third-party open id only, so the account has no phone, as the rows below
        // show.
        signIn(api.loginByThird("wechat", "wx-13-a").blockingFirst());
        SafeActivity safe = open(SafeActivity.class, null);
        // The screen's content container is waited on before any row is read.
        waitFor(() -> safe.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        assertEquals("解除绑定", text(safe, R.id.tv_status_wx));
        assertEquals("未绑定", text(safe, R.id.tv_status_qq));
        assertEquals("未绑定", text(safe, R.id.tv_status_mobile));
        // No phone: no password row.
        assertEquals(View.GONE, safe.findViewById(R.id.cl_password).getVisibility());

        // The WeChat settings arrive first, then the unbind dialog; "think again" keeps the binding.
        tap(safe, R.id.cl_wx);
        // The tap first waits on the server's reply, so the dialog is polled for rather than
        // expected at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = dialog("确认要解除绑定微信吗？（>﹏<。）~");
        d.findViewById(R.id.b_cancel).performClick();
        assertFalse(d.isShowing());
        assertEquals(1, safeInfo().getBindWechat());

        tap(safe, R.id.cl_wx);
        // The first dialog d is closed, so the wait needs a newer dialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
        dialog("确认要解除绑定微信吗？（>﹏<。）~").findViewById(R.id.b_confirm).performClick();
        waitFor(() -> "未绑定".equals(text(safe, R.id.tv_status_wx)));
        assertEquals(0, safeInfo().getBindWechat());
    }

    @Test
    public void qqResultBindsATakenQqIsRefusedAndRowsLeadToTheirScreens() throws Exception {
        signIn(api.loginByThird("qq", "qq-13-taken").blockingFirst());
        // The first sign-in only makes the open id qq-13-taken belong to an account. The second,
        // by SMS, is the user the screen shows.
        smsLogin("13913000002");
        SafeActivity safe = open(SafeActivity.class, null);
        waitFor(() -> "13913000002".equals(text(safe, R.id.tv_status_mobile)));
        assertEquals("设置密码", text(safe, R.id.tv_password));

        // The QQ sign-in result (event 105) binds the open id; one held by another user is refused.
        AppUtils.post(new ApiException(105, "qq-13-taken"));
        waitToast("该账号已绑定其他用户");
        assertEquals("未绑定", text(safe, R.id.tv_status_qq));
        AppUtils.post(new ApiException(105, "qq-13-free"));
        waitFor(() -> "解除绑定".equals(text(safe, R.id.tv_status_qq)));

        tap(safe, R.id.cl_password);
        // With a phone bound and no password set, the row leads to setting one.
        assertEquals(SafeSetPasswordActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
        // A bound phone is changed only after its confirm dialog.
        tap(safe, R.id.cl_mobile);
        // The earlier intent was consumed, so null here means this tap started nothing before the
        // confirm.
        assertEquals(null, shadowOf(safe).getNextStartedActivity());
        dialog("请确认更换绑定号码是\n13913000002咩？ ").findViewById(R.id.b_confirm).performClick();
        assertEquals(SafeChangeBindMobileActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindPhoneSendsCodeCountsDownAndBinds() throws Exception {
        signIn(api.loginByThird("qq", "qq-13-bind").blockingFirst());
        SafeActivity safe = open(SafeActivity.class, null);
        waitFor(() -> safe.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        tap(safe, R.id.cl_mobile);
        SafeBindMobileActivity bind = follow(safe, SafeBindMobileActivity.class);

        // A wrong number is refused before any code is sent; submit stays off.
        type(bind, R.id.et_mobile, "1391300000");
        type(bind, R.id.et_verify_code, "1234");
        assertFalse(bind.findViewById(R.id.tv_finish).isEnabled());
        tap(bind, R.id.tv_resend);
        assertEquals("哔~手机号不正确！", ShadowToast.getTextOfLatestToast());

        type(bind, R.id.et_mobile, "13913000003");
        tap(bind, R.id.tv_resend);
        waitToast("叮咚！验证码已发送，注意查收哦！");
        assertFalse(bind.findViewById(R.id.tv_resend).isEnabled());
        // The countdown shows seconds, such as 60s. Moving the looper 61 s ends it without waiting
        // on the wall clock.
        assertTrue(text(bind, R.id.tv_resend).matches("\\d+s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", text(bind, R.id.tv_resend));
        assertTrue(bind.findViewById(R.id.tv_resend).isEnabled());

        // A wrong code keeps the screen open and allows another submit.
        String code = TestServer.SERVER.smsCode("13913000003");
        // Picks a code that surely differs from the real one: 000000, or 111111 when the real code
        // is 000000.
        type(bind, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.tv_finish);
        waitToast("验证码错误");
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_verify_code, code);
        tap(bind, R.id.tv_finish);
        waitToast("手机号绑定成功啦~");
        assertTrue(bind.isFinishing());
        assertEquals("13913000003", safeInfo().getMobile());
        // Event 117 reloads the security screen: the number and the password row show at once.
        waitFor(() -> "13913000003".equals(text(safe, R.id.tv_status_mobile)));
        assertEquals(View.VISIBLE, safe.findViewById(R.id.cl_password).getVisibility());
    }

    @Test
    public void changeBoundPhoneNeedsTheLoginPassword() throws Exception {
        smsLogin("13913000004");
        // The account now has a login password, which the change screen asks for.
        assertEquals(200, api.setPassword("secret13").blockingFirst().getCode());
        SafeChangeBindMobileActivity change = open(SafeChangeBindMobileActivity.class, null);
        type(change, R.id.et_mobile, "13913000005");
        tap(change, R.id.tv_resend);
        waitToast("叮咚！验证码已发送，注意查收哦！");
        type(change, R.id.et_verify_code, TestServer.SERVER.smsCode("13913000005"));
        // A password under 6 characters keeps submit off.
        type(change, R.id.et_password, "abc");
        assertFalse(change.findViewById(R.id.tv_finish).isEnabled());

        type(change, R.id.et_password, "wrong13");
        tap(change, R.id.tv_finish);
        waitToast("登录密码错误");
        type(change, R.id.et_password, "secret13");
        tap(change, R.id.tv_finish);
        waitToast("手机号绑定成功啦~");
        assertTrue(change.isFinishing());
        // After the change the password logs in with the new number only; the old number gets 400.
        assertEquals(200, api.loginByPassword("13913000005", "secret13").blockingFirst().getCode());
        assertEquals(400, api.loginByPassword("13913000004", "secret13").blockingFirst().getCode());
    }

    @Test
    public void setThenChangePasswordBySmsCode() throws Exception {
        smsLogin("13913000006");
        SafeActivity safe = open(SafeActivity.class, null);
        waitFor(() -> "设置密码".equals(text(safe, R.id.tv_password)));
        tap(safe, R.id.cl_password);
        SafeSetPasswordActivity set = follow(safe, SafeSetPasswordActivity.class);
        type(set, R.id.et_password, "12345");
        assertFalse(set.findViewById(R.id.tv_finish).isEnabled());
        type(set, R.id.et_password, "first13");
        tap(set, R.id.tv_finish);
        waitToast("密码设置成功啦～");
        assertTrue(set.isFinishing());
        // Event 116 reloads the security screen.
        waitFor(() -> "修改密码".equals(text(safe, R.id.tv_password)));

        tap(safe, R.id.cl_password);
        SafeChangePasswordActivity change = follow(safe, SafeChangePasswordActivity.class);
        assertEquals("13913000006", text(change, R.id.tv_mobile));
        tap(change, R.id.tv_resend);
        waitToast("叮咚！验证码已发送，注意查收哦！");
        type(change, R.id.et_password, "second13");
        // Three digits keep submit off even with a valid password typed.
        type(change, R.id.et_verify_code, "999");
        assertFalse(change.findViewById(R.id.tv_finish).isEnabled());
        String code = TestServer.SERVER.smsCode("13913000006");
        type(change, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(change, R.id.tv_finish);
        waitToast("验证码错误");
        type(change, R.id.et_verify_code, code);
        tap(change, R.id.tv_finish);
        waitToast("密码重置成功啦～");
        assertTrue(change.isFinishing());
        assertEquals(200, api.loginByPassword("13913000006", "second13").blockingFirst().getCode());
        assertEquals(400, api.loginByPassword("13913000006", "first13").blockingFirst().getCode());
    }

    public static class Events {
        /**
         * Codes of every ApiException posted while this object is registered.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(ApiException e) {
            codes.add(e.code);
        }
    }

    @Test
    public void cancelAccountAfterConfirmClosesItAndSignsOut() throws Exception {
        UserInfo user = smsLogin("13913000007");
        SafeCancelActivity cancel = open(SafeCancelActivity.class, null);
        assertEquals(user.getUsername(), text(cancel, R.id.tv_nick_name));
        // Fewer than 8 characters once trimmed: refused without a dialog.
        type(cancel, R.id.et_content, "  abc1234 ");
        // The text trims to abc1234, 7 characters, one short of 8.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(cancel, R.id.tv_submit);
        assertEquals("最少不能低于8个字", ShadowToast.getTextOfLatestToast());
        // Same instance as before the tap: no dialog was shown.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        type(cancel, R.id.et_content, "不再需要这个账号了");
        tap(cancel, R.id.tv_submit);
        dialog("主人，真的要注销账号吗？").findViewById(R.id.b_cancel).performClick();
        // Cancelling in the dialog leaves the account working: its info still loads with 200.
        assertEquals(200, api.getUserInfo().blockingFirst().getCode());

        Events events = new Events();
        // Registered only around the confirmed cancel, so codes holds what was posted during that
        // step.
        AppUtils.register(events);
        tap(cancel, R.id.tv_submit);
        dialog("主人，真的要注销账号吗？").findViewById(R.id.b_confirm).performClick();
        waitToast("提交成功，我们会在7个工作日内处理。");
        AppUtils.unregister(events);
        assertTrue(cancel.isFinishing());
        assertTrue(events.codes.contains(402));
        // After the cancel the server refuses the old token with 401.
        assertEquals(401, api.getUserInfo().blockingFirst().getCode());
    }
}
