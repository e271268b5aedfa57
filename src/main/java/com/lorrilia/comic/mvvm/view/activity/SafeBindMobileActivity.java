/*
 * Runs the screen for binding a mobile number with an SMS code. Two text watchers keep phoneValid
 * and codeValid current, and updateSubmitButton turns those flags into an enabled or greyed-out
 * submit button. onClick routes taps by view id: it can clear the phone field, close the screen,
 * request a code through sendCodePresenter with a 60-second countdown, or send the phone and code
 * to bindPresenter. Both presenters are created in initViews and answer through onSendCodeResult,
 * onBindResult and onError. The submitting flag blocks repeat submits until one of those callbacks
 * clears it.
 */
package com.lorrilia.comic.mvvm.view.activity;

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
import app.ui.binding.FeedbackDialogBinding;
import app.comic.main.mvp.contract.BindMobileView;
import app.comic.main.mvp.contract.ForgetPasswordView;
import app.comic.main.mvp.contract.SendCodePresenter;
import app.comic.main.mvp.contract.BindMobilePresenter;
import app.comic.main.mvp.presenter.SendCodePresenterImpl;
import app.comic.main.mvp.presenter.VerifyPresenter;
import app.ui.listener.SmsCountDownTimer;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

public class SafeBindMobileActivity extends BindingActivity<FeedbackDialogBinding> implements ForgetPasswordView, BindMobileView {
    public String phone;
    public boolean phoneValid, codeValid;
    public BindMobilePresenter bindPresenter;
    /**
     * True from a submit tap until onBindResult or onError clears it, so extra taps in between
     * don't send a second verify request.
     */
    public boolean submitting;
    public SendCodePresenter sendCodePresenter;
    public CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds (60 000). Each new timer is built from it with a 1000 ms
     * tick, giving 60 ticks.
     */
    public long countdownMillis = 60 * 1000;
    /**
     * Used with String.matches, so the whole text must be 11 digits starting with 1. For example,
     * 13800000000 passes, while 1380000000 (10 digits) and 23800000000 fail.
     */
    public String phoneRegex = "^1[0-9]{10}$";

    public static ViewDataBinding getBinding(SafeBindMobileActivity thisActivity) {
        return thisActivity.binding;
    }

    /**
     * Enables submit only when both the phone and code flags are true. Otherwise it switches to
     * the gray background and disables the view, so taps on it are not delivered.
     */
    public static void updateSubmitButton(SafeBindMobileActivity thisActivity) {
        if (thisActivity.phoneValid && thisActivity.codeValid) {
            thisActivity.binding.titleLabel.setBackgroundResource(R.drawable.bg_login_button_yellow);
            thisActivity.binding.titleLabel.setTextColor(ContextCompat.getColor(thisActivity.getSelf(), R.color.text_3));
            thisActivity.binding.titleLabel.setEnabled(true);
        } else {
            thisActivity.binding.titleLabel.setBackgroundResource(R.drawable.bg_login_button_gray);
            thisActivity.binding.titleLabel.setTextColor(ContextCompat.getColor(thisActivity.getSelf(), R.color.text_9));
            thisActivity.binding.titleLabel.setEnabled(false);
        }
    }

    /**
     * Static wrapper that runs resetResendButton on the given activity, so code holding only the
     * activity reference can restore the resend label.
     */
    public static void callResetResendButton(SafeBindMobileActivity thisActivity) {
        thisActivity.resetResendButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_bind_mobile;
    }

    @Override
    public void initData() {
        binding.closeIcon.setOnClickListener(this);
        binding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw text is kept for later sends and submits. Validity is recomputed on
                // every edit, and the clear icon shows only while the field is non-empty.
                phone = editable.toString();
                phoneValid = phone.matches(phoneRegex);
                if (phone.length() > 0) {
                    binding.submitIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.submitIcon.setVisibility(View.GONE);
                }
                updateSubmitButton(SafeBindMobileActivity.this);
            }
        });
        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                // Only length is checked: any code of 4 or more characters counts, so "12ab" is
                // accepted while "123" is not.
                codeValid = code.length() >= 4;
                updateSubmitButton(SafeBindMobileActivity.this);
            }
        });
        binding.contentLabel.setOnClickListener(this);
        binding.submitIcon.setOnClickListener(this);
        binding.titleLabel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Setting empty text fires the phone watcher, which sets phoneValid to false, hides
            // the clear icon and greys out submit.
            case R.id.iv_mobile_clear:
                binding.titleInput.setText("");
                break;
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_resend:
                // A code is requested only for a number that matches phoneRegex. The resend label
                // is then disabled and greyed before the timer starts, so it can't be tapped again
                // during the countdown.
                if (phoneValid) {
                    sendCodePresenter.sendCode(this.phone, SmsScene.BIND_PHONE.code);
                    // Each send stores the number and the current time in AdCache.
                    if (countdownMillis == countdownMillis) {
                        AdCache.lastMobile = phone;
                        AdCache.lastSendTime = System.currentTimeMillis();
                    }
                    // A fresh timer replaces the field on every send, so resetResendButton always
                    // cancels the most recent one.
                    countDownTimer = new SmsCountDownTimer(this, countdownMillis, 1000);
                    binding.contentLabel.setEnabled(false);
                    binding.contentLabel.setTextColor(ContextCompat.getColor(this, R.color.text_9));
                    countDownTimer.start();
                } else {
                    ToastUtils.showToast("哔~手机号不正确！");
                }
                break;
            case R.id.tv_finish:
                if (!submitting) {
                    // The password slot is null because this screen has no password input. The
                    // guard is set right after the call and cleared by onBindResult or onError.
                    bindPresenter.verify(phone, null, binding.contentInput.getText().toString());
                    submitting = true;
                }
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(this, binding.imageContainer);
        setEnabled(true);
        sendCodePresenter = AppUtils.getViewModel(this, SendCodePresenterImpl.class);
        bindPresenter = AppUtils.getViewModel(this, VerifyPresenter.class);
        AppUtils.showKeyboard(binding.titleInput);
    }

    @Override
    public void onError(Throwable e) {
        // Only clears the submit guard so the user can submit again; nothing else is reset.
        submitting = false;
    }

    /**
     * 发送验证码的回调
     */
    @Override
    public void onSendCodeResult(Bean bean) {
        // A null bean is ignored. Code 200 counts as success. Any other code cancels the countdown
        // and re-enables resend, then shows the server's message.
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtils.showSuccess("叮咚！验证码已发送，注意查收哦！");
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
        // The guard is cleared before the null check, so even an empty result allows another
        // submit.
        submitting = false;
        if (bean != null) {
            if (bean.getCode() == 200) {
                ToastUtils.showSuccess("手机号绑定成功啦~");
                // On success an ApiException with code 117 is posted through AppUtils.post before
                // the screen closes.
                AppUtils.post(new ApiException(117, null));
                finish();
            } else {
                ToastUtils.showToast(bean.getMsg());
            }
        }
    }

    public final void resetResendButton() {
        // The timer is null if no code has been sent yet. The label is re-enabled and relabelled
        // in either case.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.contentLabel.setEnabled(true);
        binding.contentLabel.setText("重新发送");
        binding.contentLabel.setTextColor(ContextCompat.getColor(this, R.color.text_3));
    }

}
