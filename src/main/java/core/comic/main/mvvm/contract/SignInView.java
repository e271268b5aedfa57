/*
 * UserViewModel calls onUserInfoFailed with the answer bean after every third-party sign-in
 * answer, successful or not.
 */
package core.comic.main.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.BaseView;

/**
 * Gets the server's answer to a sign-in, whatever it is.
 */
public interface SignInView extends BaseView {
    void onUserInfoFailed(Bean<UserInfo> bean);
}
