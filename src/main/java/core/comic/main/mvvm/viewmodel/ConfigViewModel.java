/*
 * Requests the config through ApiRepository with AppUtils.request and passes the outcome to the
 * ConfigCallback view: the answer bean to onConfigLoaded, and any failure to onError.
 */
package core.comic.main.mvvm.viewmodel;

import com.lorrilia.comic.mvvm.model.bean.Config;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.ConfigCallback;
import app.repository.ApiRepository;
import core.comic.main.mvvm.contract.ConfigPresenter;

/**
 * Loads the app's config (ads, service contacts, the latest version) for the main screen.
 */
public class ConfigViewModel extends BaseViewModel<ConfigCallback, ApiRepository> implements ConfigPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void load() {
        AppUtils.request(context, model.api.getConfig(), new ResultCallback<Bean<Config>>() {
            @Override
            public void onSuccess(Bean<Config> bean) {
                // The bean is passed on whatever its code. This class checks nothing in it.
                view.onConfigLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
