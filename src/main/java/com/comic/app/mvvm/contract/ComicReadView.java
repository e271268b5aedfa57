/*
 * Callbacks for ComicPresenterImpl: onComicRead receives the chapter list as the server's string,
 * and both requests share onError.
 */
package com.comic.app.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

/**
 * Receives what ComicPresenter loads: the comic, and its chapter list (encoded).
 */
public interface ComicReadView {

    void onComicLoaded(Bean<Comic> resp);

    void onComicRead(Bean<String> resp);

    void onError(Throwable e);
}
