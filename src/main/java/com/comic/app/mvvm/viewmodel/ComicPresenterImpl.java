/*
 * Implements ComicPresenter with two ApiRepository requests. The comic's details reach
 * onComicLoaded, and its chapter list, which the server sends as one string, reaches onComicRead.
 * Both failures go to the same onError, so the view cannot tell which request failed.
 */
package com.comic.app.mvvm.viewmodel;

import com.comic.app.mvvm.contract.ComicPresenter;
import com.comic.app.mvvm.contract.ComicReadView;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Loads a comic's details and its (encoded) chapter list.
 */
public class ComicPresenterImpl extends BaseViewModel<ComicReadView, ApiRepository> implements ComicPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void loadComic(String comicId) {
        AppUtils.request(context, model.api.getComic(comicId), new ResultCallback<Bean<Comic>>() {
            @Override
            public void onSuccess(Bean<Comic> bean) {
                // The view gets the Bean whatever its code.
                view.onComicLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void loadChapterList(String comicId) {
        // The chapter list is passed on as the string the server sent, and decoding it is left to
        // the view.
        AppUtils.request(context, model.api.getChapters(comicId), new ResultCallback<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                view.onComicRead(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
