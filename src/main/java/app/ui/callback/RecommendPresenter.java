/*
 * show sends one request through an ApiService built from the application's shared Retrofit
 * instance and forwards the reply, unchecked, to the view. Failures go to the view's onError.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.binding.mapper.BaseApplication;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;

/**
 * The empty state's recommendations: show() asks the server for the comics the user may like and
 * hands them to the screen.
 */
public class RecommendPresenter extends BaseViewModel<RecommendCallback, BaseModel> {

    @Override
    public BaseModel createModel() {
        return null;
    }

    public void show() {
        // Each call sends a fresh request. The inherited context is passed now, and the inherited
        // view is read only when the reply arrives.
        AppUtils.request(context, BaseApplication.retrofit.create(ApiService.class).getGuessLike(),
                new ResultCallback<Bean<List<Comic>>>() {
                    @Override
                    public void onSuccess(Bean<List<Comic>> bean) {
                        view.onRecommendLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onError(t);
                    }
                });
    }
}
