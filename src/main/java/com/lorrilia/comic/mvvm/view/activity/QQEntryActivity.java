/*
 * Opens only to run QQ login: initViews starts it through App.qqLogin with App.tencent, and
 * onActivityResult forwards the QQ result to the SDK before closing.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorrilia.comic.app.App;
import com.tencent.tauth.Tencent;

import app.ui.BaseActivity;
import app.lib.support.common.helper.tools.AppUtils;

/**
 * @Describe QQ登录过渡页面，用于接收QQ登录结果
 */
public class QQEntryActivity extends BaseActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // QQ登录请求码
        if(requestCode== 11101){
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencent);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Closes after any result, whatever the request code.
        finish();
    }

    @Override
    public void initViews() {
        AppUtils.applyEnabled(this,true);
        App.qqLogin.login(getSelf(), "all", App.tencent);
    }
}
