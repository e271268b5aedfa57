package app.util.common.history;

import android.content.Intent;
import android.util.Log;

import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.AD;
import com.lorrilia.comic.mvvm.model.bean.BannerInfo;

/**
 * What a tap on a banner or a recommended cover opens.
 */
public class HistoryManager {

    /**
     * Opens the details of the banner's comic (named, as that screen enters the build with its
     * own issue).
     */
    public static void record(BannerInfo banner) {
        Intent intent = new Intent().setClassName(App.instance,
                "com.lorrilia.comic.mvvm.view.activity.ComicDetailsActivity");
        intent.putExtra("id", banner.getBookId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.instance.startActivity(intent);
    }

    /**
     * An ad carries only its image, so its tap is only logged.
     */
    public static void onAdClick(AD ad) {
        Log.i("stat", "ad click " + ad.getIcon());
    }
}
