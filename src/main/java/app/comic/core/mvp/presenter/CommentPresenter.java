/*
 * Turns StatusCallback calls into requests on ApiRepository's api and routes each result to the
 * matching CommentDetailsView method. Every request goes through call, which runs it with
 * AppUtils.request. call passes the whole Bean on whatever its code, and sends any failure to
 * view.onError.
 */
package app.comic.core.mvp.presenter;

import com.melvitix.tool.bean.Bean;

import java.util.function.Consumer;

import app.comic.core.mvp.contract.CommentDetailsView;
import app.lib.support.common.helper.tools.AppUtils;
import app.repository.ApiRepository;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.StatusCallback;
import io.reactivex.Observable;

/**
 * The comment details presenter: the comment, its replies, a new reply and the comment's like.
 */
public class CommentPresenter extends BaseViewModel<CommentDetailsView, ApiRepository> implements StatusCallback {

    @Override
    public BaseModel createModel() {
        // The repository whose api field every request below uses.
        return new ApiRepository();
    }

    /**
     * A page of the comment's replies; with a replyId, the page holding that reply.
     */
    @Override
    public void onIndexedResult(String commentId, String replyId, int page, int size) {
        call(model.api.getReplies(commentId, replyId, page, size), view::onReplyListLoaded);
    }

    /**
     * A reply to the comment, or to the reply replyId of the user toId when they are set.
     */
    @Override
    public void onPairResult(String commentId, String replyId, String toId, String content) {
        call(model.api.sendReply(commentId, replyId, toId, content), view::onReplySent);
    }

    @Override
    public void onFlagChanged(String commentId, boolean like) {
        // Passes like to the api unchanged, and the answer goes to onLikeChecked.
        call(model.api.like(commentId, like), view::onLikeChecked);
    }

    /**
     * Loads the comment with the comic it is on.
     */
    @Override
    public void onStatusMessage(String commentId) {
        call(model.api.getCommentDetails(commentId), view::onCommentDetailsLoaded);
    }

    /**
     * model, view and context come from BaseViewModel. T is the Bean's data type, so each view
     * method receives exactly the Bean its request returns.
     */
    private <T> void call(Observable<Bean<T>> observable, Consumer<Bean<T>> onResult) {
        AppUtils.request(context, observable, new ResultCallback<Bean<T>>() {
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
