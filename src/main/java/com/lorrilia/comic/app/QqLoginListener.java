/*
 * Bridges the QQ SDK's callbacks to the app. A completed sign-in becomes an event through
 * AppUtils.post, an error becomes a toast of its message, and a cancel does nothing.
 */
package com.lorrilia.comic.app;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.base.core.net.ApiException;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

/**
 * Takes the QQ sign-in result and posts the QQ user's openid as event 105: MainActivity signs in
 * with it when no one is signed in, SafeActivity binds it to the signed-in account.
 */
public class QqLoginListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        // The response is cast to JSONObject. optString yields an empty string when openid is
        // absent, so event 105 is still posted, with an empty id.
        AppUtils.post(new ApiException(105, ((JSONObject) response).optString("openid")));
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.showToast(error.errorMessage);
    }

    @Override
    public void onCancel() {
    }
}
