/*
 * Each page arrives as a list of the same BannerInfo items the home sections show; a failed page
 * request goes to onError.
 */
package app.comic.core.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * The screen listing all comics of a recommendation section, a page at a time.
 */
public interface RecommendListView {
    void onListResult(Bean<List<BannerInfo>> listBean);

    void onError(Throwable e);
}
