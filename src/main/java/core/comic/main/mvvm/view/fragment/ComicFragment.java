/*
 * Builds four child pages in a ViewPager tied to the tab bar and listens to the two pages that
 * report scrolling. Each report stores a ratio in scrollRatios and, when it comes from the page
 * shown, is forwarded to scrollListener. On a page change, the header style follows the new page's
 * stored ratio. An EventBus event with code 124 toggles the teenager notice.
 */
package core.comic.main.mvvm.view.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrilia.comic.mvvm.view.activity.SearchActivity;
import com.lorrilia.yidan.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.core.common.ActivityNavigator;
import app.base.core.net.ApiException;
import app.history.LoginChecker;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseFragment;
import app.ui.binding.HomeTabBinding;
import app.ui.fragment.HomeCategoryFragment;
import app.ui.fragment.HomeFreeFragment;
import app.ui.fragment.HomeHotFragment;
import app.ui.fragment.HomeRecommendFragment;
import core.comic.main.mvvm.view.listener.HomeScrollListener;

/**
 * 漫画 tab: the recommend, hot, free and category pages under one tab bar, the search button and
 * the teenager-mode notice. It keeps how far each page has scrolled past its banner, and posts
 * code 101 with the page's index when the page changes.
 */
public class ComicFragment extends BaseFragment<HomeTabBinding> {

    public static final String[] TITLES = {"推荐", "热门", "免费", "分类"};
    /**
     * The order fixes every index used here: 0 recommend, 1 hot, 2 free and 3 category, matching
     * TITLES and scrollRatios.
     */
    public Fragment[] pages;
    /**
     * Per page, how far it has scrolled past its banner (0 to 1); pages without a banner count as 1.
     */
    public float[] scrollRatios = {0f, 0f, 1f, 1f};
    public HomeScrollListener scrollListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        HomeRecommendFragment recommend = new HomeRecommendFragment();
        // Only the recommend and hot pages report scrolling, so indexes 2 and 3 keep their
        // starting ratio of 1.
        recommend.setScrollListener((maxScroll, scrollY) -> onPageScrolled(0, maxScroll, scrollY));
        HomeHotFragment hot = new HomeHotFragment();
        hot.setScrollListener((maxScroll, scrollY) -> onPageScrolled(1, maxScroll, scrollY));
        HomeCategoryFragment category = new HomeCategoryFragment();
        category.setHidden(true);
        pages = new Fragment[]{recommend, hot, new HomeFreeFragment(), category};
        // Every page is made at once, so the free page's first-visible load finds its views made.
        binding.vp.setOffscreenPageLimit(pages.length - 1);
        binding.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.tl.setupWithViewPager(binding.vp);
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The header turns solid once the new page is more than halfway past its banner. A
                // ratio of 0.6 gives white, and pages 2 and 3, at 1, show solid.
                setHeaderMode(scrollRatios[position] > 0.5f);
                AppUtils.post(new ApiException(101, position));
            }
        });
        // Sets the notice from the stored mode once. Later switches arrive through onEvent.
        binding.llTeenager.setVisibility(LoginChecker.isTeenagerMode(getContext()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        binding.ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            ActivityNavigator.start(SearchActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        // 124: teenager mode was switched on (true) or off.
        if (event.code == 124) {
            // event.data must be a Boolean here, or the cast fails.
            binding.llTeenager.setVisibility((boolean) event.data ? View.VISIBLE : View.GONE);
        }
    }

    public final void onPageScrolled(int page, int maxScroll, int scrollY) {
        // 1f forces float division: scrollY 300 of maxScroll 600 gives 0.5, and scrolling beyond
        // the banner is capped at 1.
        scrollRatios[page] = Math.min(1f, 1f * scrollY / maxScroll);
        // The ratio is stored for every page, but only the page shown passes its scroll on, so the
        // listener does not hear from a hidden page.
        if (scrollListener != null && page == getPosition()) {
            scrollListener.onScrolled(maxScroll, scrollY);
        }
    }

    public void setScrollListener(HomeScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * true: a white tab bar with dark titles, once the page has scrolled past its banner; false: a
     * clear bar with white titles over the banner.
     */
    public void setHeaderMode(boolean solid) {
        binding.fl.setBackgroundColor(solid ? Color.WHITE : Color.TRANSPARENT);
        int selected = solid ? ContextCompat.getColor(activity, R.color.text_3) : Color.WHITE;
        // Unselected titles become text_9 on the solid bar or a translucent white over the banner.
        // Selected titles become text_3 or white.
        binding.tl.setTabTextColors(solid ? ContextCompat.getColor(activity, R.color.text_9) : 0xCCFFFFFF, selected);
    }

    public float getScrollRatio() {
        // Returns the stored ratio of the page shown, so a caller gets a value without waiting for
        // a new scroll.
        return scrollRatios[getPosition()];
    }

    public void setPageIndex(int index) {
        binding.vp.setCurrentItem(index);
    }

    public int getPosition() {
        return binding.vp.getCurrentItem();
    }
}
