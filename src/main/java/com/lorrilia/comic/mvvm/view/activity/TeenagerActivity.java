/*
 * Entry page for teen mode: it shows an intro text with the app name and labels its actions by
 * whether the mode is currently on. The initial state comes from LoginChecker. An event with code
 * 124, posted by the close and reconfirm pages, carries the new Boolean state and relabels the
 * page. A tap on the action opens the close page when the mode is on, else the password setup
 * page.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.view.View;

import com.lorrilia.yidan.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.base.core.net.ApiException;
import app.ui.BindingActivity;
import app.base.core.common.ActivityNavigator;
import app.ui.binding.DeleteDialogBinding;
import app.lib.support.common.helper.tools.AppUtils;
import app.history.LoginChecker;

/**
 * 青少年模式页
 */
public class TeenagerActivity extends BindingActivity<DeleteDialogBinding> {

    /**
     * Cached state that decides which page the action tap opens; updateTeenagerModeUi is its only
     * writer.
     */
    public boolean teenagerModeOpen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_open:
                if (teenagerModeOpen) {
                    // 进入关闭青少年模式页
                    ActivityNavigator.start(TeenagerCloseActivity.class);
                } else {
                    // 进入设置密码页
                    ActivityNavigator.start(TeenagerPasswordActivity.class);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        // Code 124 carries the new state as a Boolean in data, so this cast expects it to be one.
        switch (exception.code) {
            case 124:
                updateTeenagerModeUi((Boolean) exception.data);
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.rootLayout);
        setEnabled(true);

        // The app name string is placed between the two fixed sentences of the notice.
        final StringBuilder builder = new StringBuilder();
        builder.append("为呵护未成年人健康成长，");
        builder.append(activity.getResources().getString(com.qq.e.R.string.app_name));
        builder.append("特别推出青少年模式，该模式部分功能将无法正常使用。请监护人主动选择，并设置监护密码。");
        binding.titleText.setText(builder.toString());
        // 读取青少年模式状态
        updateTeenagerModeUi(LoginChecker.isTeenagerMode(activity));
    }

    @Override
    public void initData() {
        // Both views send taps to onClick, which picks the action by view id.
        binding.imageView.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    // 适配青少年状态
    public final void updateTeenagerModeUi(boolean open) {
        // 记录状态
        teenagerModeOpen = open;
        // 根据状态更新文案
        binding.actionText.setText(teenagerModeOpen ? "青少年模式已开启" : "青少年模式");
        // The subtitle names what a tap will do: close when the mode is on, open when it is off.
        binding.subtitleText.setText(teenagerModeOpen ? "关闭青少年模式" : "开启青少年模式");
    }
}
