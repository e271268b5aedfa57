/*
 * Drives a search screen with three views picked by showState: state 0 shows the tag history
 * panel, state 1 the paged result list inside the spring layout, and state 2 the empty-result
 * scroll content, which asks recommendPresenter to show. A search starts from the keyboard search
 * action or from a tapped history tag. Both set keyword, reset page to 1 and call
 * searchViewModel.search, and the outcomes arrive in onPageLoaded, onBannersLoaded,
 * onRecommendLoaded and onError. The shared page field is the paging cursor: refresh resets it,
 * load-more increments it and onError steps it back. initData relies on comicAdapter and
 * recommendAdapter already existing from initViews.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.Page;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.tag.TagView;

import java.util.List;

import app.widget.dialog.PopupDialog;
import app.base.core.widget.tag.TagItem;
import app.base.core.common.ActivityNavigator;
import app.ui.BindingActivity;
import app.ui.BindingAdapter;
import app.comic.core.config.AdCache;
import core.comic.main.global.AppFlags;
import app.ui.binding.BookItemBinding;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.RatioImageBinding;
import app.ui.binding.MainContentBinding;
import app.ui.callback.RecommendPresenter;
import app.ui.callback.RecommendCallback;
import app.comic.core.ui.callback.PageCallback;
import app.comic.core.ui.callback.SearchViewModel;
import app.comic.core.ui.presenter.SearchPresenter;
import app.ui.adapter.BannerAdapter;
import app.ui.adapter.ComicListAdapter;
import app.ui.adapter.SearchComicAdapter;
import app.comic.core.ui.view.listener.DialogCancelListener;
import app.comic.core.ui.view.listener.DialogConfirmListener;
import app.ui.listener.SearchInterstitialAdListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ad.core.manager.AdManager;

/**
 * <p>
 * 描述：搜索Activity
 * </p>
 */
public class SearchActivity extends BindingActivity<MainContentBinding> implements PageCallback, RecommendCallback {
    public RecommendPresenter recommendPresenter;
    public SearchViewModel searchViewModel;
    public SearchComicAdapter comicAdapter;//搜索结果列表Adapter
    public BannerAdapter bannerAdapter;
    public ComicListAdapter recommendAdapter;
    public UnifiedInterstitialAD interstitialAd;
    public UserInfo userInfo;
    /**
     * Current result page for keyword, counted from 1; page 1 replaces the result list in
     * onPageLoaded and higher pages append to it.
     */
    public int page;
    /**
     * Last searched term, reused by refresh and load-more; it stays null until the first search
     * action or tag tap sets it.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        // 绑定布局文件
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        // Runs on each emission of the user data, so the interstitial check is repeated whenever
        // the user changes.
        AdCache.userLiveData.observe(this, user -> {
            userInfo = user.getData();
            //会员等级大于1且不为9时不展示插屏广告
            if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {
                // For such members the lambda returns before reading or setting the flag, so no
                // interstitial is requested and the flag stays as it was.
                return;
            }
            // A missing entry counts as false, so the first qualifying emission loads the ad and
            // then stores true, and later emissions skip the load while the flag stays true.
            Boolean navigate = AppFlags.flags.get("interstitialAdBySearch");
            if (navigate == null || !navigate) {
                AdManager.loadInterstitial(new SearchInterstitialAdListener(this));
                AppFlags.flags.put("interstitialAdBySearch", true);
            }
        });
        setEnabled(true);
        AppUtils.setStatusBarPadding(getSelf(), binding.frameLayout);
        // State 0 shows the history panel. It does not touch recommendPresenter, so it is safe to
        // call before it is created below.
        showState(0);
        // Search results use a one-column list, banners a two-column grid and recommendations a
        // three-column grid.
        comicAdapter = new SearchComicAdapter(getSelf());
        binding.spaceRecycler.setLayoutManager(new LinearLayoutManager(getSelf()));
        binding.spaceRecycler.setAdapter(comicAdapter);
        bannerAdapter = new BannerAdapter(getSelf());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 2));
        binding.recyclerView.setAdapter(bannerAdapter);
        recommendAdapter = new ComicListAdapter(getSelf());
        binding.likeRecycler.setLayoutManager(new GridLayoutManager(getSelf(), 3));
        binding.likeRecycler.setAdapter(recommendAdapter);
        // With nested scrolling off, this grid moves with its enclosing scroll content instead of
        // scrolling on its own.
        binding.likeRecycler.setNestedScrollingEnabled(false);
        //新建ViewModel
        searchViewModel = AppUtils.getViewModel(this, SearchPresenter.class);
        searchViewModel.loadHome();
        recommendPresenter = AppUtils.getViewModel(this, RecommendPresenter.class);
    }

    @Override
    public void initData() {
        //给EditText设置监听事件
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search icon shows only while the box holds text; an empty box sets it GONE
                // so it takes no layout space.
                if (s.toString().length() > 0) {
                    binding.searchIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.searchIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action with non-empty text starts a search; returning false
                // leaves the event unconsumed for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.getText().toString();
                    if (!keyword.equals("")) {
                        binding.leftPanel.setVisibility(View.GONE);
                        TagItem tagItem = new TagItem(keyword, ContextCompat.getColor(activity, R.color._575354), R.drawable.bg_tag_search);
                        // Inserting at index 0 puts the newest search at the front of the history
                        // tags.
                        binding.tagView.addTag(0, tagItem);
                        // A new search restarts at page 1 so that onPageLoaded replaces the
                        // results instead of appending.
                        page = 1;
                        searchViewModel.search(keyword, page, AdCache.PAGE_SIZE);
                        AppUtils.hideKeyboard(binding.searchInput);
                    }
                }
                return false;
            }
        });
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the first page of the current keyword.
                page = 1;
                searchViewModel.search(keyword, page, AdCache.PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                // Load-more advances page before the request, e.g. from 2 to 3; if that request
                // fails, onError moves it back to 2.
                page++;
                searchViewModel.search(keyword, page, AdCache.PAGE_SIZE);
            }
        });
        binding.tagView.setOnItemClickListener(new TagView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TagItem tagItem) {
                // Tapping a history tag repeats that search: its text fills the input with the
                // cursor at the end, and the tag is added again at the front.
                binding.leftPanel.setVisibility(View.GONE);
                keyword = tagItem.getName();
                binding.searchInput.setText(keyword);
                binding.searchInput.setSelection(keyword.length());
                binding.tagView.addTag(0, tagItem);
                page = 1;
                searchViewModel.search(keyword, page, AdCache.PAGE_SIZE);
                AppUtils.hideKeyboard(binding.searchInput);
            }
        });
        // Both adapters open the detail screen the same way, passing the tapped comic's id under
        // the key "id".
        comicAdapter.binder = (BindingAdapter.ItemBinder<BookItemBinding, Comic>) (view, itemBinding, item, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            ActivityNavigator.start(ComicDetailsActivity.class, bundle);
        };
        recommendAdapter.binder = (BindingAdapter.ItemBinder<RatioImageBinding, Comic>) (view, itemBinding, item, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            ActivityNavigator.start(ComicDetailsActivity.class, bundle);
        };
        // These views route to this activity's onClick, which tells them apart by view id.
        binding.searchIcon.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
    }

    @Override
    public void onPageLoaded(Bean<Page> data) {
        // Only a code-200 reply with a non-null list is used; any other reply is ignored here and
        // leaves page unchanged.
        if (data != null && data.getCode() == 200 && data.getData() != null && data.getData().getList() != null) {
            // On page 1 the list size picks the view: a first search with 0 comics shows state 2
            // and leaves the adapter's previous items in place, while 5 comics show state 1 and
            // replace them.
            if (page == 1) {
                showState(data.getData().getList().size() <= 0 ? 2 : 1);
                if (data.getData().getList().size() > 0) {
                    comicAdapter.keyword = keyword;
                    comicAdapter.replaceItems(data.getData().getList());
                }
            } else {
                // An empty later page adds nothing, and page keeps its incremented value.
                if (data.getData().getList().size() > 0) {
                    comicAdapter.addItems(data.getData().getList());
                }
            }
        }
    }

    @Override
    public void onBannersLoaded(Bean<List<BannerInfo>> data) {
        // bottomPanel becomes visible only after a code-200 reply with data has replaced the
        // banner items.
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            bannerAdapter.replaceItems(data.getData());
            binding.bottomPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRecommendLoaded(Bean<List<Comic>> data) {
        // headerPanel becomes visible only after a code-200 reply with data has replaced the
        // recommendation items.
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            recommendAdapter.replaceItems(data.getData());
            binding.headerPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the input returns to the history view and reopens the keyboard for a new
            // entry.
            case R.id.iv_search_clear:
                //将搜索框内输入的关键字清空
                binding.searchInput.setText("");
                //显示搜索历史界面
                showState(0);
                AppUtils.showKeyboard(binding.searchInput);
                break;
            // Deleting the whole history goes through a centered confirmation dialog, whose cancel
            // and confirm listeners get both this activity and the dialog.
            case R.id.iv_tag_clear: {
                //弹窗确认是否删除所有搜索记录
                ConfirmDeleteDialogBinding confirmBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
                confirmBinding.messageText.setText("确认要删除所有记录吗？");
                PopupDialog dialog = new PopupDialog(activity, confirmBinding.getRoot(), Gravity.CENTER);
                dialog.build();
                confirmBinding.cancelButton.setOnClickListener(new DialogCancelListener(this, dialog));
                confirmBinding.confirmButton.setOnClickListener(new DialogConfirmListener(this, dialog));
                dialog.dialog.show();
                break;
            }
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Each known state leaves exactly one of leftPanel, springLayout and scrollContent visible;
     * any other value changes nothing.
     */
    public final void showState(int state) {
        switch (state) {
            case 0: {
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.springLayout.setVisibility(View.GONE);
                binding.scrollContent.setVisibility(View.GONE);
                // rightPanel appears only when at least one history tag exists, so an empty or
                // null tag list hides it.
                List<TagItem> tagItems = binding.tagView.getTags();
                if (tagItems != null && tagItems.size() > 0) {
                    binding.rightPanel.setVisibility(View.VISIBLE);
                } else {
                    binding.rightPanel.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                binding.leftPanel.setVisibility(View.GONE);
                binding.springLayout.setVisibility(View.VISIBLE);
                binding.scrollContent.setVisibility(View.GONE);
                break;
            }
            case 2: {
                binding.leftPanel.setVisibility(View.GONE);
                binding.springLayout.setVisibility(View.GONE);
                binding.scrollContent.setVisibility(View.VISIBLE);
                // recommendPresenter must already exist here, so state 2 can only be used after
                // initViews.
                recommendPresenter.show();
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failed load-more returns to the last loaded page so the next attempt asks for it again.
        if (page > 1) {
            page--;
        }
        // The toast appears on every failure, including first-page searches, where page stays at
        // 1.
        AppUtils.showToast(getSelf(), "加载失败，请检查网络");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interstitial is closed and destroyed only if one was assigned, after the base
        // teardown has run.
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
        }
    }
}
