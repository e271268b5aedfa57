/*
 * Implemented by the screen. LogoutViewModel forwards the server's answer or the failure to it.
 */
package app.ui.main.mvvm.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Receives the result of signing out.
 */
public interface LogoutCallback {
    void onLogoutResult(Bean bean);
    void onError(Throwable e);
}
