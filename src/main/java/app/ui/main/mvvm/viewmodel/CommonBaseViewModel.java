package app.ui.main.mvvm.viewmodel;

import app.repository.LikeRepository;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.CommonViewModel;
import app.ui.main.mvvm.callback.VipItemAdapter;

/**
 * Signs the user out on the server; the screen clears the local state on success.
 */
public class CommonBaseViewModel extends BaseViewModel<VipItemAdapter, LikeRepository> implements CommonViewModel {

    @Override
    public BaseModel createModel() {
        return new LikeRepository();
    }

    @Override
    public void logout() {
        AppUtils.request(context, model.api.logout(), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                view.onLogoutResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
