/*
 * Drives the app's start-up screens under Robolectric. Each test opens activities through open,
 * moves the main looper's clock forward with pass or idle, and reads which activity was launched
 * next from the application's queue of started intents. Static state in AdCache, AppFlags,
 * ActivityNavigator and FileProvider is reset before every test. tearDown destroys every opened
 * controller and restores the server's release, so later tests see no pending update. Accounts and
 * server data are prepared through blocking ApiService calls, and the update tests drive
 * Robolectric's DownloadManager shadow by hand to mark downloads failed or complete.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.comic.mvvm.view.activity.launcheractivity.LauncherRotationActivity;
import com.lorrilia.comic.mvvm.view.activity.splashactivity.DNSplashActivity;
import com.lorrilia.comic.mvvm.view.activity.splashactivity.GDTSplashActivity;
import com.lorrilia.comic.mvvm.view.activity.splashactivity.SplashActivity;
import com.lorrilia.comic.mvvm.view.activity.splashactivity.SplashActivityV2;
import com.lorrilia.comic.mvvm.view.activity.splashactivity.SplashRotationActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.base.core.common.ActivityNavigator;
import app.base.core.net.ApiException;
import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import app.lib.support.common.helper.tools.AppUtils;
import core.comic.main.global.AppFlags;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher and splash screens, the first-run gender choice, the main screen and the
 * app update, against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    Application app;
    ApiService api;
    /**
     * Every controller built through open is kept here so tearDown can take it through pause, stop
     * and destroy. Controllers built directly with Robolectric.buildActivity must be added by
     * hand, as otherSplashScreensLeadOn does.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
        app = RuntimeEnvironment.getApplication();
        // Tests call this service directly to put accounts, names and tokens on the server before
        // a screen opens, or to check the server's state afterwards.
        api = BaseApplication.retrofit.create(ApiService.class);
        // These AdCache fields, the flag map and the activity registry are static, so whatever one
        // test leaves in them would carry into the next test under the same runner. The access
        // token is reset to an empty string, not to null.
        AdCache.userInfo = null;
        AdCache.accessToken = "";
        AdCache.config = null;
        AdCache.pushTarget = 0;
        AdCache.userLiveData.setValue(new Bean<>());
        AppFlags.flags.clear();
        ActivityNavigator.activities.clear();
        // FileProvider keeps each authority's roots in a static cache, and each test has its own
        // files folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @After
    public void tearDown() {
        // Controllers are destroyed in the order they were opened. Each one goes through pause,
        // stop and destroy even when its activity has already finished itself.
        for (ActivityController<?> controller : opened)
            controller.pause().stop().destroy();
        AdCache.accessToken = "";
        // Restores the release the other tests rely on. With version 44,
        // mainRefreshesUserAndLoadsConfigs expects no update dialog, while the update tests raise
        // it to 45 or 46 first.
        TestServer.SERVER.release(0, 44, "1.4.4");
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so the returned
        // activity is already resumed. A null intent lets Robolectric build a default one for the
        // class.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    static void pass(int seconds) {
        // Moves the paused main looper's clock forward by the given seconds and runs every task
        // that falls due in that time. This is how splash timers fire without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    String nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls walk through
        // successive starts. The result is null when nothing was started or when the intent has no
        // component.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Signs phone in on the server; the user is cached as the main screen finds it at start. */
    UserInfo cachedUser(String phone) {
        // The server issues a code only after sendCode, and smsCode reads that code back so
        // loginBySms succeeds. If the phone is new, this sign-in also creates the account.
        api.sendCode(phone, 1).blockingFirst();
        UserInfo user = api.loginBySms(phone, TestServer.SERVER.smsCode(phone)).blockingFirst().getData();
        AppUtils.putCache(app, "userInfo", user);
        return user;
    }

    static Dialog shownDialog() throws InterruptedException {
        // The dialog may only appear after an asynchronous server response, so this waits until
        // the latest dialog exists and is showing, then returns it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    // Launcher -> Ks splash ad -> main screen.
    @Test
    public void launcherShowsKsSplashThenMain() throws Exception {
        LauncherRotationActivity launcher = open(LauncherRotationActivity.class, null);
        // The launcher finishes only after its splash ad has been loaded into AdCache.ksSplashAd,
        // so the test waits for isFinishing before checking the cache.
        waitFor(launcher::isFinishing);
        assertNotNull(AdCache.ksSplashAd);
        assertEquals(SplashRotationActivity.class.getName(), nextStarted());

        SplashRotationActivity splash = open(SplashRotationActivity.class, null);
        // The splash puts exactly one ad view into frameContent and stays open. After four seconds
        // of looper time it has finished and started MainActivity.
        assertEquals(1, splash.binding.frameContent.getChildCount());
        assertFalse(splash.isFinishing());
        pass(4);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    // The splash ad's other branch: "ksAdSplash" 1 loads the GDT full-screen ad; its end (event 128)
    // opens the main screen, and the stored mode goes back to 0.
    @Test
    public void gdtSplashWhenPreferenceSelectsIt() throws Exception {
        // The preference is stored before the launcher opens, so the launcher picks the GDT branch
        // at start.
        AppUtils.putInt(app, "ksAdSplash", 1);
        LauncherRotationActivity launcher = open(LauncherRotationActivity.class, null);
        waitFor(launcher::isFinishing);
        assertNotNull(AdCache.fullScreenAd);
        assertNull(AdCache.ksSplashAd);
        assertEquals(SplashRotationActivity.class.getName(), nextStarted());

        SplashRotationActivity splash = open(SplashRotationActivity.class, null);
        // Opening the splash is enough to reset the stored mode to 0, so the next launch takes the
        // Ks branch again.
        assertEquals(0, AppUtils.getInt(app, "ksAdSplash"));
        assertEquals(1, splash.binding.frameContent.getChildCount());
        pass(5);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    // The no-ad branch: without a loaded ad the splash goes straight on.
    @Test
    public void splashWithoutAdGoesStraightToMain() {
        // Cleared explicitly because AdCache is static, and an earlier test may have left a loaded
        // ad in it.
        AdCache.ksSplashAd = null;
        SplashRotationActivity splash = open(SplashRotationActivity.class, null);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    // The other splash screens lead on as their docs say.
    @Test
    public void otherSplashScreensLeadOn() throws Exception {
        // Ads switched off: the holding screens go straight to the main screen.
        AdCache.config = new Gson().fromJson("{\"adStatus\":0}", Config.class);
        // With adStatus 0, both holding screens finish inside setup, so finishing is checked
        // straight after open.
        assertTrue(open(DNSplashActivity.class, null).isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(open(SplashActivityV2.class, null).isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
        // Ads on: they stay, and go on when the user comes back to them.
        AdCache.config = new Gson().fromJson("{\"adStatus\":1,\"adDisplay\":{\"ad887413910\":1}}", Config.class);
        for (Class<? extends Activity> holding : Arrays.asList(DNSplashActivity.class, SplashActivityV2.class)) {
            // Built from the class alone rather than through open, so the controller is added to
            // opened by hand for tearDown.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(holding).setup();
            opened.add(controller);
            assertFalse(controller.get().isFinishing());
            // A pause followed by a resume stands in the test for the user returning to the
            // screen. Only then do the holding screens finish.
            controller.pause().resume();
            assertTrue(controller.get().isFinishing());
        }
        // The newest start comes first.
        assertEquals(GDTSplashActivity.class.getName(), nextStarted());
        // Each read removes one intent. The previous read was SplashActivityV2's start of
        // GDTSplashActivity, since V2 was resumed last; this second read is DNSplashActivity's
        // start of MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted());

        // GDT: after a resume, the ad's end (event 128) opens the main screen.
        GDTSplashActivity gdt = open(GDTSplashActivity.class, null);
        assertFalse(gdt.isFinishing());
        // Posted as an ApiException with code 128 and no message. The activity has already reacted
        // by the next line, so no looper idle is needed in between.
        AppUtils.post(new ApiException(128, null));
        assertTrue(gdt.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());

        // TT: the stored ad shows; its time-over leads to DNSplashActivity.
        TTAdSdk.getAdManager().createAdNative(app).loadSplashAd(new AdSlot.Builder().setCodeId("887413910").build(),
                new TTAdNative.SplashAdListener() {
                    public void onError(int code, String message) {
                    }

                    public void onTimeout() {
                    }

                    // Errors and timeouts are ignored. Only a loaded ad is kept, in
                    // AdCache.ttSplashAd, which is where SplashActivity looks for it.
                    public void onSplashAdLoad(TTSplashAd ad) {
                        AdCache.ttSplashAd = ad;
                    }
                }, 3000);
        waitFor(() -> AdCache.ttSplashAd != null);
        // SplashActivity is opened only after the ad has been stored. Four seconds of looper time
        // then end its display.
        SplashActivity tt = open(SplashActivity.class, null);
        assertFalse(tt.isFinishing());
        pass(4);
        assertTrue(tt.isFinishing());
        assertEquals(DNSplashActivity.class.getName(), nextStarted());
    }

    // The launcher keeps the 200 newest history entries.
    @Test
    public void launcherTrimsHistoryTo200() throws Exception {
        // The history table is emptied first so exactly these 230 rows exist. Each row gets a
        // distinct updateTime from 1000 to 1229, which makes c229 the newest and c0 the oldest.
        HistoryManager.daoSession.getDtoComicHistoryDao().deleteAll();
        for (int i = 0; i < 230; i++) {
            DtoComicHistory history = new DtoComicHistory();
            history.setId("c" + i);
            history.setName("漫画" + i);
            history.setUpdateTime(1000L + i);
            HistoryManager.daoSession.getDtoComicHistoryDao().insert(history);
        }
        // Opening the launcher trims the history. 230 − 200 = 30 of the oldest rows go (c0 through
        // c29), which leaves c229 first and c30 last in the newest-first list.
        open(LauncherRotationActivity.class, null);
        List<DtoComicHistory> left = HistoryManager.getHistoryList();
        assertEquals(200, left.size());
        assertEquals("c229", left.get(0).getId());
        assertEquals("c30", left.get(199).getId());
        assertNull(HistoryManager.getHistory("c29"));

        // 200 or fewer stay as they are.
        open(LauncherRotationActivity.class, null);
        assertEquals(200, HistoryManager.getHistoryList().size());
    }

    // The gender is required to go on.
    @Test
    public void firstRunNeedsAGender() {
        InitSexSettingActivity activity = open(InitSexSettingActivity.class, null);
        // Tapping the button before choosing a gender only shows a toast. The screen stays open
        // and nothing is started.
        activity.findViewById(R.id.tv_bt).performClick();
        assertEquals("雌雄难辨？？", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());

        activity.findViewById(R.id.iv_boy).performClick();
        // Choosing the boy image changes the button's own text. The confirming tap comes after one
        // second of looper time and then finishes the screen.
        assertEquals("原来是帅气的小哥哥！", ((TextView) activity.findViewById(R.id.tv_bt)).getText().toString());
        pass(1);
        activity.findViewById(R.id.tv_bt).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    // The bottom bar switches the tabs; the shelf tab shows its interstitial once.
    @Test
    public void bottomBarSwitchesTabs() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // The bar's child at index i selects fragments.get(i). Child 1 is the shelf with the
        // interstitial, and child 3 is fragment 3.
        View bar = main.findViewById(R.id.cbn);
        assertFalse(main.fragments.get(0).isHidden());

        ((android.view.ViewGroup) bar).getChildAt(1).performClick();
        // Idling lets the fragment transaction commit, so the hidden and added states read below
        // are current.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragments.get(0).isHidden());
        assertTrue(main.fragments.get(1).isAdded());
        assertFalse(main.fragments.get(1).isHidden());
        Dialog ad = shownDialog();
        // The shelf's interstitial is recorded in AppFlags under "interstitialAdByBookshelf".
        // setUp clears AppFlags, so every test starts with the ad not yet shown.
        assertEquals(Boolean.TRUE, AppFlags.flags.get("interstitialAdByBookshelf"));

        ((android.view.ViewGroup) bar).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragments.get(1).isHidden());
        assertFalse(main.fragments.get(3).isHidden());

        // After the dialog is dismissed and the shelf is chosen again, the latest dialog is still
        // the dismissed one. That shows no second interstitial was opened.
        ad.dismiss();
        ((android.view.ViewGroup) bar).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.fragments.get(1).isHidden());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // At start the cached user is refreshed, the config and the login config are loaded;
    // a lost token (401) is renewed with the refresh token.
    @Test
    public void mainRefreshesUserAndLoadsConfigs() throws Exception {
        // The name is changed on the server using the user's own token, and then the token is
        // cleared. The cached user therefore still has the old name, and only a refresh at start
        // can bring in "新名字".
        UserInfo user = cachedUser("13800180001");
        AdCache.accessToken = user.getAccess_token();
        api.updateUser("新名字", 1, "").blockingFirst();
        AdCache.accessToken = "";

        open(MainActivity.class, null);
        waitFor(() -> AdCache.userInfo != null && "新名字".equals(AdCache.userInfo.getUsername()));
        // Loading the config fills AdCache.config and AdCache.appId and also writes the config to
        // the app cache under "config".
        waitFor(() -> AdCache.config != null && "wx0000000000000000".equals(AdCache.appId));
        assertNotNull(AppUtils.getCacheString(app, "config"));
        // The server's version (44) is not newer: no update dialog.
        assertNull(ShadowDialog.getLatestDialog());

        String oldToken = AdCache.accessToken;
        // Posting code 401 starts the renewal. The test waits until the token differs from the one
        // held before, then shows the new token works because getUserInfo answers 200.
        AppUtils.post(new ApiException(401, null));
        waitFor(() -> !oldToken.equals(AdCache.accessToken));
        assertEquals(200, api.getUserInfo().blockingFirst().getCode());
    }

    // The "msg" extra opens the shelf tab; back asks before leaving.
    @Test
    public void pushTargetAndExitConfirm() throws Exception {
        // The "msg" value "2" selects the fragment at index 1. Once it has been handled,
        // AdCache.pushTarget is back at 0.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class).putExtra("msg", "2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragments.get(0).isHidden());
        assertFalse(main.fragments.get(1).isHidden());
        assertEquals(0, AdCache.pushTarget);

        // For back, onKeyDown returns true: the key is consumed and the confirm dialog shows
        // instead of the activity finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog exit = shownDialog();
        assertEquals("主人你真的要离开我吗！", ((TextView) exit.findViewById(R.id.tv_content)).getText().toString());
        // Cancel closes the dialog and leaves the activity running.
        exit.findViewById(R.id.b_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    // The task reminder's report finishes task 6 on the server and refreshes the coins.
    @Test
    public void taskReminderReportPaysAndRefreshes() throws Exception {
        UserInfo user = cachedUser("13800180002");
        MainActivity main = open(MainActivity.class, null);
        waitFor(() -> AdCache.userInfo != null);
        // Finishing task "6" raises the user's score by 20. The wait compares against the score
        // taken at sign-in, before the main screen opened.
        main.taskDataViewModel.finishTask("6");
        waitFor(() -> AdCache.userInfo.getScore() == user.getScore() + 20);
    }

    // An optional update: dialog, download with progress, then the installer.
    @Test
    public void optionalUpdateDownloadsAndInstalls() throws Exception {
        // Mode 1 with version 45 makes the main screen show the update dialog. In this optional
        // dialog tv0 is visible and copy is gone; the forced dialog in the next test has them the
        // other way round.
        TestServer.SERVER.release(1, 45, "1.4.5");
        MainActivity main = open(MainActivity.class, null);
        Dialog dialog = shownDialog();
        assertEquals("v1.4.5", ((TextView) dialog.findViewById(R.id.tv_title_sub)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv0).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.copy).getVisibility());

        // A failed download says so and gives the button back for another try.
        ShadowDownloadManager downloads = shadowOf(main.getSystemService(DownloadManager.class));
        // The tap enqueues a download. The shadow's static queueCounter is then read to fetch that
        // latest request, which is marked failed before the completion broadcast.
        dialog.findViewById(R.id.tv1).performClick();
        shadowOf(downloads.getRequest(ReflectionHelpers.<Long>getStaticField(ShadowDownloadManager.class, "queueCounter")))
                .setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.findViewById(R.id.pv).getVisibility());
        // The progress view is hidden again and tv1 is shown, so the user can retry. The second
        // tap makes the request count 2.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv1).getVisibility());

        dialog.findViewById(R.id.tv1).performClick();
        assertEquals(2, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(ReflectionHelpers.<Long>getStaticField(ShadowDownloadManager.class, "queueCounter"));
        // The request fetches the config's version url, and its title is "qhmh-" plus the version
        // name plus ".apk".
        assertEquals(AdCache.config.getVersion().getUrl(), shadowOf(request).getUri().toString());
        assertEquals("qhmh-1.4.5.apk", shadowOf(request).getTitle().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv1).getVisibility());

        // 500 of 2000 bytes is 25 percent. 600 ms of looper time let the dialog pick up the
        // progress before the bar's position field is read.
        shadowOf(request).setTotalSize(2000);
        shadowOf(request).setBytesSoFar(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(25, (int) ReflectionHelpers.getField(dialog.findViewById(R.id.pv), "position"));

        // A file of the config's apkSize bytes is written at the request's destination before the
        // request is marked successful.
        File apk = new File(shadowOf(request).getDestination().getPath());
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[(int) AdCache.config.getVersion().getApkSize()]);
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        // The success broadcast starts an ACTION_VIEW intent with the package-archive type, and
        // afterwards the optional dialog is closed.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content uri it may read, not the file's own path.
        assertEquals("content://com.lorrilia.yidan.fileprovider/download/" + apk.getName(), install.getData().toString());
        assertFalse(dialog.isShowing());
    }

    // A forced update can't be closed; a package already downloaded installs at once.
    @Test
    public void forcedUpdateInstallsDownloadedPackage() throws Exception {
        // Mode 2 with version 46 gives the forced dialog: tv0 is gone, copy is shown, and back
        // does not close it.
        TestServer.SERVER.release(2, 46, "1.4.6");
        // The package is placed in the app's external Downloads folder, under the name a download
        // of 1.4.6 would get, before the main screen opens. tv1 therefore offers installing at
        // once instead of downloading.
        File dir = app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "qhmh-1.4.6.apk"))) {
            out.write(new byte[4096 + 46]);
        }
        open(MainActivity.class, null);
        Dialog dialog = shownDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv0).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.copy).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        TextView install = dialog.findViewById(R.id.tv1);
        assertEquals("已下载，立即安装", install.getText().toString());
        install.performClick();
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
        // Even after the installer has been started, the forced dialog stays open.
        assertTrue(dialog.isShowing());
    }
}
