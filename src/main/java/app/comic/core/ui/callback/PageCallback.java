/*
 * Adds to PageListener the banner-list reply that SearchPresenter.loadHome delivers for the hot
 * searches.
 */
package app.comic.core.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.ui.callback.PageListener;

/**
 * The search screen: a page of results, and the hot searches.
 */
public interface PageCallback extends PageListener {
    void onBannersLoaded(Bean<List<BannerInfo>> data);
}
