/*
 * Shows the home "hot" tab: a banner carousel with a backdrop image and corner badges above a
 * vertical list of recommendation sections. initViews sizes the header after layout, watches user
 * updates and creates the loader. initData wires listeners, shows cached data and then calls
 * refreshData to request fresh banners and recommendations. The results arrive in onBannersLoaded
 * and onRecommendLoaded, which update the shared fields, redraw and write the cache. Events
 * received in onEvent pause or resume the carousel or trigger another refresh.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

import app.base.core.net.ApiException;
import app.ui.AdapterItem;
import app.ui.BaseFragment;
import app.base.core.common.ActivityNavigator;
import app.binding.mapper.util.JsonUtils;
import app.binding.mapper.widget.banner.ImageLoader;
import app.binding.mapper.widget.banner.SubscriptLoader;
import app.comic.core.config.AdCache;
import app.ui.binding.BannerHeaderBinding;
import app.comic.core.mvvm.callback.HomeLoadCallback;
import app.ui.callback.HomeLoader;
import app.ui.adapter.HomeRecommendAdapter;
import app.comic.core.mvvm.view.adapter.item.FooterItem;
import app.comic.core.mvvm.view.adapter.item.RecommendBannerItem;
import app.comic.core.mvvm.view.adapter.item.RecommendCardItem;
import app.comic.core.mvvm.view.adapter.item.RecommendGridItem;
import app.home.adapters.detail.RecommendItem;
import app.comic.core.mvvm.view.adapter.item.RecommendListItem;
import app.comic.core.mvvm.view.adapter.item.RecommendRankItem;
import app.comic.core.mvvm.view.adapter.item.RecommendTopicItem;
import core.comic.main.mvvm.view.listener.HomeScrollListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.comic.core.mvvm.viewmodel.HomeRecommendViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.tool.core.toast.ToastUtils;
import app.util.common.history.BannerNavigator;
import imaging.core.transform.effect.BackdropTransformation;

/**
 * 首页-热门
 */
public class HomeHotFragment extends BaseFragment<BannerHeaderBinding> implements HomeLoadCallback {

    /**
     * Suffixes appended to the class name to form the cache keys, so banners and recommendations
     * are stored under separate entries.
     */
    private static final String CACHE_HOME_BANNER = "banner";
    private static final String CACHE_HOME_RECOMMEND = "recommend";
    /**
     * Null until the cache read or a successful load; the click and badge listeners index into it
     * by carousel position.
     */
    public List<BannerInfo> banners;
    public List<Recommend> recommends;
    /**
     * Assigned in initViews; refreshData dereferences it, so it must be set before any refresh
     * runs.
     */
    public HomeLoader loader;
    /**
     * Optional; while null, scroll changes only move the backdrop and divider.
     */
    public HomeScrollListener scrollListener;
    public HomeRecommendAdapter recommendAdapter;
    public List<AdapterItem> items;
    public UserInfo userInfo;

    @Override
    public void initViews() {

        /*用户信息更新*/
        AdCache.userLiveData.observe(this, userInfoBean -> {
            // Each user update rebuilds the whole recommendation list from the current recommends,
            // so user-dependent sections redraw.
            userInfo = userInfoBean.getData();
            showRecommends();
        });

        /*根据宽度调整高度*/
        Context context = getContext();
        if (context != null) {
            // Posting defers the sizing until the carousel has been laid out; before that getWidth
            // would return 0.
            binding.bannerSubscript.post(() -> {
                // The carousel width minus 28dp of padding is divided by 16/9 and 10dp is added.
                // At density 3 with a 1080px width: (1080 - 84) / 1.777 = 560.25, plus 30 =
                // 590.25, cast to 590.
                int cover = (int) ((binding.bannerSubscript.getWidth() - AppUtils.dp2px(activity, 28)) / (16 / 9.0F) + AppUtils.dp2px(activity, 10));

                ViewGroup.LayoutParams part = binding.backdrop.getLayoutParams();
                // The backdrop extends 40dp below the computed height; in the example 590 + 120 =
                // 710px.
                part.height = cover + AppUtils.dp2px(activity, 40);

                // The divider is kept exactly as tall as the backdrop so both cover the same area.
                binding.divider.getLayoutParams().height = part.height;

                ViewGroup.LayoutParams content = binding.constraintLayout.getLayoutParams();
                // The container adds 12dp and the status bar height to the backdrop height, e.g.
                // 710 + 36 + status bar.
                content.height = part.height + AppUtils.dp2px(activity, 12) + AppUtils.getStatusBarHeight(context);
            });
        }
        // Lets the carousel react to this fragment's lifecycle events.
        getLifecycle().addObserver(binding.bannerSubscript);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView rather
        // than on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        loader = AppUtils.getViewModel(this, HomeRecommendViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_hot;
    }

    @Override
    public void initData() {
        /*分类*/
        binding.includedBinding.backIcon.setOnClickListener(this);
        binding.includedBinding.titleText.setOnClickListener(this);

        binding.includedBinding.shareIcon.setOnClickListener(this);
        binding.includedBinding.authorText.setOnClickListener(this);

        binding.includedBinding.favoriteIcon.setOnClickListener(this);
        binding.includedBinding.summaryText.setOnClickListener(this);

        binding.includedBinding.moreIcon.setOnClickListener(this);
        binding.includedBinding.statusText.setOnClickListener(this);

        /*刷新及加载更多*/
        binding.springLayout.setRefreshEnabled(true);
        // Only pull-to-refresh does anything; it re-requests both banners and recommendations.
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        /*越界事件*/
        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(float distance) {
                // Only non-negative distances are forwarded, wrapped in an ApiException with code
                // 125 that carries the distance.
                if (distance >= 0) {
                    AppUtils.post(new ApiException(125, distance));
                }
            }
        });
        /*banner设置图片加载器*/
        binding.bannerSubscript.setImageLoader(new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                // Shows a placeholder until the banner image has loaded.
                DrawableTypeRequest request = Glide.with(activity).load(path);
                request.placeholder(R.mipmap.pic_placeholder_3_4);
                request.into(imageView);
            }
        });
        /*背景设置图片加载器*/
        binding.bannerSubscript.setBackdropLoader(binding.backdrop, new ImageLoader() {
            @Override
            public void load(Context context, Object path, ImageView imageView) {
                DrawableTypeRequest request = Glide.with(activity).load(path);
                // The same path is loaded into the backdrop through BackdropTransformation, so the
                // backdrop follows the current banner.
                request.transform(new BackdropTransformation(HomeHotFragment.this.activity, 3, 5));
                request.into(imageView);
            }
        });
        /*设置指示器*/
        binding.bannerSubscript.setIndicatorView(binding.indicator);
        /*banner点击事件*/
        binding.bannerSubscript.setOnItemClickListener(new BannerSubscript.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes banners directly, so it relies on the images matching the
                // current list.
                BannerNavigator.record(banners.get(position));
            }
        });
        /*banner角标加载器*/
        binding.bannerSubscript.setImageLoaderSubscript(new SubscriptLoader() {
            @Override
            public void load(Context context, Object path, TextView textView, int index) {
                // The guard skips indexes beyond the current banner list. A badge reading "更新" is
                // shown only when is_new is non-zero.
                if (index < banners.size()) {
                    int showIt = banners.get(index).getIs_new();
                    textView.setBackgroundResource(R.mipmap.icon_update_corner);
                    textView.setText("更新");
                    textView.setVisibility(showIt == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        /*滚动事件*/
        binding.scrollView.addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollListener != null) {
                    // The carousel bottom in scroll content coordinates, e.g. top 0 and height 600
                    // gives 600, is reported together with the scroll offset.
                    int top = binding.bannerSubscript.getTop();
                    int bottom = top + binding.bannerSubscript.getHeight();
                    scrollListener.onScrolled(bottom, scrollY);
                }
                // The backdrop and divider are shifted up by the scroll offset so they keep pace
                // with the scrolled content.
                binding.backdrop.setTranslationY(-scrollY);
                binding.divider.setTranslationY(-scrollY);
            }
        });

        /*缓存获取*/
        banners = AppUtils.getCache(activity, HomeHotFragment.class.getName() + CACHE_HOME_BANNER, new TypeToken<List<BannerInfo>>() {
        });
        showBanners();
        // Cached recommendations are only stored here; they are drawn when a user update arrives
        // or when new data differs from them.
        recommends = AppUtils.getCache(activity, HomeHotFragment.class.getName() + CACHE_HOME_RECOMMEND, new TypeToken<List<Recommend>>() {
        });
        refreshData();
    }

    @Override
    public void onClick(View v) {
        // Each icon and its label share one destination.
        switch (v.getId()) {
            /*书架*/
            case R.id.iv_book:
            case R.id.tv_book:
                ActivityNavigator.start(BookActivity.class);
                break;
            /*分类*/
            case R.id.iv_category:
            case R.id.tv_category:
                ActivityNavigator.start(CategoryActivity.class);
                break;
            /*免费专区*/
            case R.id.iv_free:
            case R.id.tv_free:
                ActivityNavigator.start(FreeActivity.class);
                break;
            /*福利*/
            case R.id.iv_gold:
            case R.id.tv_gold:
                ActivityNavigator.start(WelfareActivity.class);
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Code 101 resumes the carousel when its
     * data is 1 and pauses it otherwise; codes 103 and 107 reload everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        switch (exception.code) {
            case 101:
                boolean isShow = (int) exception.data == 1;
                if (isShow) {
                    binding.bannerSubscript.onResume();
                } else {
                    binding.bannerSubscript.onPause();
                }
                break;
            case 103:
            case 107:
                refreshData();
                break;
        }
    }

    /**
     * Load failures are ignored, so any cached content stays on screen.
     */
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> data) {
        // A null response is ignored. A non-200 code, or code 200 with no data, shows the server
        // message instead.
        if (data != null) {
            if (data.getCode() == 200 && data.getData() != null) {
                banners = data.getData();
                showBanners();
                AppUtils.putCache(activity, HomeHotFragment.class.getName() + CACHE_HOME_BANNER, banners);
            } else {
                ToastUtils.showToast(data.getMsg());
            }
        }
    }

    /**
     * Both requests are issued together; each result is handled independently by its callback.
     */
    public final void refreshData() {
        loader.loadBanners(2);
        loader.loadRecommends(2);
    }

    @Override
    public void onRecommendLoaded(Bean<List<Recommend>> data) {
        // The list is replaced only when the new data differs. It is compared item by item through
        // its JSON form; for example, with five items each and the third differing, the loop stops
        // at index 2 and the list is rebuilt. When no cache exists, oldData is null, so the new
        // data is always applied.
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            List<Recommend> oldData = recommends;
            List<Recommend> newData = data.getData();
            boolean isSame = oldData != null && newData != null && oldData.size() == newData.size();
            if (isSame) {
                for (int i = 0; i < oldData.size(); i++) {
                    if (!JsonUtils.toJson(oldData.get(i)).equals(JsonUtils.toJson(newData.get(i)))) {
                        isSame = false;
                        break;
                    }
                }
            }
            if (!isSame) {
                recommends = data.getData();
                showRecommends();
                // The cache is written only on change, so it always holds the last list drawn.
                AppUtils.putCache(activity, HomeHotFragment.class.getName() + CACHE_HOME_RECOMMEND, recommends);
            }
        }
    }

    public final void showBanners() {
        // Does nothing while banners is null. The carousel receives only the thumbnail paths, in
        // list order, which keeps positions aligned with banners.
        if (banners != null) {
            List<String> pages = new ArrayList();
            for (BannerInfo info : banners) {
                pages.add(info.getThumb());
            }
            // Timing is set before setImages and start so the carousel begins with these values.
            binding.bannerSubscript.setDuration(3500);
            binding.bannerSubscript.setSpeed(800);
            binding.bannerSubscript.setImages(pages);
            binding.bannerSubscript.start();
        }
    }

    public final void showRecommends() {
        if (recommends != null) {
            // A fresh adapter and item list are built on every call, replacing whatever was shown.
            recommendAdapter = new HomeRecommendAdapter(activity);
            binding.recyclerView.setAdapter(recommendAdapter);
            items = new ArrayList<>();
            /*按样式类型创建条目*/
            for (Recommend data : recommends) {
                // Each style type maps to one item class; style types not listed here, including
                // 6, produce no item and are dropped.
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

                    case 7:
                        // Style 7 wraps a copy made by JsonUtils.copy rather than the cached
                        // object itself.
                        Recommend recommendRank = JsonUtils.copy(data, Recommend.class);
                        items.add(new RecommendRankItem(recommendRank));
                        break;
                    case 8:
                        RecommendTopicItem item = new RecommendTopicItem(data);
                        items.add(item);
                        break;
                }
            }
            // A footer is appended as the last item, so even an empty recommendation list shows
            // it.
            items.add(new FooterItem("ヾ(｡･ω･｡)到底还是被你发现了~"));
            recommendAdapter.setItems(items);
        }
    }

    /**
     * Supplies the listener that receives the carousel bottom and scroll offset on each scroll.
     */
    public void setScrollListener(HomeScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
