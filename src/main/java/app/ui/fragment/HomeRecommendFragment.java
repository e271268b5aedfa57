/*
 * Shows the home recommendation page: a banner carousel (binding.subscript) over a blurred
 * backdrop, and a RecyclerView of recommendation sections. initViews sizes the header, ties the
 * carousel to the lifecycle and gets the view model. initData wires the listeners, restores both
 * lists from the AppUtils cache, draws the cached banners and calls loadData. The view model
 * answers through HomeLoadCallback, and a response is accepted only with code 200 and non-null
 * data; it is then drawn and cached. ApiException events and pull-to-refresh also trigger reloads,
 * and events can pause or resume the carousel.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.view.activity.BookActivity;
import com.lorrilia.comic.mvvm.view.activity.CategoryActivity;
import com.lorrilia.comic.mvvm.view.activity.FreeActivity;
import com.lorrilia.comic.mvvm.view.activity.WelfareActivity;
import com.lorrilia.comic.mvvm.view.widget.BannerSubscript;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.mapper.widget.banner.ImageLoader;
import app.binding.mapper.widget.banner.SubscriptLoader;
import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import app.binding.mapper.util.JsonUtils;
import app.comic.core.config.AdCache;
import app.comic.core.mvvm.viewmodel.HomeRecommendViewModel;
import core.comic.main.mvvm.view.listener.HomeScrollListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.callback.HomeLoader;
import app.comic.core.mvvm.callback.HomeLoadCallback;
import app.home.adapters.detail.RecommendItem;
import app.comic.core.mvvm.view.adapter.item.RecommendBannerItem;
import app.comic.core.mvvm.view.adapter.item.RecommendGridItem;
import app.comic.core.mvvm.view.adapter.item.RecommendListItem;
import app.comic.core.mvvm.view.adapter.item.RecommendCardItem;
import app.comic.core.mvvm.view.adapter.item.RecommendRankItem;
import app.comic.core.mvvm.view.adapter.item.RecommendTopicItem;
import app.comic.core.mvvm.view.adapter.item.FooterItem;
import app.ui.AdapterItem;
import app.ui.BaseFragment;
import app.ui.adapter.HomeRecommendAdapter;
import app.ui.binding.BannerPageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.util.common.history.BannerNavigator;
import imaging.core.transform.effect.BackdropTransformation;

/**
 * 首页推荐
 */
public class HomeRecommendFragment
        extends BaseFragment<BannerPageBinding>
        implements HomeLoadCallback {
    /**
     * Replaced by a new instance on every showRecommend call.
     */
    public HomeRecommendAdapter adapter;
    /**
     * Rebuilt on each showRecommend, with the footer always last.
     */
    public List<AdapterItem> items;
    /**
     * Comes from the cache or the server. The click and corner loaders index it by carousel
     * position.
     */
    public List<BannerInfo> bannerList;
    /**
     * Holds the last accepted or cached list, which onRecommendLoaded uses as the baseline for
     * change detection.
     */
    public List<Recommend> recommendList;
    /**
     * Assigned in initViews, so loadData must not run before it.
     */
    public HomeLoader viewModel;
    public UserInfo userInfo;
    /**
     * Optional, and the scroll handler skips it while null.
     */
    public HomeScrollListener scrollListener;

    /**
     * The icon and the label of each entry open the same activity, and ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_book:
            case R.id.tv_book:
                ActivityNavigator.start(BookActivity.class);
                break;
            case R.id.iv_category:
            case R.id.tv_category:
                ActivityNavigator.start(CategoryActivity.class);
                break;
            case R.id.iv_free:
            case R.id.tv_free:
                ActivityNavigator.start(FreeActivity.class);
                break;
            case R.id.iv_gold:
            case R.id.tv_gold:
                ActivityNavigator.start(WelfareActivity.class);
                break;
        }
    }

    /**
     * Delivered on the main thread. Codes 103 and 107 reload both lists. Code 101 expects an
     * Integer in data: 0 resumes the carousel and any other value pauses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        switch (event.code) {
            case 103:
            case 107:
                loadData();
                break;
            case 101:
                if ((int) event.data == 0) binding.subscript.onResume();
                else binding.subscript.onPause();
                break;
        }
    }

    /**
     * A rejected response leaves the current banners, possibly the cached ones, on screen. The
     * cache key is the class name plus "banner".
     */
    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> data) {
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            bannerList = data.getData();
            showBanner();
            AppUtils.putCache(activity, HomeRecommendFragment.class.getName() + "banner", bannerList);
        }
    }

    /**
     * Failures are ignored, and whatever is already shown stays.
     */
    @Override
    public void onError(Throwable e) {
    }

    /**
     * Requests page 1 of both lists, and the results come back through onBannersLoaded and
     * onRecommendLoaded.
     */
    public final void loadData() {
        viewModel.loadBanners(1);
        viewModel.loadRecommends(1);
    }

    @Override
    public void onRecommendLoaded(Bean<List<Recommend>> data) {
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            //对比数据源
            boolean same = true;
            // Elements are serialized to JSON and compared pair by pair in order. For example, 3
            // cached items against 4 fresh ones differ in size, so the list is redrawn and
            // re-cached. Equal sizes with all strings equal skip both the redraw and the cache
            // write, so an unchanged cached list is drawn only when showRecommend runs from
            // elsewhere, such as the userLiveData observer.
            if (recommendList != null && data.getData() != null && recommendList.size() == data.getData().size()) {
                for (int i = 0; i < recommendList.size(); i++) {
                    if (JsonUtils.toJson(recommendList.get(i)).equals(JsonUtils.toJson(data.getData().get(i)))) continue;
                    same = false;
                    break;
                }
            } else same = false;
            if (!same) {
                recommendList = data.getData();
                showRecommend();
                AppUtils.putCache(activity, HomeRecommendFragment.class.getName() + "recommend", recommendList);
            }
        }
    }

    /**
     * Thumbnails are collected in bannerList order, so a carousel position matches a bannerList
     * index. A null list leaves the carousel untouched.
     */
    public final void showBanner() {
        if (bannerList != null) {
            List<String> list = new ArrayList<>();
            for (BannerInfo banner : bannerList) {
                list.add(banner.getThumb());
            }
            binding.subscript.setDuration(3500L);
            binding.subscript.setSpeed(800);
            binding.subscript.setImages(list);
            binding.subscript.start();
        }
    }

    /**
     * Each call creates a fresh adapter and maps styleType to an item type. A style without a
     * case, such as 6, is skipped. For example, styles [1, 6, 7] give a banner item, a rank item
     * and the footer.
     */
    public final void showRecommend() {
        if (recommendList != null) {
            adapter = new HomeRecommendAdapter(activity);
            binding.recyclerView.setAdapter(adapter);
            items = new ArrayList<>();
            for (Recommend data : recommendList) {
                switch (data.getStyleType()) {
                    case 1:
                        items.add(new RecommendBannerItem(data));
                        break;
                    case 2:
                        items.add(new RecommendItem(data));
                        break;
                    case 3:
                        items.add(new RecommendGridItem(data));
                        break;
                    case 4:
                        items.add(new RecommendListItem(data));
                        break;
                    case 5:
                        items.add(new RecommendCardItem(data));
                        break;
                    case 8:
                        items.add(new RecommendTopicItem(data));
                        break;
                    case 7:
                        // Style 7 is given the result of JsonUtils.copy instead of data itself.
                        items.add(new RecommendRankItem(JsonUtils.copy(data, Recommend.class)));
                        break;
                }
            }
            items.add(new FooterItem("ヾ(｡･ω･｡)到底还是被你发现了~"));
            adapter.setItems(items);
        }
    }

    /**
     * Every userLiveData emission stores the user and rebuilds the recommendation list.
     */
    @Override
    public void initViews() {
        AdCache.userLiveData.observe(this, response -> {
            userInfo = (UserInfo) ((Bean) response).getData();
            showRecommend();
        });
        Context context = getContext();
        // Posted so that the carousel width is measured after layout. context is checked here so
        // run() can use it for the status bar height.
        if (context != null) binding.subscript.post(new Runnable() {
            @Override
            public void run() {
                // The width minus 28dp is divided by 16/9 (1.7777778), and 10dp is added before
                // the int cast. For example, with a width of 1080 and dp2px giving 84 for 28dp and
                // 30 for 10dp: 996 / 1.7777778 ≈ 560.25, plus 30 is 590.25, which becomes 590. The
                // backdrop and spacer then get 590 plus the 40dp value.
                int height = (int) ((binding.subscript.getWidth() - AppUtils.dp2px(activity, 8 * 3.5f)) / 1.7777778F
                        + AppUtils.dp2px(activity, 10));
                binding.backdrop.getLayoutParams().height = height + AppUtils.dp2px(activity, 40);
                binding.spacer.getLayoutParams().height = height + AppUtils.dp2px(activity, 40);
                // The root adds the status bar height and 12dp on top of the backdrop height.
                binding.layoutRoot.getLayoutParams().height = AppUtils.getStatusBarHeight(context)
                        + AppUtils.dp2px(activity, 12) + height + AppUtils.dp2px(activity, 40);
            }
        });
        // The carousel follows the fragment lifecycle from here on.
        getLifecycle().addObserver(binding.subscript);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list lets the outer NestedScrollView scroll it instead of scrolling on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        viewModel = AppUtils.getViewModel(this, HomeRecommendViewModel.class);
    }

    /**
     * Listeners are wired before the cache is read. The cached recommendList is not drawn here; it
     * only serves as the comparison baseline when the fresh data arrives.
     */
    @Override
    public void initData() {
        binding.pager.backIcon.setOnClickListener(this);
        binding.pager.titleText.setOnClickListener(this);
        binding.pager.shareIcon.setOnClickListener(this);
        binding.pager.authorText.setOnClickListener(this);
        binding.pager.favoriteIcon.setOnClickListener(this);
        binding.pager.summaryText.setOnClickListener(this);
        binding.pager.moreIcon.setOnClickListener(this);
        binding.pager.statusText.setOnClickListener(this);
        //下拉刷新
        binding.springLayout.setRefreshEnabled(true);
        // A pull reloads both lists, and load-more does nothing.
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {

            }

        });
        // Non-negative overscroll offsets are posted as code 125 with the offset as data, and
        // negative ones are dropped.
        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(float v) {
                if (v >= 0) AppUtils.post(new ApiException(125, v));
            }
        });

        binding.subscript.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                DrawableTypeRequest request = Glide.with(activity).load(path);
                request.placeholder(R.mipmap.pic_placeholder_16_9);
                request.into(imageView);
            }
        });
        // Backdrop images are drawn into binding.backdrop with BackdropTransformation applied.
        binding.subscript.setBackdropLoader(binding.backdrop, new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                DrawableTypeRequest request = Glide.with(activity).load(path);
                request.transform(new BackdropTransformation(activity, 3, 5));
                request.into(imageView);
            }
        });
        binding.subscript.setIndicatorView(binding.indicator);
        // The position is used directly as a bannerList index, relying on the order built by
        // showBanner.
        binding.subscript.setOnItemClickListener(new BannerSubscript.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BannerNavigator.record(bannerList.get(position));
            }
        });
        binding.subscript.setImageLoaderSubscript(new SubscriptLoader() {
            @Override
            public void load(Context context, Object path, TextView imageView, int position) {
                // Positions past the end of bannerList leave the label unchanged. The corner label
                // is hidden when is_new is 0 and shown for any other value.
                if (position < bannerList.size()) {
                    int isNew = bannerList.get(position).getIs_new();
                    imageView.setBackgroundResource(R.mipmap.icon_update_corner);
                    imageView.setText("更新");
                    imageView.setVisibility(isNew == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });

        binding.scrollView.addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Receives the carousel's bottom edge and the current scroll offset.
                if (scrollListener != null)
                    scrollListener.onScrolled(binding.subscript.getTop() + binding.subscript.getHeight(), scrollY);
                // Shifts the backdrop and spacer up by exactly the scrolled distance, so they
                // track the content.
                binding.backdrop.setTranslationY(-scrollY);
                binding.spacer.setTranslationY(-scrollY);
            }
        });

        //加载缓存数据
        bannerList = AppUtils.getCache(activity, HomeRecommendFragment.class.getName() + "banner", new TypeToken<List<BannerInfo>>() {});
        showBanner();
        // May be null when nothing is cached, and both onRecommendLoaded and showRecommend handle
        // null.
        recommendList = AppUtils.getCache(activity, HomeRecommendFragment.class.getName() + "recommend", new TypeToken<List<Recommend>>() {});
        loadData();
    }

    /**
     * Can be replaced at any time, and passing null turns the callback off.
     */
    public void setScrollListener(HomeScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }
}
