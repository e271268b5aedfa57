/*
 * Receives user info and a token, each wrapped in Bean, or an error.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

public interface UserInfoCallback {
    void onUserInfoLoaded(Bean<UserInfo> data);
    void onTokenLoaded(Bean<String> data);
    void onError(Throwable e);
}
