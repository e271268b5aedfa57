/*
 * Asks the server for pages of favourites and deletes a set of them, passing each answer to the
 * ShelfView and every failure to its onError. No model is built; api creates a fresh ApiService
 * from BaseApplication.retrofit each time it is called.
 */
package com.app.main.mvvm.presenter;

import com.lorrilia.comic.mvvm.model.ApiService;
import com.melvitix.tool.bean.Bean;

import app.binding.mapper.BaseApplication;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.ShelfView;

/**
 * The signed-in user's favourites: pages of the shelf, and deleting entries from it.
 */
public class ShelfPresenter extends BaseViewModel<ShelfView, BaseModel> {

    @Override
    public BaseModel createModel() {
        return null;
    }

    public void loadPage(int page, int size) {
        // The favourites come back as a raw Bean with no payload type, so the view has to cast its
        // data.
        AppUtils.request(context, api().getFavorites(page, size), new ResultCallback<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                view.onPageLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    /**
     * ids: the comic ids joined by commas.
     */
    public void submitIds(String ids) {
        AppUtils.request(context, api().deleteFavorites(ids), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                // The delete answer carries a string payload. The shown page is not reloaded here,
                // so the view decides what to refresh.
                view.onDeleteResult(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    private static ApiService api() {
        return BaseApplication.retrofit.create(ApiService.class);
    }
}
