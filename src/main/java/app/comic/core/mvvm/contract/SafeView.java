/*
 * Gets one callback per request kind, each with the raw Bean, and inherits onError from BaseView
 * for requests that fail.
 */
package app.comic.core.mvvm.contract;

import com.lorrilia.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tool.bean.Bean;

/**
 * The account security screen: the bindings, the WeChat settings and the (un)bind replies.
 */
public interface SafeView extends BaseView {

    void onSafeInfo(Bean<SafeInfo> infoBean);

    void onWechatConfig(Bean<String> configBean);

    void onBindResult(Bean bean);

    void onUnbindResult(Bean bean);
}
