/*
 * Second step of turning teen mode on: the password entered here must match the one received in
 * the "password" extra. On a match it saves the password, stores status true and posts an event
 * with code 124 and true. That finishes this page and the first password page, and lets
 * TeenagerActivity relabel its actions. A mismatch shows a toast and keeps the page open.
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
import app.ui.binding.VerifyInputBaseBinding;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

/**
 * 青少年模式 - 密码再次确认页
 */
public class TeenagerPasswordReconfirmActivity extends BindingActivity<VerifyInputBaseBinding> {

    /**
     * First entry from the previous page. It stays null when no extras arrive, and then every
     * attempt counts as wrong.
     */
    public String firstPassword;

    public boolean passwordValid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_password_reconfirm;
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
                // Both entries must match exactly. The password is saved first, then the status,
                // and only then is the event posted that makes the pages react.
                if (firstPassword != null && firstPassword.equals(binding.verifyText.getText().toString())) {
                    // 保存密码和状态
                    AppUtils.putString(activity, "teenagerPassword", firstPassword);
                    AppUtils.putBoolean(activity, "teenagerStatus", true);
                    // 发送消息给调用方
                    AppUtils.post(new ApiException(124, true));
                } else {
                    // On a mismatch nothing is saved and the user can retype.
                    ToastUtils.showToast("密码错误");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        switch (exception.code) {
            case 124:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.container);
        setEnabled(true);
        // 弹出输入法
        AppUtils.showKeyboard(binding.verifyText);
        // 获取第一次的密码
        final Bundle bundle = getIntent().getExtras();
        // Without extras firstPassword stays null, which the click check above handles as a wrong
        // password.
        if (bundle != null) {
            firstPassword = bundle.getString("password");
        }
    }

    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);

        binding.verifyText.textChangeListener = new VerifyTextView.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                // The button becomes usable only at exactly four characters, for example "1234"; a
                // shorter input disables it again.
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
