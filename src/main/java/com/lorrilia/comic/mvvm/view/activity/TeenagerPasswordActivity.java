/*
 * First step of turning teen mode on: the user types a 4-digit password, which is handed to
 * TeenagerPasswordReconfirmActivity under the key "password". This page stays on the back stack
 * and finishes when the event with code 124 arrives, so a successful reconfirm closes both pages.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.VerifyTextView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.base.core.net.ApiException;
import app.ui.BindingActivity;
import app.base.core.common.ActivityNavigator;
import app.ui.binding.VerifyTextBinding;
import app.lib.support.common.helper.tools.AppUtils;

/**
 * 青少年模式 - 密码设置页
 */
public class TeenagerPasswordActivity extends BindingActivity<VerifyTextBinding> {

    /**
     * True only for exactly four characters; it mirrors the enabled state of the next button.
     */
    public boolean passwordValid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_password;
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv:
                final Bundle bundle = new Bundle();
                // The text is passed on without being saved; the reconfirm page compares the
                // second entry against it.
                bundle.putString("password", binding.verifyText.getText().toString());
                ActivityNavigator.start(TeenagerPasswordReconfirmActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        switch (exception.code) {
            case 124:
                // Code 124 is posted once the mode has been saved, so this page then leaves the
                // stack.
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.frame);
        setEnabled(true);
        // 弹出输入法
        AppUtils.showKeyboard(binding.verifyText);
    }

    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);

        binding.verifyText.textChangeListener = new VerifyTextView.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                // Four characters, such as "1234", enable the blue button; anything shorter shows
                // the normal background and disables it.
                passwordValid = text.length() == 4;
                if (passwordValid) {
                    binding.label.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
                    binding.label.setEnabled(true);
                } else {
                    binding.label.setBackgroundResource(R.drawable.bg_button_blue_purplr_normal_25);
                    binding.label.setEnabled(false);
                }
            }
        };
        binding.label.setOnClickListener(this);
    }
}
