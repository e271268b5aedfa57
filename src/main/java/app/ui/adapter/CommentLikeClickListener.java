/*
 * Toggles a like on a comment for a signed-in user. It vibrates for 20 ms, sends the like request
 * through the owning adapter's repository, and on a 200 reply posts an ApiException as an event:
 * code 126 after liking, 127 after unliking, each carrying the comment id.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.comment.Comment;
import com.melvitix.tool.bean.Bean;

import app.base.core.net.ApiException;
import app.history.LoginChecker;
import app.ui.ResultCallback;
import app.lib.support.common.helper.tools.AppUtils;

public class CommentLikeClickListener implements View.OnClickListener {

    public final CommentAdapter owner;
    public final Comment comment;

    public CommentLikeClickListener(CommentAdapter owner, Comment comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // A null userInfo sends the user to the login prompt instead of sending the request.
        if (owner.userInfo != null) {
            AppUtils.vibrate(owner.host, 20L);

            // 点赞/取消点赞
            boolean like = comment.getIsLike() != 1;
            AppUtils.request(owner.context, owner.repository.api.like(comment.getId(), like), new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Only a 200 code posts an event; other codes post nothing.
                    if (((Bean) result).getCode() == 200) { // 成功
                        if (like) {
                            AppUtils.post(new ApiException(126, comment.getId())); // 喜欢
                        } else {
                            AppUtils.post(new ApiException(127, comment.getId())); // 取消喜欢
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        } else {
            LoginChecker.promptLogin(owner.host);
        }
    }

}
