/*
 * Receives the result of a feed ad load for a chapter image adapter. It places the first returned
 * ad's view into the binding's footer layout. It posts an ApiException with code 130 both on error
 * and after a successful load, so listeners hear that the load has ended.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import app.base.core.net.ApiException;
import app.ui.binding.AdLayoutBaseBinding;
import app.lib.support.common.helper.tools.AppUtils;

public class FeedAdCallback implements KsLoadManager.FeedAdListener {

    public final AdLayoutBaseBinding container;
    public final ChapterImageAdapter owner;

    public FeedAdCallback(ChapterImageAdapter owner, AdLayoutBaseBinding b) {
        this.owner = owner;
        this.container = b;
    }

    @Override
    public void onError(int i, String s) {
        AppUtils.post(new ApiException(130, null));
        String err = "===============" + s;
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null or empty list returns early, without posting the 130 event.
        if (list == null || list.size() <= 0) return;
        KsFeedAd feedAd = list.get(0);
        View mFeedView = feedAd.getFeedView(owner.activity);
        // Old children are removed first so the footer holds only the newest ad view.
        container.footerLayout.removeAllViews();
        container.footerLayout.addView(mFeedView);
        AppUtils.post(new ApiException(130, null));
    }

}
