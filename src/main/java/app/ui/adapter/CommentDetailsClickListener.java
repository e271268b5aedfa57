/*
 * Opens the comment details screen for the clicked comment. The comment id is passed in a Bundle
 * under "commentId".
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.comment.CommentList;
import com.lorrilia.comic.mvvm.view.activity.ComicCommentDetailsActivity;

import app.base.core.common.ActivityNavigator;

public class CommentDetailsClickListener implements View.OnClickListener {

    public final CommentList commentList;

    public CommentDetailsClickListener(CommentAdapter owner, CommentList commentList) {
        this.commentList = commentList;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The details screen looks the comment up by this key.
        bundle.putString("commentId", commentList.getComment().getId());
        ActivityNavigator.start(ComicCommentDetailsActivity.class, bundle);
    }

}
