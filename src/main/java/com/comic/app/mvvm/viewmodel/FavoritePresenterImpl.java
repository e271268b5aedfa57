/*
 * Calls the shelf endpoints through ApiRepository.api. On a code-200 answer it passes an
 * ApiException, carrying the event number and the comic id, to AppUtils.post before it hands the
 * Bean to the view. Both methods keep that order: AppUtils.post runs first and the view callback
 * second. The comic id sent to the server is the same string that travels with the event.
 */
package com.comic.app.mvvm.viewmodel;

import com.comic.app.mvvm.contract.FavoriteCallback;
import com.comic.app.mvvm.contract.FavoritePresenter;
import com.melvitix.tool.bean.Bean;

import app.base.core.net.ApiException;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Adds a comic to the shelf or takes it off; a success is posted as event 108 (added) or 109
 * (removed) with the comic id, so the shelf, the details and the reader follow.
 */
public class FavoritePresenterImpl extends BaseViewModel<FavoriteCallback, ApiRepository> implements FavoritePresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void addFavorite(String comicId) {
        AppUtils.request(context, model.api.addFavorite(comicId), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                // Only code 200 posts event 108. Any other code still reaches onFavoriteAdded, so
                // the view sees every answer while other screens hear only of a success.
                if (bean.getCode() == 200)
                    AppUtils.post(new ApiException(108, comicId));
                view.onFavoriteAdded(bean);
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    @Override
    public void removeFavorite(String comicId) {
        // deleteFavorites accepts ids joined by commas, but here a single comicId is sent, and
        // that same string goes out with event 109.
        AppUtils.request(context, model.api.deleteFavorites(comicId), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                if (bean.getCode() == 200)
                    AppUtils.post(new ApiException(109, comicId));
                // As in addFavorite, this runs whatever the code, after the event for a 200 has
                // been posted.
                view.onFavoriteRemoved(bean);
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }
}
