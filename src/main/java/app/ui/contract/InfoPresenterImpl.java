/*
 * load sends the my-info request through the ApiRepository that createModel supplies. It passes
 * the whole reply Bean to MineView.showMessageBadge, or the failure to onError.
 */
package app.ui.contract;

import com.lorrilia.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.InfoPresenter;
import app.ui.callback.MineView;
import app.repository.ApiRepository;

/**
 * Loads the signed-in user's unread message count for the Mine tab's badge.
 */
public class InfoPresenterImpl extends BaseViewModel<MineView, ApiRepository> implements InfoPresenter {

    @Override
    public BaseModel createModel() {
        // load reads model.api, so the model must stay an ApiRepository.
        return new ApiRepository();
    }

    @Override
    public void load() {
        AppUtils.request(context, model.api.getMyInfo(), new ResultCallback<Bean<MyInfo>>() {
            @Override
            public void onSuccess(Bean<MyInfo> bean) {
                // The Bean is forwarded as is, whatever its code; the view decides what to show.
                view.showMessageBadge(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
