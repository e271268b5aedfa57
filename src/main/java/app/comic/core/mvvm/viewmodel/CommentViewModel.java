/*
 * Presenter for the comment list. Each request goes through AppUtils.request with the
 * ApiRepository model. Each Bean reaches the CommentCallback unchanged, and each failure goes to
 * onError.
 */
package app.comic.core.mvvm.viewmodel;

import com.lorrilia.comic.mvvm.model.bean.comment.CommentList;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.comic.core.mvvm.contract.CommentCallback;
import app.comic.core.mvvm.contract.CommentPresenter;
import app.lib.support.common.helper.tools.AppUtils;
import app.repository.ApiRepository;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;

/**
 * Loads a comic's comments and sends new ones; every reply goes to the screen.
 */
public class CommentViewModel extends BaseViewModel<CommentCallback, ApiRepository> implements CommentPresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void fetchComments(String comicId, int sort, int page, int size) {
        // comicId, sort, page and size are sent to the server as given; sort is not checked
        // against the values CommentPresenter names.
        AppUtils.request(context, model.api.getComments(comicId, sort, page, size), new ResultCallback<Bean<List<CommentList>>>() {
            @Override
            public void onSuccess(Bean<List<CommentList>> bean) {
                view.onCommentsLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }

    @Override
    public void sendComment(String comicId, String chapterId, String text) {
        // chapterId and text are sent as given, with no check on the text here. The result reaches
        // onCommentSent without its code being read.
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
