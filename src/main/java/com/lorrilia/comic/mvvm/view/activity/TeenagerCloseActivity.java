/*
 * Turns teen mode off after the user enters the saved 4-digit password. initViews reads the
 * password from the "teenagerPassword" preferences file. A match removes the password, stores
 * status false and posts an event with code 124 and false. Teen-mode pages subscribed to that code
 * react: this page finishes itself, and TeenagerActivity relabels its actions. A wrong entry only
 * shows a toast.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Context;
import android.view.View;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.VerifyTextView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.base.core.net.ApiException;
import app.ui.BindingActivity;
import app.ui.binding.VerifyInputBinding2;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

/**
 * 青少年模式 - 关闭页
 */
public class TeenagerCloseActivity extends BindingActivity<VerifyInputBinding2> {

    /**
     * Empty string when no password was ever saved, since that is the read default.
     */
    public String savedPassword;

    /**
     * True only while the input holds exactly four characters; it also drives the confirm button
     * state.
     */
    public boolean passwordValid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenager_close;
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
                // The whole typed text must equal the saved password.
                if (savedPassword != null && savedPassword.equals(binding.codeInput.getText().toString())) {
                    // 移除状态和密码
                    AppUtils.remove(activity, "teenagerPassword");
                    // The status is set to false alongside removing the password, so both record
                    // the mode as off.
                    AppUtils.putBoolean(activity, "teenagerStatus", false);
                    // 发送消息给调用方
                    AppUtils.post(new ApiException(124, false));
                } else {
                    ToastUtils.showToast("密码错误");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        // This page posts 124 itself on success, so a correct password also closes this page.
        switch (exception.code) {
            case 124:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.sendLayout);
        setEnabled(true);
        AppUtils.showKeyboard(binding.codeInput);
        savedPassword = activity.getSharedPreferences("teenagerPassword", Context.MODE_PRIVATE).getString("teenagerPassword", "");
    }

    @Override
    public void initData() {
        binding.clearImage.setOnClickListener(this);
        binding.codeInput.textChangeListener = new VerifyTextView.TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                // For example, "123" leaves the button grey and disabled, while "1234" turns it
                // blue and enables it.
                passwordValid = text.length() == 4;
                if (passwordValid) {
                    binding.hintText.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
                    binding.hintText.setEnabled(true);
                } else {
                    binding.hintText.setBackgroundResource(R.drawable.bg_f2f2f2_20);
                    binding.hintText.setEnabled(false);
                }
            }
        };
        binding.hintText.setOnClickListener(this);
    }
}
