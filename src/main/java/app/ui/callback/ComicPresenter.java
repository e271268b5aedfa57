/*
 * One request taking a page number and a page size; nothing is returned.
 */
package app.ui.callback;

/**
 * Loads a page of the free comics.
 */
public interface ComicPresenter {
    void loadPage(int page, int size);
}
