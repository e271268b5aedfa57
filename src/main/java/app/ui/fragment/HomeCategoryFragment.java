/*
 * Requests the tag list first; its reply selects the first tag and fetches page 1 of its comics.
 * Tapping another tag or pulling to refresh restarts at page 1, while load-more asks for the next
 * page. The fields page and category are shared by every request path, and both reply handlers
 * read page to decide between replacing, appending and stepping back.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.Page;
import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.List;

import app.base.core.common.ActivityNavigator;
import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseFragment;
import app.ui.BindingAdapter;
import app.ui.adapter.CategoryTagAdapter;
import app.ui.adapter.ComicAdapter;
import app.ui.binding.BaseRecyclerPageBinding;
import app.ui.binding.BookCardBinding3;
import app.ui.binding.ItemCardBinding;
import app.ui.callback.CategoryView;
import app.ui.viewmodel.CategoryViewModel;

/**
 * 首页 | 分类: the category tags, and page by page the comics of the chosen one (the first at start).
 */
public class HomeCategoryFragment extends BaseFragment<BaseRecyclerPageBinding> implements CategoryView {

    /**
     * Created in initViews and used by initData, so initViews must run first.
     */
    public CategoryViewModel presenter;
    public CategoryTagAdapter tagAdapter;
    public ComicAdapter adapter;
    /**
     * The tag whose comics are shown; null until the tags load or a tag is picked.
     */
    public String category;
    /**
     * The last page requested, counting from 1; load-more raises it before asking, and the failure
     * handlers lower it again.
     */
    public int page;
    /**
     * Set before the views are made: true hides the page's own title bar (its host shows one).
     */
    public boolean hidden;

    /**
     * Read only in initViews, so calling this afterwards does not change the title bar.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_category;
    }

    @Override
    public void initViews() {
        // frameLayout is the title bar, recyclerViewA the tag row, spaceList the comics.
        if (hidden) {
            binding.frameLayout.setVisibility(View.GONE);
        } else {
            AppUtils.setStatusBarPadding(getContext(), binding.frameLayout);
        }
        binding.linearTop.setVisibility(View.GONE);
        binding.constraintContent.setVisibility(View.GONE);
        presenter = AppUtils.getViewModel(this, CategoryViewModel.class);
        tagAdapter = new CategoryTagAdapter(getContext());
        binding.recyclerViewA.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewA.setAdapter(tagAdapter);
        adapter = new ComicAdapter(getContext());
        binding.spaceList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.spaceList.setAdapter(adapter);
        binding.spaceList.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Each call marks that position selected, makes its tag the category and reloads from page
        // 1.
        tagAdapter.binder = new BindingAdapter.ItemBinder<ItemCardBinding, String>() {
            @Override
            public void bind(View view, ItemCardBinding binding, String item, int position) {
                tagAdapter.selectItem(position);
                category = item;
                loadFirstPage();
            }
        };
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
                // Raised before the request, so onPageLoaded sees page > 1 and appends; for
                // example, after page 2 a load-more asks for page 3.
                page++;
                presenter.loadComics(category, page, AdCache.PAGE_SIZE);
            }
        });
        // Tags are requested last, after both binders and the spring listener are set, so their
        // reply finds them ready.
        presenter.loadTags();
    }

    /**
     * Resets to page 1, so the reply replaces the list instead of appending to it.
     */
    public final void loadFirstPage() {
        page = 1;
        presenter.loadComics(category, page, AdCache.PAGE_SIZE);
    }

    @Override
    public void onTagsLoaded(Bean<List<String>> bean) {
        // A null, non-200 or empty reply is ignored: no tag is selected and no comics load.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
            tagAdapter.replaceItems(bean.getData());
            // The first tag is selected and becomes the category, so the page opens on it.
            tagAdapter.selectItem(0);
            category = bean.getData().get(0);
            loadFirstPage();
        }
    }

    @Override
    public void onPageLoaded(Bean<Page> bean) {
        // Page 1 replaces the list, a later page is appended; a failed reply leaves the list and
        // steps a later page back.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null) {
            if (page == 1) adapter.replaceItems(bean.getData().getList());
            else adapter.addItems(bean.getData().getList());
        } else if (page > 1) {
            // For example, a failed page 3 returns page to 2, so the next load-more asks for page
            // 3 again; a failed page 1 stays at 1.
            page--;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The same step back as for a failed reply; on page 1 nothing changes and the current list
        // stays.
        if (page > 1) page--;
    }

    @Override
    public void onClick(View v) {
    }
}
