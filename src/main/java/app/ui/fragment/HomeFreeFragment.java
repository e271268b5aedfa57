/*
 * Shows a paged list of comics, requesting pages through the ComicPresenter view model and
 * receiving them in onPageLoaded as its PageListener. The first page is requested once, either
 * when the fragment becomes visible or in initData. Page 1 is also written to a cache that
 * initData reads back, so the list can fill before the network answers. Pull-to-refresh reloads
 * page 1, load-more raises the shared page counter, and onError steps it back. Tapping a comic
 * opens its details screen by id.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.Page;
import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import app.comic.core.config.AdCache;
import app.ui.BaseFragment;
import app.ui.BindingAdapter;
import app.ui.adapter.ComicAdapter;
import app.ui.binding.BookCardBinding3;
import app.ui.binding.SpaceListBinding;
import app.ui.callback.ComicPresenter;
import app.ui.callback.PageListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.viewmodel.ComicViewModel;

/**
 * @des 首页 | 精品免费
 */
public class HomeFreeFragment extends BaseFragment<SpaceListBinding> implements PageListener {
    public ComicPresenter presenter;
    public ComicAdapter adapter;
    /**
     * Page number of the latest request. In onPageLoaded, 1 means replace the list and write the
     * cache, and anything higher means append.
     */
    public int page;
    /**
     * When true, initViews hides the top frame and initData loads page 1 straight away, whatever
     * the visibility.
     */
    public boolean isLoading = false;
    public List<Comic> comics;

    /**
     * Makes the visibility-driven first load happen only once. Whichever of setUserVisibleHint or
     * initData triggers that load clears it.
     */
    public boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_free;
    }

    @Override
    public void initViews() {
        if (!isLoading) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            AppUtils.setStatusBarPadding(getContext(), binding.frameLayout);
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }
        presenter = AppUtils.getViewModel(this, ComicViewModel.class);
        adapter = new ComicAdapter(getContext());
        adapter.mode = 1;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter stays null until initViews runs, so a visibility change before then leaves the
        // first load to the getUserVisibleHint check in initData.
        if (firstLoad && isVisibleToUser && presenter != null) {
            loadFirstPage();
            firstLoad = false;
        }
    }

    @Override
    public void initData() {
        if (isLoading) {
            loadFirstPage();
        } else if (firstLoad && getUserVisibleHint()) {
            loadFirstPage();
            firstLoad = false;
        }
        adapter.binder = new BindingAdapter.ItemBinder<BookCardBinding3, Comic>() {
            @Override
            public void bind(View view, BookCardBinding3 binding, Comic item, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ActivityNavigator.start(ComicDetailsActivity.class, bundle);
            }
        };
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.loadPage(page, AdCache.PAGE_SIZE);
            }
        });
        //从缓存载入
        comics = AppUtils.getCache(activity, HomeFreeFragment.class.getName() + "comicList", new TypeToken<List<Comic>>() {
        });
        // The cached list is shown only when one exists, and a later page-1 response replaces it.
        if (comics != null) {
            adapter.replaceItems(comics);
        }
    }

    public final void loadFirstPage() {
        page = 1;
        presenter.loadPage(page, AdCache.PAGE_SIZE);
    }

    @Override
    public void onPageLoaded(Bean<Page> bean) {
        // A non-200 code, a null body or a null list is ignored, and neither the adapter nor the
        // page counter changes.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null) {
            comics = bean.getData().getList();
            // Example: after two load-mores page is 3, so the response is appended. After a
            // refresh page is 1, so the list is replaced.
            if (page == 1) {
                adapter.replaceItems(comics);
                //如果是第一页写入缓存
                AppUtils.putCache(activity, HomeFreeFragment.class.getName() + "comicList", comics);
            } else {
                adapter.addItems(comics);
            }
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onError(Throwable e) {
        // A failed load-more gives back the page that onLoadMore raised.
        if (page > 1) page--;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        //事件码为103或107时重新加载第一页
        if (exception.code == 103 || exception.code == 107) {
            loadFirstPage();
        }
    }
}
