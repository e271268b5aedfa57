/*
 * Implemented by whatever ComicFragment forwards the shown page's scroll to.
 */
package core.comic.main.mvvm.view.listener;

/**
 * Told how far a home page has scrolled: maxScroll is where its banner ends.
 */
public interface HomeScrollListener {
    void onScrolled(int maxScroll, int scrollY);
}
