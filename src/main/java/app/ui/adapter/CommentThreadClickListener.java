/*
 * Opens the comment details screen for the clicked thread. It works the same way as the details
 * listener, passing the comment id under "commentId".
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.comment.CommentList;
import com.lorrilia.comic.mvvm.view.activity.ComicCommentDetailsActivity;

import app.base.core.common.ActivityNavigator;

public class CommentThreadClickListener implements View.OnClickListener {

    public final CommentList commentList;

    public CommentThreadClickListener(CommentAdapter owner, CommentList commentList) {
        this.commentList = commentList;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The comment id comes from the wrapped comment, so getComment() must be non-null.
        bundle.putString("commentId", commentList.getComment().getId());
        ActivityNavigator.start(ComicCommentDetailsActivity.class, bundle);
    }

}
