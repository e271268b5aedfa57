/*
 * Lets every presenter report a failed request in one way.
 */
package app.comic.core.mvvm.contract;

/**
 * A screen that takes replies from a presenter: a failed request (no reply) ends here.
 */
public interface BaseView {

    void onError(Throwable e);
}
