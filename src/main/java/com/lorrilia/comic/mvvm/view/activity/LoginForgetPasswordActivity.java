/*
 * Lets a user reset a password after an SMS code is sent to the mobile number passed in the
 * "mobile" extra. On start it either sends a fresh code or resumes the resend countdown, using the
 * number and send time kept in AdCache, so reopening the screen within the window does not send
 * again. Two text watchers keep codeValid and passwordValid current, and updateSubmitButton
 * enables submit only when both hold. Submit sends number, password and code through
 * ResetPasswordPresenter, and the submitting flag blocks a second request until onResetResult or
 * onError clears it.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import app.ui.BindingActivity;
import app.ui.binding.DualInputBinding;
import app.core.main.ui.callback.ResetView;
import app.comic.main.mvp.contract.ForgetPasswordView;
import com.reader.core.mvvm.view.ResetPasswordPresenter;
import app.comic.main.mvp.contract.SendCodePresenter;
import app.comic.core.config.AdCache;
import app.comic.main.data.type.SmsScene;
import com.reader.core.mvvm.viewmodel.ResetPasswordPresenterImpl;
import app.comic.main.mvp.presenter.SendCodePresenterImpl;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

public class LoginForgetPasswordActivity extends BindingActivity<DualInputBinding> implements ForgetPasswordView,
        ResetView {

    public String mobile;                                                                               //手机号
    public SendCodePresenter sendCodePresenter;                                                         //发送验证码回调
    public ResetPasswordPresenter resetPresenter;                                                       //重置密码回调
    /**
     * startCountdown compares its argument with this value to tell a fresh send from a resumed
     * countdown.
     */
    public long countdownMillis = 60000;                                                                //60秒后重新发送验证码
    public CountDownTimer countDownTimer;                                                               //倒计时定时器
    public boolean codeValid;                                                                           //验证码位数不足4位时不可点击
    public boolean passwordValid;                                                                       //密码不足6位时不可点击

    public boolean submitting;                                                                          //用于标记当前是否在提交数据 防止重复提交

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_forget_password;
    }

    @Override
    public void initViews() {
        setEnabled(true);
        AppUtils.setStatusBarPadding(this, binding.frameContainer);

        // The number is shown in textSecond and is passed to every send and reset call below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mobile = extras.getString("mobile");
            binding.textSecond.setText(mobile);
        }

        // Both presenters must exist before the send below and before any click reaches onClick.
        sendCodePresenter = AppUtils.getViewModel(this, SendCodePresenterImpl.class);
        resetPresenter = AppUtils.getViewModel(this, ResetPasswordPresenterImpl.class);
        AppUtils.showKeyboard(binding.inputSecond);

        // Resume rather than resend when the same number got a code within the window. For
        // example, if the last send was 20000 ms ago, diff is 20000 ≤ 60000, so the timer restarts
        // at 40000 ms and no SMS goes out. After 61000 ms, or for another number, a new code is
        // sent and the full 60000 ms countdown starts.
        long diff = System.currentTimeMillis() - AdCache.lastSendTime;
        if (mobile.equals(AdCache.lastMobile) && diff <= countdownMillis) {
            startCountdown(countdownMillis - diff);
        } else {
            sendCodePresenter.sendCode(mobile, SmsScene.FIND_PASSWORD.code);
            startCountdown(countdownMillis);
        }
    }

    @Override
    public void initData() {
        binding.imageFirst.setOnClickListener(this);
        binding.inputSecond.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Any code of four or more characters counts as valid; its content is not checked
                // here.
                codeValid = text.length() >= 4;
                updateSubmitButton(LoginForgetPasswordActivity.this);
            }
        });
        binding.inputFirst.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only length is checked for the password; the clear icon shows whenever the field
                // is non-empty.
                passwordValid = text.length() >= 6;

                if (text.length() > 0) {
                    binding.imageSecond.setVisibility(View.VISIBLE);
                } else {
                    binding.imageSecond.setVisibility(View.GONE);
                }

                updateSubmitButton(LoginForgetPasswordActivity.this);
            }
        });
        binding.textThird.setOnClickListener(this);
        binding.imageSecond.setOnClickListener(this);
        binding.textFirst.setOnClickListener(this);
    }

    @Override
    public void onSendCodeResult(Bean bean) {
        // Only a code of 200 shows the sent toast; other results and a null bean are silent.
        if (bean != null && bean.getCode() == 200) {
            ToastUtils.showToast((Context) activity, "叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors only release the submit lock, so the user can tap again; no message is shown.
        submitting = false;
    }

    @Override
    public void onResetResult(Bean bean) {
        // The lock is released before the result is checked, so even a null bean allows another
        // attempt.
        submitting = false;
        if (bean != null) {
            // Success closes the screen; any other code shows the server's message and keeps the
            // entered values.
            if (bean.getCode() == 200) {
                ToastUtils.showToast((Context) activity, "密码重置成功啦～");
                finish();
            } else {
                ToastUtils.showToast(bean.getMsg());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;

            case R.id.tv_finish:
                // Repeat taps do nothing until a result or error arrives; the password comes from
                // inputFirst and the code from inputSecond.
                if (!submitting) {
                    resetPresenter.resetPassword(mobile, binding.inputFirst.getText().toString(), binding.inputSecond.getText().toString());
                    submitting = true;
                }
                break;

            case R.id.iv_password_clear:
                binding.inputFirst.setText("");
                break;

            // Resending always restarts the full window, which also stamps AdCache with this
            // number and the current time.
            case R.id.tv_resend:
                sendCodePresenter.sendCode(mobile, SmsScene.FIND_PASSWORD.code);
                startCountdown(countdownMillis);
                break;
        }
    }

    /**
     * 开启倒计时
     *
     * @param millisInFuture 倒计时时长（总时长）
     */
    public final void startCountdown(long millisInFuture) {
        // Only a full-length countdown means a code was just sent, so only then are the number and
        // time recorded. A resumed countdown keeps the earlier timestamp, so the window is not
        // extended.
        if (millisInFuture == countdownMillis) {
            AdCache.lastMobile = mobile;
            AdCache.lastSendTime = System.currentTimeMillis();
        }

        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding one shows the ceiling of the remaining seconds: 59500 ms shows 60s and
                // 400 ms shows 1s, so the label never reads 0s before onFinish.
                long second = millisUntilFinished / 1000 + 1;
                String text = second + "s";
                binding.textThird.setText(text);
            }

            @Override
            public void onFinish() {
                resetResendButton(LoginForgetPasswordActivity.this);
            }
        };
        // The resend control stays disabled and grey until onFinish calls resetResendButton.
        binding.textThird.setEnabled(false);
        binding.textThird.setTextColor(ContextCompat.getColor(this, R.color.text_9));
        countDownTimer.start();
    }

    /**
     * Submit gets blue styling and is enabled only when both codeValid and passwordValid are true;
     * otherwise it is grey and disabled. Both text watchers call this after every edit.
     */
    public static void updateSubmitButton(LoginForgetPasswordActivity activity) {
        if (activity.codeValid && activity.passwordValid) {
            activity.binding.textFirst.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
            activity.binding.textFirst.setTextColor(ContextCompat.getColor(activity.getSelf(), R.color.white));
            activity.binding.textFirst.setEnabled(true);
        } else {
            activity.binding.textFirst.setBackgroundResource(R.drawable.bg_button_gray_e0e0e0_25);
            activity.binding.textFirst.setTextColor(ContextCompat.getColor(activity.getSelf(), R.color.text_9));
            activity.binding.textFirst.setEnabled(false);
        }
    }

    /**
     * Ends the countdown state: the control can be tapped again and shows its resend label.
     */
    public static void resetResendButton(LoginForgetPasswordActivity activity) {
        activity.binding.textThird.setEnabled(true);
        activity.binding.textThird.setText("重新发送");
        activity.binding.textThird.setTextColor(ContextCompat.getColor(activity, R.color.text_3));
    }
}
