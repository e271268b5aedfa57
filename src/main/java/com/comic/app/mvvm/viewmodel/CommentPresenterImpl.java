/*
 * Posts a comment through ApiService.sendComment and relays the outcome to the view. A received
 * Bean goes to onCommentSent and a failure goes to onError. createModel supplies the ApiRepository
 * whose api field the request goes through.
 */
package com.comic.app.mvvm.viewmodel;

import com.comic.app.mvvm.contract.CommentSendCallback;
import com.comic.app.mvvm.contract.ReaderCommentPresenter;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;

/**
 * Sends the comment written in the reader on the chapter being read.
 */
public class CommentPresenterImpl extends BaseViewModel<CommentSendCallback, ApiRepository> implements ReaderCommentPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void sendComment(String comicId, String chapterId, String text) {
        // The data type is Object, so the Bean's code is the only sign that the comment was
        // accepted. onCommentSent receives the Bean without any check of that code.
        AppUtils.request(context, model.api.sendComment(comicId, chapterId, text), new ResultCallback<Bean<Object>>() {
            @Override
            public void onSuccess(Bean<Object> bean) {
                view.onCommentSent(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
