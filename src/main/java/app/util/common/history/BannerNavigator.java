/*
 * Holds static helpers for taps: a banner opens ComicDetailsActivity with its book id, and an ad
 * tap is written to the log.
 */
package app.util.common.history;

import android.os.Bundle;
import android.util.Log;

import com.lorrilia.comic.mvvm.model.bean.AD;
import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity;

import app.base.core.common.ActivityNavigator;

/**
 * What a tap on a banner or a recommended cover opens.
 */
public class BannerNavigator {

    /**
     * Opens the details of the banner's comic.
     */
    public static void record(BannerInfo banner) {
        Bundle extras = new Bundle();
        // The book id travels under the extra key "id".
        extras.putString("id", banner.getBookId());
        ActivityNavigator.start(ComicDetailsActivity.class, extras);
    }

    /**
     * An ad carries only its image, so its tap is only logged.
     */
    public static void onAdClick(AD ad) {
        // The tap is logged at info level under the tag "stat", with the ad's icon.
        Log.i("stat", "ad click " + ad.getIcon());
    }
}
