package com.lorrilia.comic.app;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.tool.core.toast.HistoryManager;
import app.ui.viewmodel.WebContentBinding;

/**
 * Takes the QQ sign-in result: the QQ user's openid signs in at the server.
 */
public class QqLoginListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        WebContentBinding.loginByThird("qq", ((JSONObject) response).optString("openid"));
    }

    @Override
    public void onError(UiError error) {
        HistoryManager.showToast(error.errorMessage);
    }

    @Override
    public void onCancel() {
    }
}
