/*
 * Lets a user reset a password with an SMS code and a new password for a mobile number taken from
 * the launch extras. Two text watchers keep the flags codeFilled and passwordValid up to date, and
 * refreshSubmitButton enables the submit view only when both are true. Clicks either request a new
 * code and start a 60-second countdown, or send the new password and code through the reset
 * presenter. The submitting flag blocks repeat submits until onResetResult or onError clears it.
 * The presenters are created in initViews and used from onClick.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import app.comic.core.config.AdCache;
import app.comic.main.data.type.SmsScene;
import app.base.core.net.ApiException;
import app.tool.core.toast.ToastUtils;
import app.ui.BindingActivity;
import app.ui.binding.AbstractInputFormBinding;
import app.comic.main.mvp.contract.ForgetPasswordView;
import app.core.main.ui.callback.ResetPresenter;
import app.core.main.ui.callback.ResetView;
import app.comic.main.mvp.contract.SendCodePresenter;
import app.core.main.ui.support.listener.CodeCountDownTimer;
import app.core.main.ui.presenter.ResetPresenterImpl;
import app.comic.main.mvp.presenter.SendCodePresenterImpl;
import app.lib.support.common.helper.tools.AppUtils;

public class SafeChangePasswordActivity extends BindingActivity<AbstractInputFormBinding> implements ForgetPasswordView, ResetView {
    public ResetPresenter resetPresenter;
    public SendCodePresenter codePresenter;

    /**
     * Read from the "mobile" extra; it stays null when the activity starts without extras and is
     * passed to sendCode as it is.
     */
    public String mobile;
    /**
     * True once the code field holds 4 or more characters.
     */
    public boolean codeFilled;
    public boolean passwordValid;
    /**
     * Blocks a second reset request while one is pending; both result callbacks clear it.
     */
    public boolean submitting;

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(this, binding.flDop);
        setEnabled(true);
        // Without extras the number field keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mobile = bundle.getString("mobile");
            binding.cteCate.setText(mobile);
        }
        codePresenter = AppUtils.getViewModel(this, SendCodePresenterImpl.class);
        resetPresenter = AppUtils.getViewModel(this, ResetPresenterImpl.class);
    }

    @Override
    public void initData() {
        binding.ivIc.setOnClickListener(this);
        binding.etBook.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // For example, "123" keeps the submit view disabled, while "1234" enables it if
                // the password also qualifies.
                codeFilled = code.length() >= 4;
                // Called after every edit so the submit view follows the state of both fields.
                refreshSubmitButton(SafeChangePasswordActivity.this);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // The text of etContent is the new password and needs six characters or more. The
                // clear icon shows for any non-empty text.
                passwordValid = password.length() >= 6;
                if (password.length() > 0) {
                    binding.ivIc2.setVisibility(View.VISIBLE);
                } else {
                    binding.ivIc2.setVisibility(View.GONE);
                }
                refreshSubmitButton(SafeChangePasswordActivity.this);
            }
        });
        binding.cteCate2.setOnClickListener(this);
        binding.ivIc2.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
    }

    @Override
    public void onError(Throwable ex) {
        // Clearing the flag lets the user submit again after a failed request; the countdown is
        // left running.
        submitting = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_resend:
                // The code is requested first, then the resend view is disabled so it can't be
                // tapped again until resetResendButton runs.
                codePresenter.sendCode(mobile, SmsScene.NORMAL.code);
                // only a full-length countdown records the mobile and the send time
                if (60000 == countdownMillis) {
                    AdCache.lastMobile = mobile;
                    AdCache.lastSendTime = System.currentTimeMillis();
                }
                // A new 60000 ms timer with 1000 ms ticks replaces the stored reference on each
                // tap.
                countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);
                binding.cteCate2.setEnabled(false);
                binding.cteCate2.setTextColor(ContextCompat.getColor(this, R.color.text_9));
                countDownTimer.start();
                break;
            case R.id.iv_password_clear:
                binding.etContent.setText("");
                break;
            case R.id.tv_finish:
                if (!submitting) {
                    // Passes the new password first and the code second; submitting is set only
                    // after this call returns.
                    resetPresenter.resetPassword(binding.etContent.getText().toString(), binding.etBook.getText().toString());
                    submitting = true;
                }
                break;
        }
    }

    public CountDownTimer countDownTimer;
    /**
     * Compared with 60000 in onClick; while it holds that value, each resend records the mobile
     * and the send time.
     */
    public long countdownMillis = 60000L;

    /**
     * Undoes what onClick did on resend: re-enables the view, sets a resend label and swaps the
     * text_9 color back to text_3.
     */
    public static void resetResendButton(SafeChangePasswordActivity self) {
        self.binding.cteCate2.setEnabled(true);
        self.binding.cteCate2.setText("重新发送");
        self.binding.cteCate2.setTextColor(ContextCompat.getColor(self, R.color.text_3));
    }

    /**
     * Returns the activity's binding as a plain ViewDataBinding to callers that hold the activity.
     */
    public static ViewDataBinding getBinding(SafeChangePasswordActivity self) {
        return self.binding;
    }

    /**
     * Sets the background, text color and enabled state together so they always agree; for
     * example, codeFilled true with passwordValid false gives the bg_button_gray_e0e0e0_25
     * background, text_9 color and a disabled view.
     */
    public static void refreshSubmitButton(SafeChangePasswordActivity self) {
        if (self.codeFilled && self.passwordValid) {
            self.binding.tvName.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
            self.binding.tvName.setTextColor(ContextCompat.getColor(self.getSelf(), R.color.white));
            self.binding.tvName.setEnabled(true);
        } else {
            self.binding.tvName.setBackgroundResource(R.drawable.bg_button_gray_e0e0e0_25);
            self.binding.tvName.setTextColor(ContextCompat.getColor(self.getSelf(), R.color.text_9));
            self.binding.tvName.setEnabled(false);
        }
    }

    @Override
    public void onResetResult(Bean bean) {
        // Cleared first so that a null bean or an error code still allows another submit.
        submitting = false;
        if (null != bean) {
            // Only code 200 counts as success: it shows a toast, posts an ApiException with code
            // 116 through AppUtils.post and closes the screen.
            if (bean.getCode() == 200) {
                ToastUtils.showToast("密码重置成功啦～");
                AppUtils.post(new ApiException(116, null));
                finish();
            } else {
                // Any other code shows the message from the bean; a null bean shows nothing.
                ToastUtils.showError(bean.getMsg());
            }
        }
    }

    @Override
    public void onSendCodeResult(Bean bean) {
        // Only a successful send gives feedback; a failed send or a null bean shows nothing here.
        if (null != bean && bean.getCode() == 200) {
            ToastUtils.showToast("叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_change_password;
    }
}
