/*
 * Sends the auto-buy value as given and passes the answer, whatever its code, to the view's
 * onClearCacheResult. Failures go to onError.
 */
package app.ui.main.mvvm.viewmodel;

import app.repository.ApiRepository;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.main.mvvm.callback.SetUpCallback;

/**
 * Saves the settings screen's auto-buy switch on the server.
 */
public class SetUpViewModel extends BaseViewModel<SetUpCallback, ApiRepository> {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    public void setAutoBuy(String autoBuy) {
        // autoBuy is passed through as a string without checks, so the server decides which values
        // it accepts.
        AppUtils.request(context, model.api.setAutoBuy(autoBuy), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                view.onClearCacheResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
