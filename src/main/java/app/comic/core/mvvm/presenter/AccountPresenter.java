/*
 * Gives the account presenters one shared request helper. Every subclass uses an ApiRepository as
 * its model and passes only a call and the place its Bean should go.
 */
package app.comic.core.mvvm.presenter;

import com.melvitix.tool.bean.Bean;

import java.util.function.Consumer;

import app.comic.core.mvvm.contract.BaseView;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;
import io.reactivex.Observable;

/**
 * Base of the account presenters: the API as model, and requests whose reply goes to onResult and
 * whose failure goes to the view's onError.
 */
public abstract class AccountPresenter<V extends BaseView> extends BaseViewModel<V, ApiRepository> {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    /**
     * onSuccess hands the Bean to onResult without checking its code, so the consumer must read
     * the code itself. A failure never reaches onResult; it goes to view.onError instead.
     */
    public <T> void request(Observable<Bean<T>> call, final Consumer<Bean<T>> onResult) {
        AppUtils.request(context, call, new ResultCallback<Bean<T>>() {
            @Override
            public void onSuccess(Bean<T> bean) {
                onResult.accept(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
