/*
 * Drives the Mine tab fragment and the settings, profile editing, about, feedback and customer
 * service activities under Robolectric against TestServer, checking both what each screen shows
 * and what the server reports after the screen acts. Every test starts logged out, because setUp
 * resets the shared AdCache login state, and signs a user in only when it needs one. Screens are
 * opened through open, so tearDown can take each one down. ApiException events posted through
 * AppUtils are collected in events, so tests can assert on the codes the screens broadcast.
 * started reads activity launches from the application's shadow and empties that queue as it goes,
 * so calling it before a tap discards earlier launches.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.base.core.common.ActivityNavigator;
import app.base.core.net.ApiException;
import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.fragment.MineFragment;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab, settings, profile editing, about, feedback, customer service and the web
 * page screen, against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Retrofit client used both to prepare server state before a screen opens and to read that
     * state back after the screen has acted.
     */
    ApiService api;
    /**
     * Codes of every ApiException received while this instance is registered; JUnit creates a new
     * instance for each test, so the list starts empty in every test and checks only need
     * contains.
     */
    final List<Integer> events = new ArrayList<>();
    /**
     * Controllers of every activity opened through open, kept so tearDown can destroy each one.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Receives events only between AppUtils.register in setUp and AppUtils.unregister in tearDown.
     */
    @Subscribe
    public void onEvent(ApiException e) {
        events.add(e.code);
    }

    @Before
    public void setUp() {
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
        // Clears the shared login state so each test starts logged out; the current user value
        // becomes an empty Bean rather than null.
        AdCache.userInfo = null;
        AdCache.accessToken = "";
        AdCache.userLiveData.setValue(new Bean<>());
        // Empties the navigator's activity list so activities from earlier tests are not counted.
        ActivityNavigator.activities.clear();
        // Registers only after the reset, so events caused by clearing the state above are not
        // recorded.
        AppUtils.register(this);
    }

    @After
    public void tearDown() {
        // Runs pause, stop and destroy in that order, which unwinds the lifecycle that setup()
        // started, so no screen outlives its test.
        for (ActivityController<?> controller : opened)
            controller.pause().stop().destroy();
        AppUtils.unregister(this);
        // Only the token is reset here; the rest of the user state is cleared by the next test's
        // setUp.
        AdCache.accessToken = "";
    }

    /** Starts the screen; it is closed after the test, so it stops observing the shared user. */
    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and observers
        // are live when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screens started since the last call. */
    static List<String> started() {
        List<String> names = new ArrayList<>();
        // Loops until getNextStartedActivity returns null, which empties the queue; an implicit
        // intent has no component, so it is recorded by its action string instead of a class name.
        for (Intent i; (i = shadowOf(App.instance).getNextStartedActivity()) != null; )
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        return names;
    }

    /**
     * Fragment attached by the latest mineTab call; a test reads its binding to reach the refresh
     * listener.
     */
    MineFragment mine;

    FragmentActivity mineTab() {
        // A plain FragmentActivity with no intent is used only as a host container for the
        // fragment.
        FragmentActivity host = open(FragmentActivity.class, null);
        mine = new MineFragment();
        // commitNow attaches the fragment synchronously, so its views exist at once; idling the
        // main looper then runs anything posted during attachment before any assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    // The Mine tab's header follows the shared user; each entry opens its screen.
    @Test
    public void mineTabFollowsTheUserAndOpensEachEntry() throws Exception {
        FragmentActivity host = mineTab();
        // setUp left no user, so the header shows the logged-out placeholder and tapping feedback
        // starts no FeedbackActivity.
        assertEquals("未登录", text(host, R.id.tv_nick_name));
        // Discards launches made while the tab was set up, so the next check sees only the
        // feedback tap.
        started();
        tap(host, R.id.cl_feedback);
        assertFalse(started().contains(FeedbackActivity.class.getName()));

        UserInfo user = login(api, "13811110001");
        // The login publishes a new user, and idling lets the header observer apply it before the
        // name and ID are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(user.getUsername(), text(host, R.id.tv_nick_name));
        assertEquals("ID:" + user.getIdnumber(), text(host, R.id.tv_uid));
        assertEquals("全场漫画,视频抢先免费看", text(host, R.id.tv_tips));
        // The seeded system messages are unread, so the badge shows.
        waitFor(() -> host.findViewById(R.id.v_unread).getVisibility() == View.VISIBLE);

        // rows and screens are parallel arrays: rows[i] must start exactly screens[i], and nothing
        // else. Because started() empties the queue on each pass, the list equality also proves
        // one launch per tap. Both cl_welfare and ll_sign_in lead to WelfareActivity.
        int[] rows = {R.id.cl_wallet, R.id.tv_my_vip_3, R.id.cl_message, R.id.cl_set_up, R.id.cl_feedback,
                R.id.cl_service, R.id.cl_teenager, R.id.cl_welfare, R.id.ll_sign_in, R.id.cl_user};
        Class<?>[] screens = {WalletActivity.class, VipActivityV3.class, MessageActivity.class, SetUpActivity.class,
                FeedbackActivity.class, ServiceActivity.class, TeenagerActivity.class, WelfareActivity.class,
                WelfareActivity.class, SetUpEditActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(host, rows[i]);
            assertEquals(List.of(screens[i].getName()), started());
        }

        // Pull-to-refresh reloads the user: a name changed on the server shows in the header.
        api.updateUser("新名字", 1, "").blockingFirst();
        ((SpringLayout.OnRefreshLoadMoreListener) ReflectionHelpers.getField(mine.binding.scrollLayout,
                "refreshLoadMoreListener")).onRefresh();
        waitFor(() -> "新名字".equals(text(host, R.id.tv_nick_name)));
    }

    @Test
    public void mineTabShowsTheVipStates() {
        FragmentActivity host = mineTab();
        UserInfo user = login(api, "13811110002");
        // Fields are changed by reflection on the logged-in user and republished in a fresh Bean;
        // isvip 5 with a future vipetime gives the member-until line and shows the VIP nameplate.
        ReflectionHelpers.setField(user, "isvip", 5);
        ReflectionHelpers.setField(user, "vipetime", "2030-01-01");
        Bean<UserInfo> bean = new Bean<>();
        bean.setData(user);
        AdCache.userLiveData.setValue(bean);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员至：2030-01-01", text(host, R.id.tv_tips));
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_nameplate_vip).getVisibility());

        // The same Bean is published again after isvip becomes 1; LiveData.setValue always
        // dispatches, so the fragment redraws with the expired text, the renew label and the
        // nameplate gone.
        ReflectionHelpers.setField(user, "isvip", 1);
        AdCache.userLiveData.setValue(bean);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员已到期", text(host, R.id.tv_tips));
        assertEquals("立即续费", text(host, R.id.tv_my_vip_3));
        assertEquals(View.GONE, host.findViewById(R.id.iv_nameplate_vip).getVisibility());

        // A profile without a signature shows the placeholder line.
        ReflectionHelpers.setField(user, "sign", null);
        AdCache.userLiveData.setValue(bean);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("这个人很神秘，什么都没有写~", text(host, R.id.tv_profile));
    }

    // Settings: auto-buy, clear history, about, log out.
    @Test
    public void settingsSaveAutoBuyClearHistoryAndLogOut() throws Exception {
        login(api, "13811110003");
        // Seeds one history row and one search term, so the clear-cache step has data to remove.
        DtoComicHistory history = new DtoComicHistory();
        history.setId("1");
        HistoryManager.daoSession.getDtoComicHistoryDao().insertOrReplace(history);
        AppUtils.putString(App.instance, "search_history", "海贼");
        SetUpActivity settings = open(SetUpActivity.class, null);
        assertEquals(AdCache.userInfo.getUsername(), text(settings, R.id.tv_nick_name));
        // Only the unit suffix is checked, since the measured cache size varies.
        assertTrue(text(settings, R.id.tv_cache).endsWith("KB"));

        tap(settings, R.id.s_auto_buy);
        // The auto-buy switch is saved to the server asynchronously, so the test polls the server
        // until auto_buy reads 1.
        waitFor(() -> api.getUserInfo().blockingFirst().getData().getAuto_buy() == 1);

        tap(settings, R.id.cl_clear_cache);
        // Confirming clears the history table and the saved search term, and posts an ApiException
        // with code 113.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.b_confirm);
        dialog.performClick();
        assertEquals(0, HistoryManager.daoSession.getDtoComicHistoryDao().count());
        assertEquals("", AppUtils.getCacheString(App.instance, "search_history"));
        assertTrue(events.contains(113));

        // Empties the launch queue, so only the About launch is compared.
        started();
        tap(settings, R.id.cl_about);
        assertEquals(List.of(AboutActivity.class.getName()), started());

        tap(settings, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.b_confirm).performClick();
        // After logout is confirmed the screen finishes, the local user becomes null, the signOff
        // analytics event is recorded, and the server answers getUserInfo with 401.
        waitFor(settings::isFinishing);
        assertEquals(null, AdCache.userInfo);
        assertTrue(MobclickAgent.EVENTS.contains("signOff"));
        assertEquals(401, api.getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void settingsRowsThatNeedAUserPromptForLoginWhenLoggedOut() {
        // No login here, so the screen shows the logged-out nickname and hides the logout row.
        SetUpActivity settings = open(SetUpActivity.class, null);
        assertEquals("未登录", text(settings, R.id.tv_nick_name));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());
        started();
        // Taps each row that needs a user; the check below proves that none of the three user-only
        // screens was started.
        for (int id : new int[]{R.id.cl_account_security, R.id.cl_feedback, R.id.cl_user, R.id.v_auto_buy})
            tap(settings, id);
        List<String> screens = started();
        for (Class<?> screen : new Class<?>[]{SafeActivity.class, FeedbackActivity.class, SetUpEditActivity.class})
            assertFalse(screens.contains(screen.getName()));
    }

    // Edit profile: nickname and sex saved through the server; avatar picked and uploaded.
    @Test
    public void editProfileSavesNameAndSexThroughTheServer() throws Exception {
        // This profile has no signature yet.
        ReflectionHelpers.setField(login(api, "13811110004"), "sign", null);
        // The signature was set to null on the login's user, so the form starts without one; the
        // save button stays hidden until a field is edited.
        SetUpEditActivity edit = open(SetUpEditActivity.class, null);
        assertEquals(View.GONE, edit.findViewById(R.id.tv_save).getVisibility());
        // inputEmail holds the signature, as the later getSign check on the server shows.
        edit.binding.inputEmail.setText("爱看漫画");
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_save).getVisibility());
        edit.binding.inputName.setText("漫画迷");
        tap(edit, R.id.tv_sex);
        // Choosing tv_girl shows "女生" and is saved on the server as sex 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_girl).performClick();
        assertEquals("女生", text(edit, R.id.tv_sex));
        tap(edit, R.id.tv_save);
        // Waits until the screen finishes before reading the server, because saving is
        // asynchronous.
        waitFor(edit::isFinishing);
        UserInfo saved = api.getUserInfo().blockingFirst().getData();
        assertEquals("漫画迷", saved.getUsername());
        assertEquals(2, saved.getSex());
        assertEquals("爱看漫画", saved.getSign());
        assertTrue(events.contains(111));
    }

    @Test
    public void editProfileRefusesAShortNameOrNoSex() {
        login(api, "13811110005");
        SetUpEditActivity edit = open(SetUpEditActivity.class, null);
        // " a " has three characters but one after trimming, so the two-character minimum rejects
        // it; this shows the name is trimmed before the check.
        edit.binding.inputName.setText(" a ");
        tap(edit, R.id.tv_save);
        assertEquals("昵称长度不少于2个字符哟~", ShadowToast.getTextOfLatestToast());
        edit.binding.inputName.setText("漫画迷");
        tap(edit, R.id.tv_save);
        // A valid name then fails on the missing sex; the screen stays open and the server name is
        // unchanged.
        assertEquals("你还没有设置性别喔～", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertNotEquals("漫画迷", api.getUserInfo().blockingFirst().getData().getUsername());
    }

    /**
     * Native graphics mode makes Bitmap.compress below write real PNG bytes for the upload.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileUploadsAPickedAvatar() throws Exception {
        login(api, "13811110006");
        SetUpEditActivity edit = open(SetUpEditActivity.class, null);
        tap(edit, R.id.cl_head);
        // Finds the gallery option in the picker dialog by its label and taps it.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        // The pick request is read from the activity's shadow; started() then empties the
        // application's queue as well.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 600x300 PNG in the cache directory is returned as the picked image's Uri.
        File png = new File(edit.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitToast("头像上传成功");
        String thumb = api.getUserInfo().blockingFirst().getData().getThumb();
        // The stored thumb must point into the upload folder and be downloadable with a non-empty
        // body.
        assertTrue(thumb, thumb.contains("upload/users/headpic/"));
        assertTrue(new URL(thumb).openStream().readAllBytes().length > 0);
        assertTrue(events.contains(111));
    }

    // About: each agreement opens in the web page screen, with its title and served page.
    @Test
    public void aboutOpensEachAgreementInTheWebPage() throws Exception {
        AboutActivity about = open(AboutActivity.class, null);
        int[] links = {R.id.tv_yhxy, R.id.tv_yszc, R.id.tv_czxy};
        String[] titles = {"用户协议", "隐私政策", "充值协议"};
        for (int i = 0; i < links.length; i++) {
            tap(about, links[i]);
            // The intent the About screen started is used to open a real WebViewActivity, so its
            // title and loaded URL can be checked.
            Intent intent = shadowOf(App.instance).getNextStartedActivity();
            WebViewActivity page = open(WebViewActivity.class, intent);
            assertEquals(titles[i], text(page, R.id.tv_title));
            String url = shadowOf(page.binding.webView).getLastLoadedUrl();
            assertTrue(url, url.endsWith(".html"));
            // The served page is read as UTF-8 and must contain an h3 heading.
            assertTrue(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains("<h3>"));
        }
    }

    // Feedback is sent to the server and the screen closes once it is accepted.
    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        login(api, "13811110007");
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        feedback.binding.secondInput.setText("希望能多更新一些漫画，谢谢！");
        assertEquals(View.GONE, feedback.findViewById(R.id.word_count).getVisibility());
        // A phone number is a contact the form accepts, so submitting goes to the server.
        feedback.binding.firstInput.setText("13811110007");
        tap(feedback, R.id.tv_submit);
        waitFor(feedback::isFinishing);
        assertEquals("谢谢你的反馈mua~我们会认真处理哒~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesShortInputAndStaysOpenWhenTheServerRefuses() throws Exception {
        // No login: the local checks still run, but the server rejects the final submit.
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        feedback.binding.secondInput.setText("太短了");
        tap(feedback, R.id.tv_submit);
        // "太短了" is three characters, under the ten-character minimum; "qq" is then refused as a
        // contact, while "qq123456" passes the local checks.
        assertEquals("亲亲的意见反馈内容不得少于10个字哦～", ShadowToast.getTextOfLatestToast());
        feedback.binding.secondInput.setText("希望能多更新一些漫画，谢谢！");
        feedback.binding.firstInput.setText("qq");
        tap(feedback, R.id.tv_submit);
        assertEquals("主人，请留下你的正确联系方式，放心我们会保密哒~", ShadowToast.getTextOfLatestToast());
        // Logged out: the server answers 401 and the form stays open.
        feedback.binding.firstInput.setText("qq123456");
        tap(feedback, R.id.tv_submit);
        waitFor(() -> events.contains(401));
        assertFalse(feedback.isFinishing());
    }

    // Customer service shows the configured QQ and WeChat and copies them.
    @Test
    public void serviceShowsAndCopiesTheContacts() {
        // The config is fetched first, because ServiceActivity reads its contacts from
        // AdCache.config.
        AdCache.config = api.getConfig().blockingFirst().getData();
        ServiceActivity service = open(ServiceActivity.class, null);
        assertEquals("1907827470", text(service, R.id.tv_qq));
        assertEquals("manhua_kefu", text(service, R.id.tv_wx));
        tap(service, R.id.copy_wx);
        // Tapping copy_wx must have put the WeChat ID as the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("manhua_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
