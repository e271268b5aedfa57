/*
 * Exercises comic details and ComicReadActivityV2 under Robolectric against TestServer: adding and
 * removing the shelf entry, catalogue navigation, reading history, buying a paid chapter or
 * unlocking it with an ad, login prompts, comments and the shelf prompt on leaving. setUp gives
 * every test an AdCache config and screen width. A test may sign in a fresh phone user with
 * signIn, and it opens screens through open so tearDown can destroy them newest first and clear
 * the login. Most loading is asynchronous, so helpers poll: waitShown waits on the reader's
 * currentContent, shownDialog waits for a newer dialog that is showing, and adShown and
 * watchRewardAd find and click the AdPlaceholder inside the latest dialog.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.ChapterDetails;
import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.base.core.net.ApiException;
import app.binding.mapper.BaseApplication;
import app.binding.mapper.util.JsonUtils;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import app.lib.support.common.helper.tools.AppUtils;
import standin.AdPlaceholder;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Comic details and the chapter reader, with its prompts. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    ApiService api;
    final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Static, so the counter carries over between test instances and each signIn gets a number not
     * used before; the first call formats 1 as the suffix "0001".
     */
    static int phones;

    @Before
    public void setUp() {
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
        // What MainActivity sets up before any reader opens: the config (ads off here), the width.
        AdCache.config = JsonUtils.fromJson("{\"adStatus\":0,\"adDisplay\":{}}", Config.class);
        // The screen width is taken from the application's display metrics.
        AdCache.screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
    }

    @After
    public void tearDown() {
        // Destroys in reverse order, so a reader opened from a details screen goes before that
        // screen.
        for (int i = opened.size() - 1; i >= 0; i--)
            opened.get(i).pause().stop().destroy();
        // Clears the token, the user and the published user value, so the next test starts signed
        // out.
        AdCache.accessToken = "";
        AdCache.userInfo = null;
        AdCache.userLiveData.setValue(new Bean<>());
    }

    /** A new phone user signed in as the login screens do, after the server-side steps given. */
    UserInfo signIn(String... tasks) {
        String phone = "1370007" + String.format("%04d", ++phones);
        api.sendCode(phone, 1).blockingFirst();
        // The code the server generated for this phone is read back from TestServer.SERVER, so the
        // SMS login completes.
        Bean<UserInfo> login = api.loginBySms(phone, TestServer.SERVER.smsCode(phone)).blockingFirst();
        AdCache.accessToken = login.getData().getAccess_token();
        // Each task is finished before the user is fetched, so its effects appear in the stored
        // user.
        for (String task : tasks)
            api.finishTask(task).blockingFirst();
        Bean<UserInfo> user = api.getUserInfo().blockingFirst();
        // The fetched user gets the login token copied in, so code that reads the token from
        // AdCache.userInfo finds it.
        user.getData().setAccess_token(AdCache.accessToken);
        AdCache.userInfo = user.getData();
        AdCache.userId = user.getData().getId();
        AdCache.userLiveData.setValue(user);
        return user.getData();
    }

    <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent();
        // Arguments are read as key and value pairs: "comicId", "1", "chapterId", "1-2" becomes
        // two string extras.
        for (int i = 0; i < extras.length; i += 2)
            intent.putExtra(extras[i], extras[i + 1]);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    static Intent next(Activity from, String cls) {
        // Takes the next launch from the queue and requires its class to be the named activity in
        // this package.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.lorrilia.comic.mvvm.view.activity." + cls, next.getComponent().getClassName());
        return next;
    }

    static Dialog shownDialog(Dialog before) throws InterruptedException {
        // A dialog counts only if it differs from before and is showing; passing null accepts any
        // showing dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static View adShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Looks only at the first child of the showing dialog's content frame, and returns it only
        // if it is an AdPlaceholder.
        View ad = d == null || !d.isShowing() ? null : ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        return ad instanceof AdPlaceholder ? ad : null;
    }

    /** Taps the reward video stand-in once shown, which grants the reward. */
    static void watchRewardAd() throws InterruptedException {
        waitFor(() -> adShown() != null);
        adShown().performClick();
        // Idling runs the main-thread work that the reward click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<ChapterList> chapters(String comicId) {
        // The chapter list arrives as an encoded string; it is decoded with TextCodec and then
        // parsed by Gson into List<ChapterList> through a TypeToken.
        return JsonUtils.gson.fromJson(core.tool.base.util.TextCodec.decode(api.getChapters(comicId).blockingFirst().getData()),
                new com.google.gson.reflect.TypeToken<List<ChapterList>>() {
                }.getType());
    }

    static void waitShown(ComicReadActivityV2 reader, String chapterId) throws InterruptedException {
        // Waits until the reader has content whose id equals the chapter asked for.
        waitFor(() -> reader.currentContent != null && chapterId.equals(reader.currentContent.getId()));
    }

    /** The reader opened at the chapter, as the history opens it (it loads comic and catalogue). */
    ComicReadActivityV2 read(String chapterId) throws InterruptedException {
        ComicReadActivityV2 reader = open(ComicReadActivityV2.class, "comicId", "1", "chapterId", chapterId);
        waitShown(reader, chapterId);
        return reader;
    }

    @Test
    public void detailsShowTheComicShelfItAndReadFromTheLastChapterRead() throws Exception {
        signIn();
        ComicDetailsActivity details = open(ComicDetailsActivity.class, "id", "1");
        View root = details.binding.getRoot();
        // A non-null chapterList means the details and catalogue have loaded.
        waitFor(() -> details.chapterList != null);
        assertEquals("星火少年", text(root, R.id.tv_title));
        assertEquals("墨川", text(root, R.id.tv_author));
        assertEquals(2, details.binding.tagView.getTags().size());
        // Six chapters and the "whole catalogue" card; the fourth is the first paid one.
        assertEquals(7, details.catalogAdapter.getItemCount());
        assertEquals("全部章节(6)", text(root, R.id.tv_name));
        assertEquals("第4话起每话30金币，开通会员免费看 >", text(root, R.id.tv_price));
        assertEquals("开始阅读", text(root, R.id.mb_read));

        // On the shelf and off it again, through the confirm dialog.
        tap(root, R.id.ll_collect);
        // The first tap adds the comic without a dialog; the second one asks for confirmation, and
        // the server favourites go from 1 back to 0.
        waitFor(() -> details.comic.getIsFollow() == 1);
        assertEquals(1, api.getFavorites(1, 10).blockingFirst().getData().getList().size());
        tap(root, R.id.ll_collect);
        Dialog remove = shownDialog(null);
        assertEquals("确定不再收藏这本漫画吗？", text(remove.getWindow().getDecorView(), R.id.tv_content));
        remove.findViewById(R.id.b_confirm).performClick();
        waitFor(() -> details.comic.getIsFollow() == 0);
        assertEquals(0, api.getFavorites(1, 10).blockingFirst().getData().getList().size());

        // Reading starts at the first chapter, with the comic and the catalogue handed over.
        tap(root, R.id.mb_read);
        Intent read = next(details, "ComicReadActivityV2");
        assertEquals("1-1", read.getStringExtra("chapterId"));
        // The catalogue handed to the reader holds the six chapters.
        assertEquals(6, AdCache.pendingChapterList.size());

        // Back from the reader (event 102) it continues where the history says.
        DtoComicHistory history = new DtoComicHistory();
        history.setId("1");
        history.setChapterId("1-2");
        HistoryManager.daoSession.getDtoComicHistoryDao().insertOrReplace(history);
        // The history now points at chapter "1-2"; event 102 makes the read button show it and
        // open that chapter.
        AppUtils.post(new ApiException(102, null));
        waitFor(() -> "续看 第2话".equals(text(root, R.id.mb_read)));
        tap(root, R.id.mb_read);
        assertEquals("1-2", next(details, "ComicReadActivityV2").getStringExtra("chapterId"));

        // The catalogue's last card opens the whole catalogue.
        details.catalogAdapter.onCreateViewHolder(details.binding.chapterList, 1).itemView.performClick();
        assertTrue(details.catalogDrawer.popup.isShowing());
    }

    @Test
    public void detailsSignedOutKeepTheComicInHistoryAndAskToLoginForPaidChapters() throws Exception {
        // Started cold, as by a shortcut: no main screen loads the config, App reads the cached one.
        AppUtils.putCache(RuntimeEnvironment.getApplication(), "config",
                JsonUtils.fromJson("{\"adStatus\":1,\"adDisplay\":{\"ad945684964\":1}}", Config.class));
        AdCache.config = null;
        RuntimeEnvironment.getApplication().onCreate();
        ComicDetailsActivity details = open(ComicDetailsActivity.class, "id", "2");
        waitFor(() -> details.chapterList != null);
        tap(details.binding.getRoot(), R.id.ll_collect);
        Dialog confirm = shownDialog(null);
        // Signed out, confirming keeps the comic in local history under its name.
        confirm.findViewById(R.id.b_confirm).performClick();
        assertFalse(confirm.isShowing());
        assertEquals("剑与晨光", HistoryManager.getHistory("2").getName());

        // Chapter 3 is paid: a signed-out tap goes to the sign-in screen, a free one to the reader.
        details.catalogAdapter.binder.bind(null, null, details.chapterList.get(2), 2);
        next(details, "LoginSmsActivity");
        details.catalogAdapter.binder.bind(null, null, details.chapterList.get(1), 1);
        // The reader is built from the launched intent and added to opened, so tearDown destroys
        // it too.
        ActivityController<ComicReadActivityV2> reader = Robolectric.buildActivity(ComicReadActivityV2.class,
                next(details, "ComicReadActivityV2")).setup();
        opened.add(reader);
        waitShown(reader.get(), "2-2");
        // The cached config's ad setting: the chapter ends with an ad page.
        List<?> pages = reader.get().contentAdapter.items;
        assertEquals(1, ((ChapterDetails.Content) pages.get(pages.size() - 1)).getType());
    }

    @Test
    public void readerShowsPagesKeepsHistoryAndMovesThroughChaptersAndSettings() throws Exception {
        signIn();
        ComicReadActivityV2 reader = read("1-2");
        View root = reader.binding.getRoot();
        // Chapter "1-2" has three pages; the progress reads "1/3", and history stores the chapter
        // with a page count of 3.
        assertEquals(3, reader.contentAdapter.getItemCount());
        assertEquals("第2话", text(root, R.id.top_tv_name));
        assertEquals("1/3", text(root, R.id.tv_progress));
        DtoComicHistory history = HistoryManager.getHistory("1");
        assertEquals("1-2", history.getChapterId());
        assertEquals(3, history.getChapterCount());

        tap(root, R.id.iv_comic_next);
        waitShown(reader, "1-3");
        assertEquals("第3话", text(root, R.id.top_tv_name));
        assertEquals("1-3", HistoryManager.getHistory("1").getChapterId());
        tap(root, R.id.iv_comic_back);
        waitShown(reader, "1-2");

        // The catalogue drawer jumps to the chapter tapped.
        tap(root, R.id.bottom_ll_catalog);
        assertTrue(reader.catalogDrawer.popup.isShowing());
        // Binding the first catalogue row jumps to "1-1" and closes the drawer.
        reader.catalogDrawer.adapter.binder.bind(null, null, reader.chapterList.get(0), 0);
        assertFalse(reader.catalogDrawer.popup.isShowing());
        waitShown(reader, "1-1");
        // There is no chapter before "1-1", so going back shows the toast.
        tap(root, R.id.iv_comic_back);
        assertEquals("到顶啦~前面什么都没有了咯～", ShadowToast.getTextOfLatestToast());

        // Brightness mode and night mode are switched and kept.
        tap(root, R.id.iv_brightness_auto);
        // The brightness mode and the night flag are kept in preferences; the second night tap
        // turns the flag off.
        assertEquals(1, AppUtils.getInt(reader, "brightnessMode"));
        tap(root, R.id.iv_brightness_night);
        assertTrue(AppUtils.getBoolean(reader, "night"));
        tap(root, R.id.iv_brightness_night);
        assertFalse(AppUtils.getBoolean(reader, "night"));
    }

    @Test
    public void lockedChapterIsBoughtWithCoinsOrUnlockedByARewardAd() throws Exception {
        // Task "22" is finished at sign-in; the buy sheet then shows a balance of 30 coins.
        signIn("22");
        // Opened from the details: comic and catalogue handed over, the ad unlocks left queried.
        AdCache.pendingChapterList = chapters("1");
        ComicReadActivityV2 reader = open(ComicReadActivityV2.class, "comicId", "1", "chapterId", "1-4",
                "comic", JsonUtils.toJson(api.getComic("1").blockingFirst().getData()));
        waitShown(reader, "1-4");
        // Locked: only the preview page, and the buy sheet with the price and the balance.
        assertEquals(1, reader.contentAdapter.getItemCount());
        waitFor(() -> reader.buyDialog != null && reader.buyDialog.isShowing());
        View sheet = reader.commentDialogView.getRoot();
        assertEquals("需支付30金币 ", text(sheet, R.id.tv_price));
        assertEquals("金币余额:30", text(sheet, R.id.tv_balance));
        tap(sheet, R.id.tv_buy);
        // Paying 30 from a balance of 30 unlocks all three pages, and the server marks index 3,
        // chapter "1-4", as bought.
        waitFor(() -> reader.contentAdapter.getItemCount() == 3);
        assertFalse(reader.buyDialog.isShowing());
        assertEquals(1, chapters("1").get(3).getIs_buy());

        // Chapter 5 with no coins left: paying leads to the wallet; closing the sheet offers an ad.
        reader.jumpToChapter(reader.chapterList.get(4), 4);
        waitFor(() -> reader.buyDialog.isShowing() && "金币余额:0".equals(text(sheet, R.id.tv_balance)));
        tap(sheet, R.id.tv_buy);
        next(reader, "WalletActivity");
        tap(sheet, R.id.tv_vip);
        next(reader, "VipActivityV3");
        Thread.sleep(600);
        tap(sheet, R.id.iv_dismiss);
        View offer = reader.unlockDialogView.getRoot();
        assertTrue(reader.rewardDialog.isShowing());
        // The offer shows 3 unlocks left; after one ad the stored unLockTimes is 2.
        assertEquals("3 ", text(offer, R.id.number_of_times));
        tap(offer, R.id.watch_ad);
        watchRewardAd();
        waitToast("章节解锁成功咯");
        waitFor(() -> reader.contentAdapter.getItemCount() == 3);
        assertEquals(2, AppUtils.getInt(reader, "unLockTimes"));
        assertEquals(1, chapters("1").get(4).getIs_buy());
    }

    @Test
    public void signedOutReaderAsksToLogInAtALockedChapter() throws Exception {
        ComicReadActivityV2 reader = read("1-3");
        // Pulling on to chapter 4 shows the login prompt, whose button opens the sign-in screen.
        new app.ui.listener.ChapterSpringListener(reader).onLoadMore();
        assertTrue(reader.vipDialog.isShowing());
        reader.vipDialog.dialog.findViewById(R.id.iv_login_now).performClick();
        assertFalse(reader.vipDialog.isShowing());
        next(reader, "LoginSmsActivity");
        // Commenting needs a login too.
        tap(reader.binding.getRoot(), R.id.tv_comment);
        next(reader, "LoginSmsActivity");
        // Opened right at a locked chapter: the preview page and the sign-in screen.
        ComicReadActivityV2 locked = read("1-4");
        assertEquals(1, locked.contentAdapter.getItemCount());
        next(locked, "LoginSmsActivity");
    }

    @Test
    public void newUserRewardCommentsAndTheShelfPromptOnLeaving() throws Exception {
        signIn();
        ComicReadActivityV2 reader = read("1-1");

        // A new user's sign-in (event 103) brings the welfare dialog; its double button plays a
        // reward video that completes the task with double coins.
        AppUtils.post(new ApiException(103, null));
        // Pausing and resuming the first opened controller, the reader, runs its resume handling,
        // after which the welfare dialog shows.
        opened.get(0).pause().resume();
        Dialog welfare = shownDialog(null);
        assertEquals("双倍领取金币x200", text(welfare.getWindow().getDecorView(), R.id.tv_double));
        welfare.findViewById(R.id.tv_double).performClick();
        watchRewardAd();
        // Completing the doubled reward raises the user's score to 60.
        waitFor(() -> AdCache.userInfo.getScore() == 60);

        // Comments: an empty one is refused, a written one sent.
        View root = reader.binding.getRoot();
        tap(root, R.id.tv_send);
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) root.findViewById(R.id.et_comment)).setText("好看");
        tap(root, R.id.tv_send);
        waitToast("评论发送成功");
        assertEquals("好看", api.getComments("1", 1, 1, 10).blockingFirst().getData().get(0).getComment().getContent());

        // After a long swipe, leaving asks to shelve the comic; "好呀收藏" adds it and leaves.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, 0, 0, 0, 0);
        android.view.MotionEvent move = android.view.MotionEvent.obtain(0, 0, 2, 0, 300, 0);
        new app.ui.listener.ComicReadGestureListener(reader).onVerticalSwipe(down, move, 0, 300);
        // The back key is consumed instead of closing the reader at once; shownDialog(welfare)
        // skips the earlier welfare dialog.
        assertTrue(reader.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK)));
        Dialog shelf = shownDialog(welfare);
        shelf.findViewById(R.id.b_confirm).performClick();
        // Confirming adds one favourite on the server and then finishes the reader.
        waitFor(() -> api.getFavorites(1, 10).blockingFirst().getData().getList().size() == 1);
        assertTrue(reader.isFinishing());
    }
}
