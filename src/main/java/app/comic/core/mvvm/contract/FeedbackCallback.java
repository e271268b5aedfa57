/*
 * The reply arrives as a raw Bean; a failed request goes to onError.
 */
package app.comic.core.mvvm.contract;

import com.melvitix.tool.bean.Bean;

/**
 * Receives the server's answer to a feedback submission.
 */
public interface FeedbackCallback {
    void onFeedbackSubmitted(Bean bean);
    void onError(Throwable e);
}
