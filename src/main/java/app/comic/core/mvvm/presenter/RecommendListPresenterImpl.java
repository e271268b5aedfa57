/*
 * Requests one page of a recommendation section through AppUtils.request. The result goes to the
 * RecommendListView unchanged: the Bean to onListResult, a failure to onError.
 */
package app.comic.core.mvvm.presenter;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.core.mvvm.contract.RecommendListPresenter;
import app.comic.core.mvvm.contract.RecommendListView;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Asks the server for pages of a recommendation section's comics.
 */
public class RecommendListPresenterImpl extends BaseViewModel<RecommendListView, ApiRepository> implements RecommendListPresenter {

    /**
     * Supplies the ApiRepository whose api field loadList uses as model.api to build the page
     * request.
     */
    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void loadList(String id, int page, int size) {
        // page and size are sent to the server as given. No paging state is kept here, so the
        // screen must track which page comes next.
        AppUtils.request(context, model.api.getRecommendList(id, page, size), new ResultCallback<Bean<List<BannerInfo>>>() {
            @Override
            public void onSuccess(Bean<List<BannerInfo>> bean) {
                view.onListResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
