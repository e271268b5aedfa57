/*
 * SetUpViewModel.setAutoBuy reports its answer through onClearCacheResult and its failures through
 * onError.
 */
package app.ui.main.mvvm.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Receives the result of saving the auto-buy setting.
 */
public interface SetUpCallback {
    void onClearCacheResult(Bean bean);
    void onError(Throwable e);
}
