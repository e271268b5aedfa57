/*
 * Callback for AdBannerPresenter: it receives the ad list of one position, wrapped in the server's
 * Bean with its code.
 */
package com.app.main.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.AD;
import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * A screen showing the ads of one ad position.
 */
public interface AdBannerView {
    void onBannerLoaded(Bean<List<AD>> bean);
}
