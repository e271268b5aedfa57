/*
 * A single call carries both the feedback text and the contact.
 */
package app.comic.core.mvvm.contract;

/**
 * Sends feedback with the user's contact to the server.
 */
public interface FeedbackPresenter {
    void submit(String content, String contact);
}
