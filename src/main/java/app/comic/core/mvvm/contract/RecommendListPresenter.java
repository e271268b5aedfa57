/*
 * Takes the section id, a page number and a page size.
 */
package app.comic.core.mvvm.contract;

/**
 * Loads a page of a recommendation section's comics.
 */
public interface RecommendListPresenter {
    void loadList(String id, int page, int size);
}
