/*
 * Both calls take only the comic id, and the answers reach a FavoriteCallback.
 */
package com.comic.app.mvvm.contract;

/**
 * Adds a comic to the shelf or takes it off.
 */
public interface FavoritePresenter {

    void addFavorite(String comicId);

    void removeFavorite(String comicId);
}
