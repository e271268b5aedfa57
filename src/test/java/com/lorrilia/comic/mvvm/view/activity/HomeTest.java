/*
 * Robolectric tests for the comic home screens: the tabbed home fragment with its recommend, hot,
 * free and category pages; the free, category, book, recommend-list and search activities; and the
 * Banner and TextSwitchView widgets. Screens load from the test server set in setUp, and the tests
 * poll with waitFor until the asynchronous replies fill the adapters. They then tap views and read
 * the next started intent with started(). Every activity, including the bare FragmentActivity that
 * hosts ComicFragment, goes into opened so tearDown can finish it. Some cases call result
 * callbacks directly with hand-built Beans to drive specific reply codes and pages.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.view.widget.TextSwitchView;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.core.net.ApiException;
import app.comic.core.config.AdCache;
import app.comic.core.mvvm.view.adapter.item.FooterItem;
import app.comic.core.mvvm.view.adapter.item.RecommendBannerItem;
import app.comic.core.mvvm.view.adapter.item.RecommendCardItem;
import app.comic.core.mvvm.view.adapter.item.RecommendGridItem;
import app.comic.core.mvvm.view.adapter.item.RecommendListItem;
import app.comic.core.mvvm.view.adapter.item.RecommendRankItem;
import app.comic.core.mvvm.view.adapter.item.RecommendTopicItem;
import app.home.adapters.detail.RecommendItem;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.fragment.BookStoreFragment;
import app.ui.AdapterItem;
import app.ui.adapter.HomeRecommendAdapter;
import app.ui.fragment.HomeCategoryFragment;
import app.ui.fragment.HomeFreeFragment;
import app.ui.fragment.HomeHotFragment;
import app.ui.fragment.HomeRecommendFragment;
import core.comic.main.mvvm.view.fragment.ComicFragment;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comic home tab, book store, free, category, recommendation lists, search, banners. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Filled by open() and hostComicFragment(); tearDown walks it backwards so that later
     * activities are destroyed before earlier ones.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
        // An empty Bean replaces whatever user a previous test left in the shared live data.
        AdCache.userLiveData.setValue(new Bean<>());
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--)
            opened.get(i).pause().stop().destroy();
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Tests pass a null intent where a screen needs no extras.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The next activity started, checked against cls; returns its intent. */
    static Intent started(Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    static int count(HomeRecommendAdapter adapter) {
        // The adapter field stays null until the first reply arrives, so a null adapter counts as
        // zero while polling.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static List<Class<?>> kinds(List<AdapterItem> items) {
        List<Class<?>> kinds = new ArrayList<>();
        // Collecting the item classes lets a test compare the whole section order in one
        // assertion.
        for (AdapterItem item : items) kinds.add(item.getClass());
        return kinds;
    }

    ComicFragment hostComicFragment() {
        // ComicFragment is placed in a plain FragmentActivity's content view; commitNow attaches
        // it at once, and idle lets its first posted work run.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(c);
        ComicFragment fragment = new ComicFragment();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @Test
    public void homeTabLoadsItsPagesAndOpensWhatIsTapped() throws Exception {
        ComicFragment home = hostComicFragment();
        assertEquals(4, home.binding.tl.getTabCount());
        assertEquals("分类", home.binding.tl.getTabAt(3).getText().toString());

        HomeRecommendFragment recommend = (HomeRecommendFragment) home.pages[0];
        // The sections and the banner list arrive separately, so both are waited for.
        waitFor(() -> count(recommend.adapter) == 8 && recommend.bannerList != null);
        assertEquals(Arrays.asList(RecommendBannerItem.class, RecommendItem.class, RecommendGridItem.class,
                RecommendListItem.class, RecommendCardItem.class, RecommendRankItem.class, RecommendTopicItem.class,
                FooterItem.class), kinds(recommend.items));
        assertEquals(4, recommend.bannerList.size());
        // The pager adapter reports 6 pages for the 4 banners in bannerList.
        assertEquals(6, recommend.binding.subscript.getAdapter().getCount());
        HomeHotFragment hot = (HomeHotFragment) home.pages[1];
        waitFor(() -> count(hot.recommendAdapter) == 8);
        assertEquals("本周热门", hot.recommends.get(0).getTitle());

        // titleText and statusText in the pager header open the book store and the welfare screen.
        tap(recommend.binding.pager.titleText);
        started(BookActivity.class);
        tap(recommend.binding.pager.statusText);
        started(WelfareActivity.class);
        View root = recommend.getView();
        // The 更多 link is found from the 人气连载 title: the title's parent holds the link, and the
        // link's parent is what takes the tap.
        tap((View) find((View) find(root, "人气连载").getParent(), "更多").getParent());
        Intent list = started(RecommendListActivity.class);
        // The list screen receives the section's id and title as extras.
        assertEquals("r12", list.getStringExtra("id"));
        assertEquals("人气连载", list.getStringExtra("title"));
        // The comic's title sits two levels below the view that takes the tap.
        tap((View) find(root, "剑与晨光").getParent().getParent());
        assertEquals("2", started(ComicDetailsActivity.class).getStringExtra("id"));

        // After moving to the free page, the home screen is expected to report a scroll ratio of
        // exactly 1.
        home.setPageIndex(2);
        HomeFreeFragment free = (HomeFreeFragment) home.pages[2];
        waitFor(() -> free.adapter.getItemCount() == 5);
        assertEquals(1f, home.getScrollRatio(), 0f);
        HomeCategoryFragment category = (HomeCategoryFragment) home.pages[3];
        waitFor(() -> category.adapter.getItemCount() == 3);
        // The category page starts on 热血.
        assertEquals("热血", category.category);

        // Posting an ApiException with code 124 is expected to show llTeenager.
        AppUtils.post(new ApiException(124, true));
        assertEquals(View.VISIBLE, home.binding.llTeenager.getVisibility());
    }

    @Test
    public void identicalRecommendReplyKeepsTheListAndALoginEventReloads() throws Exception {
        ComicFragment home = hostComicFragment();
        HomeRecommendFragment recommend = (HomeRecommendFragment) home.pages[0];
        waitFor(() -> count(recommend.adapter) == 8);
        HomeRecommendAdapter first = recommend.adapter;
        Object banners = recommend.binding.subscript.getAdapter();
        // An ApiException with code 103 posted through AppUtils makes the recommend page reload.
        AppUtils.post(new ApiException(103, null));
        // The banners are set again from the reload's reply; the same sections are not rebuilt.
        waitFor(() -> recommend.binding.subscript.getAdapter() != banners);
        // The sleep and the idle give the section reply time to arrive, so assertSame then checks
        // that an identical reply did not replace the adapter.
        Thread.sleep(300);
        idle();
        assertSame(first, recommend.adapter);

        // A reply without data leaves the banner as it was.
        recommend.onBannersLoaded(new Bean<>());
        // The four banners from the earlier load remain.
        assertEquals(4, recommend.bannerList.size());
    }

    @Test
    public void freeCategoryAndBookScreensShowTheirLists() throws Exception {
        FreeActivity free = open(FreeActivity.class, null);
        waitFor(() -> find(free.getWindow().getDecorView(), "风之拳") != null);
        // A dialog is also expected to have been shown by the free screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        CategoryActivity category = open(CategoryActivity.class, null);
        View root = category.getWindow().getDecorView();
        waitFor(() -> find(root, "剑与晨光") != null);
        // Tapping the 恋爱 tag's parent switches the category; the wait needs the new comic to
        // appear and the old one to disappear.
        tap((View) find(root, "恋爱").getParent());
        waitFor(() -> find(root, "樱花信笺") != null && find(root, "剑与晨光") == null);

        // The book store hosts the store fragment; its interstitial position alternates per visit.
        BookActivity book = open(BookActivity.class, null);
        assertTrue(book.getSupportFragmentManager().findFragmentById(R.id.fl_root) instanceof BookStoreFragment);
        // The adBook value read through AppUtils is 1 after this visit.
        assertEquals(1, AppUtils.getInt(book, "adBook"));
    }

    @Test
    public void recommendListReplacesOnPageOneAndAppendsLaterPages() throws Exception {
        RecommendListActivity list = open(RecommendListActivity.class,
                new Intent().putExtra("title", "新作抢先看").putExtra("id", "r13"));
        assertEquals("新作抢先看", list.binding.titleText.getText().toString());
        // Page one of r13 holds six comics.
        waitFor(() -> list.comicAdapter.getItemCount() == 6);

        Bean<List<BannerInfo>> more = new Bean<>();
        more.setCode(200);
        more.setData(new Gson().fromJson("[{\"bookId\":\"3\",\"title\":\"风之拳\"}]",
                new TypeToken<List<BannerInfo>>() {}.getType()));
        // Setting page to 2 makes onListResult append rather than replace, so one more comic gives
        // 6 + 1 = 7.
        list.page = 2;
        list.onListResult(more);
        assertEquals(7, list.comicAdapter.getItemCount());
        // A reply with code 500 leaves the list at 7 and moves page back from 2 to 1.
        more.setCode(500);
        list.onListResult(more);
        assertEquals(7, list.comicAdapter.getItemCount());
        // The refused page is asked for again by the next load-more.
        assertEquals(1, list.page);

        // Reloading the first page replaces the list with the six page-one comics, dropping the
        // appended one.
        RecommendListActivity.reloadFirstPage(list);
        waitFor(() -> list.comicAdapter.getItemCount() == 6);
        tap(list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("1", started(ComicDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void searchShowsHotWordsResultsHistoryAndTheEmptyState() throws Exception {
        SearchActivity search = open(SearchActivity.class, null);
        // Before any search, the hot words fill bannerAdapter with six entries and bottomPanel is
        // shown.
        waitFor(() -> search.bannerAdapter.getItemCount() == 6);
        assertEquals(View.VISIBLE, search.binding.bottomPanel.getVisibility());

        search.binding.searchInput.setText("侦探");
        // IME_ACTION_SEARCH runs the search the same way the keyboard's search key does.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.comicAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, search.binding.springLayout.getVisibility());
        // The query becomes the first history tag.
        assertEquals("侦探", search.binding.tagView.getTags().get(0).getName());
        // Idling lets the result list lay out so that a holder exists at position 0.
        idle();
        tap(search.binding.spaceRecycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("12", started(ComicDetailsActivity.class).getStringExtra("id"));

        search.binding.searchInput.setText("没有这部漫画");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no match shows scrollContent and fills recommendAdapter with six
        // suggestions.
        waitFor(() -> search.binding.scrollContent.getVisibility() == View.VISIBLE);
        waitFor(() -> search.recommendAdapter.getItemCount() == 6);
        assertEquals(View.VISIBLE, search.binding.headerPanel.getVisibility());

        // searchIcon reveals rightPanel; closeIcon asks through a dialog before clearing the
        // history.
        tap(search.binding.searchIcon);
        assertEquals(View.VISIBLE, search.binding.rightPanel.getVisibility());
        tap(search.binding.closeIcon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.b_cancel));
        // Cancel keeps the two tags left by the two queries above.
        assertEquals(2, search.binding.tagView.getTags().size());
        tap(search.binding.closeIcon);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.b_confirm));
        assertEquals(0, search.binding.tagView.getTags().size());
        // Confirm clears the tags and hides rightPanel as well.
        assertEquals(View.GONE, search.binding.rightPanel.getVisibility());
    }

    @Test
    public void bannerWrapsAroundReportsRealPositionsAndTextSwitchCycles() {
        FragmentActivity host = open(FragmentActivity.class, null);
        Banner banner = new Banner(host, null);
        // The banner gets a fixed 600×300 size so that its pages can be measured.
        host.setContentView(banner, new ViewGroup.LayoutParams(600, 300));
        List<Integer> selected = new ArrayList<>();
        List<Integer> tapped = new ArrayList<>();
        banner.setOnPageChangeListener(selected::add);
        banner.setOnItemClickListener((view, position) -> tapped.add(position));
        // Three images give seven adapter pages with the first real image on page 2; reported
        // positions are the real ones, page minus 2.
        banner.setImages(Arrays.asList("a", "b", "c"));
        idle();
        assertEquals(7, banner.adapter.getCount());
        assertEquals(2, banner.getCurrentItem());

        // Message 1 advances one page, so page 3 is reported as real position 1.
        banner.handler.sendEmptyMessage(1);
        idle();
        assertEquals(3, banner.getCurrentItem());
        assertEquals(Integer.valueOf(1), selected.get(selected.size() - 1));
        // Page 4 shows the last real image, so advancing from it passes the end and the banner
        // settles on page 2 again.
        banner.setCurrentItem(4, false);
        banner.handler.sendEmptyMessage(1);
        // The host draws no frames here, so the settled scroll is driven by hand.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // computeScroll is called twice by hand to finish the scroller's movement.
        banner.computeScroll();
        banner.computeScroll();
        idle();
        assertEquals(2, banner.getCurrentItem());
        // Items 1 and 4 both show the third image, so both taps report real position 2.
        tap(banner.items.get(1).getView());
        tap(banner.items.get(4).getView());
        assertEquals(Arrays.asList(2, 2), tapped);
        // Changed images for the same banner: one page change is still reported once.
        banner.setImages(Arrays.asList("d", "e", "f"));
        selected.clear();
        banner.setCurrentItem(3, false);
        // Page 3 is reported once, as real position 1.
        assertEquals(Arrays.asList(1), selected);

        TextSwitchView text = new TextSwitchView(host, null);
        // Both strings that take turns are styled alike.
        assertEquals(((TextView) text.getChildAt(0)).getCurrentTextColor(), ((TextView) text.getChildAt(1)).getCurrentTextColor());
        // With nothing to show, a tick shows nothing.
        text.setData(new ArrayList<>());
        text.handler.sendEmptyMessage(1);
        idle();
        // Each tick advances currentIndex and wraps after the last string, so with two strings it
        // goes 一, 二, 一, and the shown text must match.
        text.setData(Arrays.asList("一", "二"));
        for (String expected : new String[]{"一", "二", "一"}) {
            text.handler.sendEmptyMessage(1);
            idle();
            assertEquals(expected, text.data.get(text.currentIndex));
            assertTrue(find(text, expected) != null);
        }
    }
}
