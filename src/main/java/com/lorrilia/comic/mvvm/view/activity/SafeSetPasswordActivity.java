/*
 * Lets a user set a password in a single input field. A text watcher enables the action view once
 * the text has 6 or more characters and shows the clear icon for any non-empty text. The action
 * view hands the text to the set-password presenter. onSetResult reports the outcome, and on code
 * 200 it posts an ApiException with code 116 and closes the screen.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import app.base.core.net.ApiException;
import app.tool.core.toast.ToastUtils;
import app.ui.BindingActivity;
import app.ui.binding.SearchBarBinding;
import app.core.main.ui.callback.SetPasswordPresenter;
import app.core.main.ui.callback.SetPasswordView;
import app.core.main.ui.presenter.SetPasswordPresenterImpl;
import app.lib.support.common.helper.tools.AppUtils;

public class SafeSetPasswordActivity extends BindingActivity<SearchBarBinding> implements SetPasswordView {
    public SetPasswordPresenter presenter;
    public boolean passwordValid;

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(this, binding.container);
        setEnabled(true);
        // The presenter is created before the keyboard opens on inputField, so the user can start
        // typing at once.
        presenter = AppUtils.getViewModel(this, SetPasswordPresenterImpl.class);
        AppUtils.showKeyboard(binding.inputField);
    }

    @Override
    public void initData() {
        binding.clearIcon.setOnClickListener(this);
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // For example, "abcde" leaves passwordValid false and the action disabled, while
                // "abcdef" enables it.
                passwordValid = password.length() >= 6;
                if (password.length() > 0) {
                    binding.passwordIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.passwordIcon.setVisibility(View.GONE);
                }
                // The button state is set inline here, with bg_f2f2f2_20 as the disabled
                // background.
                if (passwordValid) {
                    binding.actionText.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
                    binding.actionText.setTextColor(ContextCompat.getColor(SafeSetPasswordActivity.this.getSelf(), R.color.white));
                    binding.actionText.setEnabled(true);
                } else {
                    binding.actionText.setBackgroundResource(R.drawable.bg_f2f2f2_20);
                    binding.actionText.setTextColor(ContextCompat.getColor(SafeSetPasswordActivity.this.getSelf(), R.color.text_9));
                    binding.actionText.setEnabled(false);
                }
            }
        });
        binding.passwordIcon.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.iv_password_clear:
                binding.inputField.setText("");
                break;
            case R.id.tv_finish:
                // Each tap sends the current text; the view only becomes enabled once the watcher
                // has seen at least 6 characters.
                presenter.setPassword(binding.inputField.getText().toString());
                break;
        }
    }

    @Override
    public void onSetResult(Bean data) {
        // A null result is ignored; code 200 is success, and any other code shows the message from
        // the bean.
        if (null != data) {
            if (data.getCode() == 200) {
                ToastUtils.showToast("密码设置成功啦～");
                AppUtils.post(new ApiException(116, null));
                finish();
            } else {
                ToastUtils.showError(data.getMsg());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_set_password;
    }
}
