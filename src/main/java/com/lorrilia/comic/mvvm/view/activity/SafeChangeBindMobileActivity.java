/*
 * Runs the screen for changing the bound mobile number, which needs a new phone number, an SMS
 * code and a password. Three text watchers keep phoneValid, codeValid and passwordValid current,
 * and updateSubmitButton enables submit only when all three hold. onClick routes taps by view id:
 * it can clear the phone or password field, close the screen, request a code with a 60-second
 * ChangeMobileCountDownTimer, or send phone, password and code to bindPresenter. Results return
 * through onSendCodeResult, onBindResult and onError. The submitting flag blocks repeat submits
 * until one of those callbacks clears it.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import app.base.core.net.ApiException;
import app.ui.BindingActivity;
import app.comic.core.config.AdCache;
import app.comic.main.data.type.SmsScene;
import app.ui.binding.LoginFormBinding;
import app.comic.main.mvp.contract.BindMobileView;
import app.comic.main.mvp.contract.ForgetPasswordView;
import app.comic.main.mvp.contract.SendCodePresenter;
import app.comic.main.mvp.contract.BindMobilePresenter;
import app.comic.main.mvp.presenter.SendCodePresenterImpl;
import app.comic.main.mvp.presenter.VerifyPresenter;
import app.comic.main.mvp.view.listener.ChangeMobileCountDownTimer;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

public class SafeChangeBindMobileActivity extends BindingActivity<LoginFormBinding> implements ForgetPasswordView, BindMobileView {
    public String phone;
    /**
     * One flag per input (phone, code, password); all three must be true before submit is enabled.
     */
    public boolean phoneValid, codeValid, passwordValid;
    public BindMobilePresenter bindPresenter;
    public boolean submitting;
    public SendCodePresenter sendCodePresenter;
    public CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds (60 000); each new timer ticks every 1000 ms.
     */
    public long countdownMillis = 60 * 1000;
    /**
     * Checked with String.matches, so the whole entry must be 11 digits beginning with 1. For
     * example, 13900000000 passes, while 139000000001 (12 digits) fails.
     */
    public String phoneRegex = "^1[0-9]{10}$";

    /**
     * Static wrapper that runs resetResendButton on the given activity.
     */
    public static void callResetResendButton(SafeChangeBindMobileActivity thisActivity) {
        thisActivity.resetResendButton();
    }

    public static ViewDataBinding getBinding(SafeChangeBindMobileActivity thisActivity) {
        return thisActivity.binding;
    }

    /**
     * Enables the button only when phone, code and password are all valid. Otherwise it shows the
     * gray background and disables the view, so taps are not delivered.
     */
    public static void updateSubmitButton(SafeChangeBindMobileActivity thisActivity) {
        if (thisActivity.phoneValid && thisActivity.codeValid && thisActivity.passwordValid) {
            thisActivity.binding.label1.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
            thisActivity.binding.label1.setTextColor(ContextCompat.getColor(thisActivity.getSelf(), R.color.white));
            thisActivity.binding.label1.setEnabled(true);
        } else {
            thisActivity.binding.label1.setBackgroundResource(R.drawable.bg_f2f2f2_20);
            thisActivity.binding.label1.setTextColor(ContextCompat.getColor(thisActivity.getSelf(), R.color.text_9));
            thisActivity.binding.label1.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_change_bind_mobile;
    }

    @Override
    public void initData() {
        binding.icon1.setOnClickListener(this);
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone is stored for sends and submits. Its clear icon is visible only while
                // the field has text.
                phone = editable.toString();
                phoneValid = phone.matches(phoneRegex);
                if (phone.length() > 0) {
                    binding.icon2.setVisibility(View.VISIBLE);
                } else {
                    binding.icon2.setVisibility(View.GONE);
                }
                updateSubmitButton(SafeChangeBindMobileActivity.this);
            }
        });
        binding.thirdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                // Any code of at least 4 characters counts as valid; its content is not checked.
                codeValid = code.length() >= 4;
                updateSubmitButton(SafeChangeBindMobileActivity.this);
            }
        });
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = editable.toString();
                // Only length is checked: "abc123" (6 characters) passes and "abc12" fails. The
                // clear icon shows whenever any text is present.
                passwordValid = password.length() >= 6;
                if (password.length() > 0) {
                    binding.icon3.setVisibility(View.VISIBLE);
                } else {
                    binding.icon3.setVisibility(View.GONE);
                }
                updateSubmitButton(SafeChangeBindMobileActivity.this);
            }
        });
        binding.label2.setOnClickListener(this);
        binding.icon2.setOnClickListener(this);
        binding.icon3.setOnClickListener(this);
        binding.label1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Setting empty text fires the matching watcher, which resets that field's flag, hides
            // its clear icon and greys out submit.
            case R.id.iv_mobile_clear:
                binding.firstInput.setText("");
                break;
            // Clearing the password the same way sets passwordValid to false through the password
            // watcher.
            case R.id.iv_password_clear:
                binding.secondInput.setText("");
                break;
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_resend:
                // A code is sent only for a number matching phoneRegex; otherwise only a toast is
                // shown. The resend label is disabled and greyed before the countdown starts.
                if (phoneValid) {
                    sendCodePresenter.sendCode(this.phone, SmsScene.BIND_PHONE.code);
                    // Each send stores the number and the current time in AdCache.
                    if (countdownMillis == countdownMillis) {
                        AdCache.lastMobile = phone;
                        AdCache.lastSendTime = System.currentTimeMillis();
                    }
                    // The timer field is replaced on every send, so a reset always cancels the
                    // latest countdown.
                    countDownTimer = new ChangeMobileCountDownTimer(this, countdownMillis, 1000);
                    binding.label2.setEnabled(false);
                    binding.label2.setTextColor(ContextCompat.getColor(this, R.color.text_9));
                    countDownTimer.start();
                } else {
                    ToastUtils.showToast((Context) activity, "请输入正确的手机号吖~");
                }
                break;
            case R.id.tv_finish:
                if (!submitting) {
                    // Arguments go in the order phone, password (secondInput), code (thirdInput).
                    // The guard is set after the call and cleared by onBindResult or onError.
                    bindPresenter.verify(phone, binding.secondInput.getText().toString(), binding.thirdInput.getText().toString());
                    submitting = true;
                }
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(this, binding.frame);
        setEnabled(true);
        sendCodePresenter = AppUtils.getViewModel(this, SendCodePresenterImpl.class);
        bindPresenter = AppUtils.getViewModel(this, VerifyPresenter.class);
        AppUtils.showKeyboard(binding.firstInput);
    }

    @Override
    public void onError(Throwable e) {
        // Only clears the submit guard so the user can submit again.
        submitting = false;
    }

    /**
     * 发送验证码的回调
     */
    @Override
    public void onSendCodeResult(Bean bean) {
        // A null bean is ignored. Any code other than 200 cancels the countdown, re-enables resend
        // and shows the server's message.
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtils.showToast((Context) activity, "叮咚！验证码已发送，注意查收哦！");
            } else {
                resetResendButton();
                ToastUtils.showToast(bean.getMsg());
            }
        }
    }

    /**
     * 请求数据回调
     */
    @Override
    public void onBindResult(Bean bean) {
        // The guard is cleared before the null check, so any result, including null, permits
        // another submit.
        submitting = false;
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtils.showToast((Context) activity, "手机号绑定成功啦~");
                // On success an ApiException with code 117 is posted through AppUtils.post before
                // the screen finishes.
                AppUtils.post(new ApiException(117, null));
                finish();
            } else {
                ToastUtils.showToast(bean.getMsg());
            }
        }
    }

    /**
     * The timer is null until the first send. The label is restored to enabled with its resend
     * text and color in either case.
     */
    public final void resetResendButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.label2.setEnabled(true);
        binding.label2.setText("重新发送");
        binding.label2.setTextColor(ContextCompat.getColor(this, R.color.text_3));
    }
}
