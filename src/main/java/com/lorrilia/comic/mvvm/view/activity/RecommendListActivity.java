/*
 * Shows a paged list of recommended comics for one category, whose id and title come from the
 * intent extras. initViews creates the adapter and presenter and requests page 1, and initData
 * then relies on both being set. initData loads an interstitial ad, switching between two ad slots
 * on successive opens through a stored counter. It also wires card clicks and pull-to-refresh or
 * load-more, and shows the last cached first page until fresh data arrives. Results come back
 * through onListResult, which replaces or appends items depending on page. A failed load-more
 * rolls page back so the same page is requested again.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.yidan.R;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.List;

import app.ui.BindingActivity;
import app.ui.BindingAdapter;
import app.base.core.common.ActivityNavigator;
import app.comic.core.config.AdCache;
import app.ui.binding.BookCardBinding3;
import app.ui.binding.PlayerLayoutBinding;
import app.comic.core.mvvm.contract.RecommendListPresenter;
import app.comic.core.mvvm.contract.RecommendListView;
import app.comic.core.mvvm.presenter.RecommendListPresenterImpl;
import app.ui.adapter.RecommendComicAdapter;
import app.ui.listener.RecommendInterstitialAdListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ad.core.manager.AdManager;

public class RecommendListActivity extends BindingActivity<PlayerLayoutBinding> implements RecommendListView {
    public String categoryId;
    public String title;
    public int page;
    public RecommendListPresenter listPresenter;
    public RecommendComicAdapter comicAdapter;
    public List<BannerInfo> comicList;
    public UnifiedInterstitialAD interstitialAd;

    /**
     * Static accessor that hands the inherited activity field to code outside this class.
     */
    public static Activity activityOf(RecommendListActivity listActivity) {
        return listActivity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_list;
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the increment made by onLoadMore so the next load-more retries the same page;
        // page never drops below 1, e.g. a failed page 3 leaves page at 2 and the next scroll asks
        // for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_off) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
        }
    }

    @Override
    public void initData() {
        RecommendInterstitialAdListener adListener = new RecommendInterstitialAdListener(this);
        // 加载插屏广告数据
        SharedPreferences sp = activity.getSharedPreferences("adLookMore", Context.MODE_PRIVATE);
        // The stored counter is only ever 0 or 1 here: 0 (or nothing stored yet) keeps the first
        // slot, 1 picks the second.
        int totalLookCount = sp.getInt("adLookMore", 0);
        // 轮换两个广告位
        long posId = 7411000113L;
        if (totalLookCount == 1) {
            posId = 7411000110L;
        }
        String posIdLog = "===============posId:" + posId;
        KsScene scene = new KsScene.Builder(posId).build();
        // One load manager is shared through AdManager and is created on first use only.
        if (AdManager.loadManager == null) {
            AdManager.loadManager = KsAdSDK.getLoadManager();
        }
        AdManager.loadManager.loadInterstitialAd(scene, adListener);
        // Advances and wraps the counter, 0 becomes 1 and 1 becomes 2 then 0, so the next open of
        // this screen uses the other slot.
        totalLookCount = totalLookCount + 1;
        if (totalLookCount > 1) {
            totalLookCount = 0;
        }
        //保存广告次数
        AppUtils.putInt(activity, "adLookMore", totalLookCount);

        binding.coverImage.setOnClickListener(this);
        // Tapping a card opens the details screen with the item's book id under the "id" key.
        comicAdapter.binder = new BindingAdapter.ItemBinder<BookCardBinding3, BannerInfo>() {
            @Override
            public void bind(View view, BookCardBinding3 binding, BannerInfo item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getBookId());
                ActivityNavigator.start(ComicDetailsActivity.class, bundle);
            }
        };

        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Goes through the static helper, which resets page to 1 so onListResult replaces
                // rather than appends.
                reloadFirstPage(RecommendListActivity.this);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onError or an unusable result decrements it
                // again.
                page++;
                listPresenter.loadList(categoryId, page, AdCache.PAGE_SIZE);
            }
        });
        // Uses the same key that onListResult writes for page 1, so the last fetched first page
        // shows at once while the request from initViews is still pending.
        comicList = AppUtils.getCache(activity, (RecommendListActivity.class.getName()+"comicList"),new TypeToken<List<BannerInfo>>(){});
        if(comicList!=null){
            comicAdapter.replaceItems(comicList);
        }
    }

    /**
     * Resets paging to the first page and requests it again with the shared page size.
     */
    public static void reloadFirstPage(RecommendListActivity listActivity) {
        listActivity.page = 1;
        listActivity.listPresenter.loadList(listActivity.categoryId, listActivity.page, AdCache.PAGE_SIZE);
    }

    @Override
    public void onListResult(Bean<List<BannerInfo>> listBean) {
        // Only a code of 200 with non-null data is used; anything else is treated as a failure and
        // rolls back a load-more.
        if (listBean != null && listBean.getCode() == 200 && listBean.getData() != null) {
            comicList = listBean.getData();
            // Page 1 replaces the whole list and refreshes the cache, while later pages are
            // appended and never cached.
            if (page == 1) {
                comicAdapter.replaceItems(comicList);
                AppUtils.putCache(activity, (RecommendListActivity.class.getName()+"comicList"),comicList);
            } else {
                comicAdapter.addItems(comicList);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.container);
        setEnabled(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            categoryId = bundle.getString("id");
            binding.titleText.setText(title);
        }
        listPresenter = AppUtils.getViewModel(this, RecommendListPresenterImpl.class);

        comicAdapter = new RecommendComicAdapter(activity);
        comicAdapter.style = 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(comicAdapter);
        // Removing the item animator stops change animations when items are replaced or added.
        binding.recyclerView.setItemAnimator(null);

        // Starts paging at 1, so the first result replaces any cached items restored in initData.
        page = 1;
        listPresenter.loadList(categoryId, page, AdCache.PAGE_SIZE);
    }
}
