/*
 * Receives the loaded Config wrapped in Bean, or a Throwable through onError.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.Config;
import com.melvitix.tool.bean.Bean;

public interface ConfigCallback {
    void onConfigLoaded(Bean<Config> data);
    void onError(Throwable e);
}
