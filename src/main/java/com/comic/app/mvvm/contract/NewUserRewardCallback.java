/*
 * The coins arrive as an Integer in the server's Bean, and failures go to onError.
 */
package com.comic.app.mvvm.contract;

import com.melvitix.tool.bean.Bean;

/**
 * Receives the coins a completed reward task gave.
 */
public interface NewUserRewardCallback {

    void onNewUserRewardLoaded(Bean<Integer> resp);

    void onError(Throwable e);
}
