/*
 * Robolectric tests for the bookshelf tab, which holds a favourites page and a history page, and
 * for the shelf shortcut splash, run against TestServer. Sign-in is done by writing to the AdCache
 * globals, and favourites are added through the API. History rows go into HistoryManager's
 * database. Each screen is held in host so that tearDown can destroy it. tearDown also resets the
 * login state so later tests start signed out.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;
import com.lorrilia.comic.mvvm.view.activity.MainActivity;
import com.lorrilia.comic.mvvm.view.activity.ShortcutGiftsActivity;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;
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

import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import app.lib.support.common.helper.tools.AppUtils;
import app.main.mvvm.data.event.TransitionEvent;
import core.comic.main.mvvm.view.fragment.BookshelfFragment;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * [shelf] The bookshelf tab (favourites and history) hosted in a plain activity, and the shelf
 * shortcut's splash, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    /**
     * A Retrofit client against the same server the screens use, so tests can seed data and check
     * what the server ends up with.
     */
    ApiService api;
    /**
     * The activity currently open; it is cleared after shortcut() has destroyed it itself.
     */
    ActivityController<? extends Activity> host;
    /**
     * TransitionEvents received while this test object is registered on the bus.
     */
    final List<TransitionEvent> opened = new ArrayList<>();

    @Subscribe
    public void onEvent(TransitionEvent event) {
        opened.add(event);
    }

    @Before
    public void setUp() {
        // TestServer.use() comes before the client is created, so the client is built from
        // BaseApplication.retrofit after that call.
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
    }

    @After
    public void tearDown() {
        AppUtils.unregister(this);
        if (host != null)
            host.pause().stop().destroy();
        // Clears the token, the user and the live user value so the next test starts signed out.
        AdCache.accessToken = "";
        AdCache.userInfo = null;
        AdCache.userLiveData.setValue(new Bean<>());
    }

    @Test
    public void shelfTabHoldsBothPagesAndEditsThePageShown() {
        // Signs in a new phone number with comics 1 and 2 already favourited.
        login("13900000091", "1", "2");
        BookshelfFragment shelf = openShelf();
        ShelfCollectionFragment favourites = shelf.collectionFragment;
        // Loading is asynchronous, so the test waits for the count instead of asserting it at
        // once.
        waitFor(() -> favourites.getShelfCount() == 2);
        assertEquals("收藏", shelf.binding.tabLayout.getTabAt(0).getText());
        assertEquals("历史", shelf.binding.tabLayout.getTabAt(1).getText());
        // The shelf has comics, so the ad banner goes to the top card.
        waitFor(() -> favourites.binding.primaryCard.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, shelf.binding.titleText.getVisibility());
        // The title button toggles edit mode; in edit mode it reads "完成" and the bottom action bar
        // appears.
        shelf.binding.titleText.performClick();
        assertEquals("完成", shelf.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, favourites.binding.thirdLayout.getVisibility());
        assertTrue(favourites.shelfAdapter.editMode);

        // The history page is empty: switching to it ends editing and hides the button.
        shelf.binding.viewPager.setCurrentItem(1);
        idle();
        assertFalse(favourites.shelfAdapter.editMode);
        assertEquals(View.GONE, favourites.binding.thirdLayout.getVisibility());
        assertEquals(View.GONE, shelf.binding.titleText.getVisibility());
    }

    @Test
    public void favouritesSelectAllAndDeleteAfterTheConfirmDialog() {
        login("13900000092", "3", "4", "5");
        BookshelfFragment shelf = openShelf();
        ShelfCollectionFragment favourites = shelf.collectionFragment;
        waitFor(() -> favourites.getShelfCount() == 3);
        shelf.binding.titleText.performClick();

        // firstLayout selects every row and turns its own label into the deselect label.
        favourites.binding.firstLayout.performClick();
        assertEquals("取消全选", favourites.binding.firstText.getText().toString());
        assertEquals(List.of(true, true, true), favourites.shelfAdapter.checkedStates);
        // With rows selected, secondLayout asks for confirmation before deleting anything.
        favourites.binding.secondLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "主人三思，删除后就都没有咯！"));
        find(dialog.getWindow().getDecorView(), "确认，删除！").performClick();

        waitFor(() -> favourites.getShelfCount() == 0);
        assertFalse(dialog.isShowing());
        assertEquals("滴，删除成功！", ShadowToast.getTextOfLatestToast());
        // The deletion reached the server, not only the list shown on screen.
        assertTrue(api.getFavorites(1, 20).blockingFirst().getData().getList().isEmpty());
        assertEquals(View.GONE, favourites.binding.thirdLayout.getVisibility());
        assertEquals(View.VISIBLE, favourites.binding.scrollView.getVisibility());
        assertEquals("内容空空如也~", favourites.binding.thirdText.getText().toString());
        assertEquals("编辑", shelf.binding.titleText.getText().toString());
    }

    @Test
    public void deleteNeedsASelectionAndCancelKeepsTheShelf() {
        login("13900000093", "6", "7");
        BookshelfFragment shelf = openShelf();
        ShelfCollectionFragment favourites = shelf.collectionFragment;
        waitFor(() -> favourites.getShelfCount() == 2);
        shelf.binding.titleText.performClick();

        // Delete with nothing selected opens no dialog.
        favourites.binding.secondLayout.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // Tapping a row in edit mode toggles its check box instead of opening the comic; a partial
        // selection keeps the select-all label.
        row(favourites.binding.spaceRecyclerView, 1).performClick();
        idle();
        assertEquals(List.of(false, true), favourites.shelfAdapter.checkedStates);
        assertEquals("全选", favourites.binding.firstText.getText().toString());
        favourites.binding.secondLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and deletes nothing, locally or on the server.
        find(dialog.getWindow().getDecorView(), "取消").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, favourites.getShelfCount());
        assertEquals(2, api.getFavorites(1, 20).blockingFirst().getData().getList().size());
    }

    @Test
    public void tappingAFavouriteOpensItWhereTheHistoryLeftOff() {
        login("13900000094", "8");
        // History for comic 8 stops at chapter 8-3, and the favourite tap must resume there.
        saveHistory("8", "8-3", 1000);
        // Registered after login, so the only event recorded is the one the tap produces.
        AppUtils.register(this);
        BookshelfFragment shelf = openShelf();
        waitFor(() -> shelf.collectionFragment.getShelfCount() == 1);
        row(shelf.collectionFragment.binding.spaceRecyclerView, 0).performClick();
        assertEquals(1, opened.size());
        assertEquals("8", opened.get(0).extras.getString("comicId"));
        assertEquals("8-3", opened.get(0).extras.getString("chapterId"));
    }

    @Test
    public void signedOutShelfAsksToLogInAndRecommendsComics() {
        // No login here, so the page shows the login prompt and recommendations instead of
        // favourites.
        BookshelfFragment shelf = openShelf();
        ShelfCollectionFragment favourites = shelf.collectionFragment;
        waitFor(() -> favourites.recommendAdapter.getItemCount() > 0);
        assertEquals("主人你还没登录哟", favourites.binding.thirdText.getText().toString());
        assertEquals(View.VISIBLE, favourites.binding.scrollView.getVisibility());
        assertEquals(View.VISIBLE, favourites.binding.fourthLayout.getVisibility());
        waitFor(() -> favourites.binding.secondaryCard.getVisibility() == View.VISIBLE);
        assertEquals(0, favourites.getShelfCount());
        assertEquals(View.GONE, shelf.binding.titleText.getVisibility());
    }

    @Test
    public void historyIsNewestFirstOpensTheReaderAndDeletesAfterConfirm() {
        // Update times are saved out of order, so a list sorted newest first reads 2, 3, 1.
        saveHistory("1", "1-2", 1000);
        saveHistory("2", "2-5", 3000);
        saveHistory("3", "3-1", 2000);
        BookshelfFragment shelf = openShelf();
        shelf.binding.viewPager.setCurrentItem(1);
        idle();
        ShelfHistoryFragment history = shelf.historyFragment;
        assertEquals(3, history.getHistoryCount());
        List<String> order = new ArrayList<>();
        for (Object item : history.historyAdapter.items)
            order.add(((DtoComicHistory) item).getId());
        assertEquals(List.of("2", "3", "1"), order);

        // The newest history row opens the reader at that row's saved chapter.
        row(history.binding.lvList, 0).performClick();
        Intent read = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(ComicReadActivityV2.class.getName(), read.getComponent().getClassName());
        assertEquals("2", read.getStringExtra("comicId"));
        assertEquals("2-5", read.getStringExtra("chapterId"));

        shelf.binding.titleText.performClick();
        assertEquals(View.VISIBLE, history.binding.bottomLayout4.getVisibility());
        // Row 2 is comic 1, the oldest entry; it is the one selected and then deleted.
        row(history.binding.lvList, 2).performClick();
        idle();
        history.binding.bottomLayout3.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认，删除！").performClick();
        idle();
        assertEquals(2, history.getHistoryCount());
        // The row is also removed from HistoryManager's stored history, not just from the adapter.
        assertNull(HistoryManager.getHistory("1"));
        assertEquals(2, HistoryManager.getHistoryList().size());
        assertEquals("滴，删除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shelfShortcutShowsItsSplashAdsThenOpensTheScreenItsExtraNames() {
        // The "msg" extra picks the next screen: 1 opens the gifts screen, 2 opens the main
        // screen, and 5 opens nothing.
        assertEquals(ShortcutGiftsActivity.class.getName(), shortcut(1));
        assertEquals(MainActivity.class.getName(), shortcut(2));
        assertNull(shortcut(5));
    }

    @Test
    public void shortcutSplashSwallowsBack() {
        Activity splash = startShortcut(1);
        // Returning true consumes back, and the splash does not finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }

    /** Runs the shortcut splash with the "msg" extra; the class it started, or null. */
    String shortcut(int msg) {
        Activity splash = startShortcut(msg);
        // Both stand-in splash ads count down 3 s each.
        ViewGroup frame = splash.findViewById(com.lorrilia.yidan.R.id.fl);
        // The ad container holds exactly one view when the splash starts.
        assertEquals(1, frame.getChildCount());
        // Eight seconds of main-looper time covers two 3-second ads with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(App.instance).getNextStartedActivity();
        // The splash is destroyed here and host is cleared, so tearDown does not destroy it again.
        host.pause().stop().destroy();
        host = null;
        return next == null ? null : next.getComponent().getClassName();
    }

    Activity startShortcut(int msg) {
        // The activity is stored in host, so it is destroyed in tearDown when the caller does not
        // destroy it.
        host = Robolectric.buildActivity(ShortcutSplashForShelfActivity.class,
                new Intent(App.instance, ShortcutSplashForShelfActivity.class).putExtra("msg", msg)).setup();
        idle();
        return host.get();
    }

    void login(String phone, String... favourites) {
        api.sendCode(phone, 1).blockingFirst();
        // The SMS code is read from the server itself, so the login succeeds without a real
        // message.
        UserInfo user = api.loginBySms(phone, TestServer.SERVER.smsCode(phone)).blockingFirst().getData();
        AdCache.accessToken = user.getAccess_token();
        AdCache.userInfo = user;
        for (String id : favourites)
            api.addFavorite(id).blockingFirst();
        Bean<UserInfo> bean = new Bean<>();
        bean.setCode(200);
        bean.setData(user);
        // Publishing a code-200 bean tells screens that observe userLiveData that a user is signed
        // in.
        AdCache.userLiveData.setValue(bean);
    }

    void saveHistory(String comicId, String chapterId, long time) {
        Comic comic = api.getComic(comicId).blockingFirst().getData();
        HistoryManager.saveHistory(comic);
        DtoComicHistory history = HistoryManager.getHistory(comicId);
        history.setChapterId(chapterId);
        // The chapter name is built from the text after the hyphen: "8-3" gives "第3话".
        history.setChapterName("第" + chapterId.substring(chapterId.indexOf('-') + 1) + "话");
        history.setUpdateTime(time);
        // saveHistory stores the comic with its own values, so the chapter and time are
        // overwritten and written back through the DAO.
        HistoryManager.daoSession.getDtoComicHistoryDao().update(history);
    }

    BookshelfFragment openShelf() {
        // A plain FragmentActivity hosts the fragment alone, without the app's main screen.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller;
        BookshelfFragment shelf = new BookshelfFragment();
        // commitNow attaches the fragment synchronously, so its views exist when this method
        // returns.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, shelf).commitNow();
        idle();
        return shelf;
    }

    View row(RecyclerView list, int position) {
        // Drains pending layout first; until the list has laid out,
        // findViewHolderForAdapterPosition gives null.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
