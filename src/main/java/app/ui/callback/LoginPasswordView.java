/*
 * Extends BaseView with one callback that receives the whole login reply Bean.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import app.comic.core.mvvm.contract.BaseView;

/**
 * A screen that logs in.
 */
public interface LoginPasswordView extends BaseView {
    void onLoginResult(Bean<UserInfo> data);
}
