/*
 * Drives each login screen under Robolectric against TestServer, using the server's record of
 * issued SMS codes to type the right code. Screens are opened with open. follow takes the next
 * started intent, checks its target class and opens that class with the same intent, so extras
 * pass from one screen to the next. signedIn reads AdCache.userLiveData, which setUp resets.
 * tearDown destroys the screens newest first and clears the sign-in and SMS state kept in AdCache.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cmic.sso.sdk.LoginAuthActivity;
import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.history.LoginChecker;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.listener.ForgetPasswordSpan;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS, password, forgotten password, QQ, WeChat and one-key login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
        AdCache.userLiveData.setValue(new Bean<>());
    }

    @After
    public void tearDown() {
        // Screens are destroyed newest first, so each one goes before the screen it was opened
        // from.
        for (int i = opened.size() - 1; i >= 0; i--)
            opened.get(i).pause().stop().destroy();
        AdCache.accessToken = "";
        AdCache.userId = "";
        AdCache.userInfo = null;
        // lastMobile and lastSendTime record the last SMS send, which the verify screen reads.
        // Clearing them keeps one test's countdown out of the next test.
        AdCache.lastMobile = null;
        AdCache.lastSendTime = 0;
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    <T extends Activity> T follow(Class<T> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    static String signedIn() {
        Bean<UserInfo> bean = AdCache.userLiveData.getValue();
        // A null value, or any code other than 200, means nobody is signed in, and the method
        // returns null.
        return bean != null && bean.getCode() == 200 ? bean.getData().getUsername() : null;
    }

    static ApiService api() {
        return BaseApplication.retrofit.create(ApiService.class);
    }

    @Test
    public void smsLoginSendsACodeAndSignsTheUserIn() throws Exception {
        LoginSmsActivity sms = open(LoginSmsActivity.class, null);
        View send = sms.findViewById(R.id.tv_send);
        // With ten digits the send button stays disabled; the eleventh digit enables it.
        type(sms, R.id.et, "1380000111");
        assertFalse(send.isEnabled());
        type(sms, R.id.et, "13800001111");
        assertTrue(send.isEnabled());
        tap(send);

        LoginSmsVerifyActivity verify = follow(LoginSmsVerifyActivity.class);
        // The toast confirming the send arrives asynchronously, on the verify screen. Only after
        // it appears does the server hold a code for this number.
        waitToast("叮咚！验证码已发送，注意查收哦！");
        type(verify, R.id.et, TestServer.SERVER.smsCode("13800001111"));
        tap(verify.findViewById(R.id.tv_login));
        waitFor(() -> signedIn() != null);

        // The new account's name ends with the phone's last four digits, here 1111. The same
        // pattern holds for 3333 and 5555 below.
        assertEquals("漫友1111", signedIn());
        // Sign-in copies the user's access token into AdCache.accessToken and caches the user
        // under "userInfo" with AdCache.userId as its id. Both login screens then finish.
        assertEquals(AdCache.userInfo.getAccess_token(), AdCache.accessToken);
        UserInfo cached = AppUtils.getCache(verify, "userInfo", new TypeToken<UserInfo>() {
        });
        assertEquals(AdCache.userId, cached.getId());
        assertTrue(verify.isFinishing() && sms.isFinishing());
    }

    @Test
    public void verifyReusesARecentCodeAndRefusesAWrongOne() throws Exception {
        AdCache.lastMobile = "13800002222";
        // The last send is set 15 seconds back for the same number. The verify screen therefore
        // takes up the running countdown, showing 44s after one more second, instead of sending;
        // the server holds no code for the number.
        AdCache.lastSendTime = System.currentTimeMillis() - 15000;
        LoginSmsVerifyActivity verify = open(LoginSmsVerifyActivity.class,
                new Intent().putExtra("mobile", "13800002222"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView resend = verify.findViewById(R.id.tv_resend);
        assertFalse(resend.isEnabled());
        assertEquals("44s", resend.getText().toString());
        assertNull(TestServer.SERVER.smsCode("13800002222"));

        api().sendCode("13800002222", 1).blockingFirst();
        // Whichever of 000000 and 111111 is not the issued code gets typed, so the code entered is
        // certain to be wrong.
        type(verify, R.id.et, "000000".equals(TestServer.SERVER.smsCode("13800002222")) ? "111111" : "000000");
        tap(verify.findViewById(R.id.tv_login));
        waitToast("验证码错误");
        assertNull(signedIn());
        assertFalse(verify.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetByCodeThenPasswordLoginSignsIn() throws Exception {
        String phone = "13800003333";
        // The account is first created through an SMS sign-in so that it has a password that can
        // be reset.
        api().sendCode(phone, 1).blockingFirst();
        api().loginBySms(phone, TestServer.SERVER.smsCode(phone)).blockingFirst();

        LoginPasswordActivity login = open(LoginPasswordActivity.class, null);
        type(login, R.id.et_mobile, phone);
        TextView forget = login.findViewById(R.id.tv_forget);
        ((Spanned) forget.getText()).getSpans(0, 5, ForgetPasswordSpan.class)[0].onClick(forget);
        LoginForgetPasswordActivity reset = follow(LoginForgetPasswordActivity.class);
        // The reset screen asks for a code on its own, so the test waits until the server holds
        // one for the phone.
        waitFor(() -> TestServer.SERVER.smsCode(phone) != null);
        type(reset, R.id.et_verify_code, TestServer.SERVER.smsCode(phone));
        type(reset, R.id.et_password, "secret66");
        tap(reset.findViewById(R.id.tv_finish));
        waitToast("密码重置成功啦～");
        assertTrue(reset.isFinishing());

        // The first login screen is still open and still has the phone number, so only the new
        // password needs to be typed.
        type(login, R.id.et_password, "secret66");
        tap(login.findViewById(R.id.tv_login));
        waitFor(() -> signedIn() != null);
        assertEquals("漫友3333", signedIn());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginRulesAndRefusals() throws Exception {
        LoginPasswordActivity login = open(LoginPasswordActivity.class, null);
        View button = login.findViewById(R.id.tv_login);
        // An eleven-digit number starting with 2 is refused: the button stays disabled, and the
        // reset link only shows a toast without starting anything.
        type(login, R.id.et_mobile, "23800004444");
        type(login, R.id.et_password, "secret66");
        assertFalse(button.isEnabled());
        TextView forget = login.findViewById(R.id.tv_forget);
        ((Spanned) forget.getText()).getSpans(0, 5, ForgetPasswordSpan.class)[0].onClick(forget);
        assertEquals("哔~手机号不正确！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_mobile, "13800004444");
        // A five-character password keeps the button disabled; six characters enable it.
        type(login, R.id.et_password, "12345");
        assertFalse(button.isEnabled());
        type(login, R.id.et_password, "123456");
        assertTrue(button.isEnabled());
        tap(button);
        waitToast("手机号或密码错误");
        assertNull(signedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void qqLoginSendsTheQqResultToTheServer() throws Exception {
        // MainActivity, under every screen, signs in with the QQ result (event 105).
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginSmsActivity sms = open(LoginSmsActivity.class, null);
        tap(sms.findViewById(R.id.ll_login_qq));
        QQEntryActivity entry = follow(QQEntryActivity.class);
        // Idling lets QQEntryActivity hand on its result and finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        waitFor(() -> signedIn() != null);
        assertTrue(signedIn().startsWith("漫友"));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void wechatLoginLoadsTheConfigAndStaysWithoutWechat() throws Exception {
        // appId is cleared so the wait proves the WeChat tap loaded the config. No WeChat app is
        // present, so nothing is started and the screen stays open.
        AdCache.appId = null;
        LoginSmsActivity sms = open(LoginSmsActivity.class, null);
        tap(sms.findViewById(R.id.ll_login_wx));
        waitFor(() -> AdCache.appId != null);
        assertEquals("wx0000000000000000", AdCache.appId);
        assertNull(shadowOf(sms).getNextStartedActivity());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void oneKeyLoginSignsInWithTheSimNumber() throws Exception {
        LoginSmsActivity host = open(LoginSmsActivity.class, null);
        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // A SIM number makes one-key login available. The auth page shows the number masked as
        // 139****5555 next to the link for other login methods.
        shadowOf(tm).setLine1Number("13900005555");
        LoginChecker.promptLogin(host);
        LoginAuthActivity page = follow(LoginAuthActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue(find(root, "139****5555") != null && find(root, "其他方式登录") != null);
        tap(find(root, "本机号码一键登录"));
        assertTrue(page.isFinishing());
        waitFor(() -> signedIn() != null);
        assertEquals("漫友5555", signedIn());
    }

    @Test
    public void oneKeyLoginFallsBackToSmsLogin() throws Exception {
        LoginSmsActivity host = open(LoginSmsActivity.class, null);
        // Without a SIM number, promptLogin opens the SMS login screen instead of the auth page.
        LoginChecker.promptLogin(host);
        follow(LoginSmsActivity.class);

        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(tm).setLine1Number("13900006666");
        LoginChecker.promptLogin(host);
        LoginAuthActivity page = follow(LoginAuthActivity.class);
        View root = page.getWindow().getDecorView();
        CheckBox privacy = (CheckBox) find(root, "登录即同意《认证服务条款》");
        // With the terms box unchecked, the one-key button only shows a toast and the page stays
        // open.
        privacy.setChecked(false);
        tap(find(root, "本机号码一键登录"));
        assertEquals("请先勾选同意服务条款", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // The tap goes to the label's parent view. That closes the page and opens SMS login
        // without signing anyone in.
        tap((View) find(root, "手机号登录").getParent());
        assertTrue(page.isFinishing());
        follow(LoginSmsActivity.class);
        assertNull(signedIn());
    }
}
