/*
 * Receives the two parts of a home page load, banners and recommendation sections, each through
 * its own call, plus any failure through onError.
 */
package app.comic.core.mvvm.callback;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * A home tab page that takes the banners and recommendation sections HomeLoader loads.
 */
public interface HomeLoadCallback {
    void onBannersLoaded(Bean<List<BannerInfo>> data);

    void onRecommendLoaded(Bean<List<Recommend>> data);

    void onError(Throwable e);
}
