/*
 * Implements the search contract against the repository. loadHome fetches the hot searches, which
 * arrive typed as a banner list and are delivered through onBannersLoaded. search fetches one page
 * of results for a keyword and delivers it through onPageLoaded. Both report failures to the same
 * onError. Each call is independent and keeps no state, so the caller tracks which page comes
 * next.
 */
package app.comic.core.ui.presenter;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.core.ui.callback.PageCallback;
import app.comic.core.ui.callback.SearchViewModel;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Asks the server for the hot searches and for pages of search results.
 */
public class SearchPresenter extends BaseViewModel<PageCallback, ApiRepository> implements SearchViewModel {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void loadHome() {
        AppUtils.request(context, model.api.getSearchHot(), new ResultCallback<Bean<List<BannerInfo>>>() {
            @Override
            public void onSuccess(Bean<List<BannerInfo>> bean) {
                view.onBannersLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void search(String keyword, int page, int size) {
        // The keyword, page and size are sent as given, and no bounds or emptiness are checked
        // here.
        AppUtils.request(context, model.api.search(keyword, page, size), new ResultCallback<Bean<Page>>() {
            @Override
            public void onSuccess(Bean<Page> bean) {
                view.onPageLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
