/*
 * Two callbacks; the list comes as a single String in a Bean, not as parsed items.
 */
package app.ui.callback;

import com.melvitix.tool.bean.Bean;

/**
 * The video tab: a loaded page of video addresses (encoded), or a failed load.
 */
public interface VideoListener {
    void onReload();

    void onVideoListLoaded(Bean<String> bean);
}
