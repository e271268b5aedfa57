/*
 * Maps each SafePresenter request to its API call. The Bean goes to the matching SafeView callback
 * through AccountPresenter.request, and every failure goes to onError.
 */
package app.comic.core.mvvm.presenter;

import app.comic.core.mvvm.contract.SafePresenter;
import app.comic.core.mvvm.contract.SafeView;

public class SafePresenterImpl extends AccountPresenter<SafeView> implements SafePresenter {

    @Override
    public void loadSafeInfo() {
        request(model.api.getSafeInfo(), view::onSafeInfo);
    }

    @Override
    public void bindAccount(String wechat, String qq) {
        // Both values are passed on as given, including the null one.
        request(model.api.bindAccount(wechat, qq), view::onBindResult);
    }

    @Override
    public void unbind(String type) {
        request(model.api.unbind(type), view::onUnbindResult);
    }
}
