/*
 * Fills the ComicPresenter contract's loadPage with the free-comics request from ApiRepository.
 * Each page Bean goes to the PageListener and each failure to its onError.
 */
package app.ui.viewmodel;

import com.lorrilia.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.ComicPresenter;
import app.ui.callback.PageListener;
import app.repository.ApiRepository;

/**
 * Pages through the free comics for the free list.
 */
public class ComicViewModel extends BaseViewModel<PageListener, ApiRepository> implements ComicPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void loadPage(int page, int size) {
        // Nothing here tracks which page is pending; the view gets each Bean as it arrives.
        AppUtils.request(context, model.api.getFreeComics(page, size), new ResultCallback<Bean<Page>>() {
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
