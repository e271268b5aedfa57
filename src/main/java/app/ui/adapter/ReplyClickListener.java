/*
 * Click handler for a reply row. A click opens ComicCommentDetailsActivity through
 * ActivityNavigator, passing the reply's commentId and its own id as replyId in the Bundle.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.comment.Reply;
import com.lorrilia.comic.mvvm.view.activity.ComicCommentDetailsActivity;

import app.base.core.common.ActivityNavigator;

public class ReplyClickListener implements View.OnClickListener {

    public final Reply reply;

    public ReplyClickListener(ReplyAdapter adapter, Reply reply) {
        this.reply = reply;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("commentId", reply.getCommentId());
        bundle.putString("replyId", reply.getId());
        ActivityNavigator.start(ComicCommentDetailsActivity.class, bundle);
    }
}
