/*
 * Both calls take the same tab type and return nothing.
 */
package app.ui.callback;

/**
 * Loads a home tab's banners and recommendation sections; type 1 is the recommend tab, 2 the hot tab.
 */
public interface HomeLoader {
    void loadBanners(int type);

    void loadRecommends(int type);
}
