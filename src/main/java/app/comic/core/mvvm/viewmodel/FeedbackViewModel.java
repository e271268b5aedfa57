/*
 * Sends the feedback text and contact details as one request through the repository's api. On
 * success the server's Bean goes to the view's onFeedbackSubmitted, and on failure the Throwable
 * goes to its onError. submit relies on the base class having already created the model with
 * createModel and attached a view.
 */
package app.comic.core.mvvm.viewmodel;

import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.FeedbackCallback;
import app.comic.core.mvvm.contract.FeedbackPresenter;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Sends the feedback form to the server and hands its answer back to the screen.
 */
public class FeedbackViewModel extends BaseViewModel<FeedbackCallback, ApiRepository> implements FeedbackPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void submit(String content, String contact) {
        // AppUtils.request runs the call on the io scheduler and observes it on the main thread,
        // so both callbacks can touch the screen's widgets directly.
        AppUtils.request(context, model.api.sendFeedback(content, contact), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                view.onFeedbackSubmitted(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
