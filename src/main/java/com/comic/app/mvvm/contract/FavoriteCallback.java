package com.comic.app.mvvm.contract;

import com.melvitix.tool.bean.Bean;

/**
 * Receives FavoritePresenter's answers: onStringLoaded for an add, onStringLoaded2 for a removal.
 */
public interface FavoriteCallback {

    void onStringLoaded(Bean<String> resp);

    void onStringLoaded2(Bean<String> resp);
}
