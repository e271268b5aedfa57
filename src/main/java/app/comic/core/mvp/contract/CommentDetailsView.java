/*
 * The callbacks CommentPresenter drives. Each receives the server's whole Bean without a code
 * check, and onError receives a failure from any of the presenter's requests.
 */
package app.comic.core.mvp.contract;

import com.lorrilia.comic.mvvm.model.bean.comment.CommentDetails;
import com.lorrilia.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tool.bean.Bean;

/**
 * The comment details screen, as its presenter (app.ui.callback.StatusCallback) answers it.
 */
public interface CommentDetailsView {
    void onCommentDetailsLoaded(Bean<CommentDetails> data);

    void onReplySent(Bean<Object> data);

    void onReplyListLoaded(Bean<ReplyList> data);

    /**
     * The data is the new like state.
     */
    void onLikeChecked(Bean<Object> data);

    void onVoidResult(Bean<Object> data);

    void onError(Throwable e);
}
