/*
 * Callbacks for a comment post: the answer has no typed payload, and failures go to onError.
 */
package com.comic.app.mvvm.contract;

import com.melvitix.tool.bean.Bean;

/**
 * Receives the answer to a comment sent from the reader.
 */
public interface CommentSendCallback {

    void onCommentSent(Bean<Object> resp);

    void onError(Throwable e);
}
