/*
 * Wraps four ApiRepository requests for the WelfareFragment in one helper, call. It passes a
 * successful Bean to the given fragment method and turns any failure into the same toast.
 */
package app.ui.viewmodel;

import com.melvitix.tool.bean.Bean;

import java.util.function.Consumer;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.fragment.WelfareFragment;
import app.repository.ApiRepository;
import io.reactivex.Observable;

/**
 * The welfare page's view model: the user's sign-in state and tasks, signing in and completing a
 * task on the server.
 */
public class WelfareViewModel extends BaseViewModel<WelfareFragment, ApiRepository> {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    public void load() {
        // load sends two independent requests, so their answers can arrive in either order. The
        // false flag tells onSignIn that this is the state on opening; signIn below passes true
        // after the user signs in.
        call(model.api.getSignIn(), bean -> view.onSignIn(bean, false));
        call(model.api.getTasks(), view::onTasksLoaded);
    }

    public void signIn() {
        call(model.api.signIn(), bean -> view.onSignIn(bean, true));
    }

    /**
     * Completes the task on the server; from names the page it was done on ("0" the welfare page).
     */
    public void finishTask(String taskId, String from) {
        call(model.api.finishTask(taskId), view::onTaskFinished);
    }

    /**
     * call adapts a Consumer to ResultCallback, so each request needs only its success handler.
     * The fragment never hears of a failure; only the toast shows.
     */
    private <T> void call(Observable<Bean<T>> observable, Consumer<Bean<T>> done) {
        AppUtils.request(context, observable, new ResultCallback<Bean<T>>() {
            @Override
            public void onSuccess(Bean<T> bean) {
                done.accept(bean);
            }

            @Override
            public void onError(Throwable t) {
                AppUtils.showToast(context, "当前网络环境不稳定，请稍后再试");
            }
        });
    }
}
