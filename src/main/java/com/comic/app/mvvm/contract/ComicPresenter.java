/*
 * Contract implemented by ComicPresenterImpl, whose answers reach a ComicReadView.
 */
package com.comic.app.mvvm.contract;

/**
 * Loads a comic and its chapter list for the reader and the details screen.
 */
public interface ComicPresenter {

    void loadComic(String comicId);

    void loadChapterList(String comicId);
}
