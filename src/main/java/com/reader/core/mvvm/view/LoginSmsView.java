/*
 * Callback through which WxLoginPresenter hands over the loaded login config bean.
 */
package com.reader.core.mvvm.view;

import com.melvitix.tool.bean.Bean;

/**
 * Receives the encoded WeChat login config.
 */
public interface LoginSmsView {
    void onLoginConfig(Bean<String> bean);
}
