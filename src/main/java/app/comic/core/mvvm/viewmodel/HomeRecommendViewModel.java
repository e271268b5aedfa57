/*
 * Loads two independent parts of a home tab, its banners and its recommended sections, each keyed
 * by the same int type. The two requests are separate and unordered, so their replies can reach
 * the page in either order. Each success goes to its own callback, while a failure of either one
 * goes to the shared onError.
 */
package app.comic.core.mvvm.viewmodel;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.core.mvvm.callback.HomeLoadCallback;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.HomeLoader;
import app.repository.ApiRepository;

/**
 * Asks the server for a home tab's banners and sections and hands each reply to the page.
 */
public class HomeRecommendViewModel extends BaseViewModel<HomeLoadCallback, ApiRepository> implements HomeLoader {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void loadBanners(int type) {
        // The type value reaches the api unchanged, and nothing here checks its range.
        AppUtils.request(context, model.api.getBanners(type), new ResultCallback<Bean<List<BannerInfo>>>() {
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
    public void loadRecommends(int type) {
        // A failure here reaches the same onError as a failed banner load, so the Throwable alone
        // does not tell the page which load failed.
        AppUtils.request(context, model.api.getRecommends(type), new ResultCallback<Bean<List<Recommend>>>() {
            @Override
            public void onSuccess(Bean<List<Recommend>> bean) {
                view.onRecommendLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
