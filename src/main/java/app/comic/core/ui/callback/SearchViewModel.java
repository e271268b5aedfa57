/*
 * SearchPresenter implements this contract and delivers each reply to a PageCallback.
 */
package app.comic.core.ui.callback;

/**
 * Loads the hot searches and pages through the results of a keyword.
 */
public interface SearchViewModel {
    void loadHome();

    void search(String keyword, int page, int size);
}
