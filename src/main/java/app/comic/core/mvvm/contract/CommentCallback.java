/*
 * Each request result arrives as the Bean received, reply code included. A failure of any of the
 * three requests goes to the one onError.
 */
package app.comic.core.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.comment.CommentList;
import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * The comment list screen: a page of comments, the result of a sent comment and of a deletion.
 */
public interface CommentCallback {
    void onCommentsLoaded(Bean<List<CommentList>> data);

    void onCommentSent(Bean<Object> data);

    void onDeleteResult(Bean<Object> data);

    void onError(Throwable e);
}
