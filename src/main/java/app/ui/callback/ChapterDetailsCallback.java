/*
 * Receives chapter detail results wrapped in Bean from load, update, refresh, raw and count
 * requests, and receives failures through onError.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

public interface ChapterDetailsCallback {
    void onDetailsLoaded(Bean<ChapterDetails> data);
    void onDetailsUpdated(Bean<ChapterDetails> data);
    void onRawLoaded(Bean data);
    void onCountLoaded(Bean<Integer> data);

    void onDetailsRefreshed(Bean<ChapterDetails> data);

    void onError(Throwable e);
}
