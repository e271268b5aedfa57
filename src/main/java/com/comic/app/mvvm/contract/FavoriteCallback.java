/*
 * Both answers carry a string payload in the server's Bean, and no error callback is declared
 * here.
 */
package com.comic.app.mvvm.contract;

import com.melvitix.tool.bean.Bean;

/**
 * Receives FavoritePresenter's answers to an add and to a removal.
 */
public interface FavoriteCallback {

    void onFavoriteAdded(Bean<String> resp);

    void onFavoriteRemoved(Bean<String> resp);
}
