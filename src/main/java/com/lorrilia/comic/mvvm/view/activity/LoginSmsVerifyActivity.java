/*
 * Runs the SMS code step of phone login: it reads the number passed in, sends a code or resumes a
 * recent countdown, enables the submit control once four or more characters are typed, and hands
 * number plus code to the login presenter. The 60-second resend lock is shared across screens
 * through AdCache.lastMobile and AdCache.lastSendTime, which startCountdown writes only for a
 * fresh send. The loggingIn flag blocks repeat login requests until onLoginResult or onError
 * clears it, and an ApiException event with code 103 closes the screen.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.core.net.ApiException;
import app.comic.core.config.AdCache;
import app.comic.main.data.type.SmsScene;
import app.tool.core.toast.ToastUtils;
import app.ui.BindingActivity;
import app.ui.binding.InputDialogBinding;
import app.comic.main.mvp.contract.ForgetPasswordView;
import app.ui.callback.LoginPasswordView;
import app.ui.callback.LoginPresenter;
import app.comic.main.mvp.contract.SendCodePresenter;
import app.lib.support.common.helper.tools.AppUtils;
import app.comic.main.mvp.presenter.SendCodePresenterImpl;
import app.ui.viewmodel.SmsLoginPresenter;

public class LoginSmsVerifyActivity extends BindingActivity<InputDialogBinding> implements ForgetPasswordView, LoginPasswordView {
    public SendCodePresenter smsPresenter;
    public LoginPresenter loginPresenter;
    public String mobile;
    /**
     * Length of the resend lock in milliseconds; startCountdown compares its argument with this
     * value to tell a fresh send from a resumed one.
     */
    public long countdownMillis = 60 * 1000L;
    public CountDownTimer countDownTimer;
    /**
     * True from a login click until the presenter reports a result or an error.
     */
    public boolean loggingIn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_sms_verify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.tv_resend:
                smsPresenter.sendCode(mobile, SmsScene.NORMAL.code);
                startCountdown(countdownMillis);
                break;
            case R.id.tv_login:
                // Ignores taps while a request is pending, so a quick double tap sends one login.
                if (!loggingIn) {
                    loginPresenter.login(mobile, binding.inputEdit.getText().toString());
                    loggingIn = true;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException e) {
        if (e.code == 103) {
            finish();
        }
    }

    @Override
    public void initData() {
        binding.imageIcon.setOnClickListener(this);
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Four characters is the threshold; e.g. "123" keeps the control grey and
                // disabled, "1234" turns it blue and enabled.
                if (editable.toString().length() >= 4) {
                    binding.titleText.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
                    binding.titleText.setTextColor(ContextCompat.getColor(getSelf(), R.color.white));
                    binding.titleText.setEnabled(true);
                } else {
                    binding.titleText.setBackgroundResource(R.drawable.bg_f2f2f2_20);
                    binding.titleText.setTextColor(ContextCompat.getColor(getSelf(), R.color.text_9));
                    binding.titleText.setEnabled(false);
                }
            }
        });
        binding.actionText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        setEnabled(true);
        AppUtils.setStatusBarPadding(this, binding.toolbar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
            binding.subtitleText.setText(mobile);
        }
        // Falls back to an empty string so the equals check below and the presenter calls never
        // see null.
        if (mobile == null) {
            mobile = "";
        }
        smsPresenter = AppUtils.getViewModel(this, SendCodePresenterImpl.class);
        loginPresenter = AppUtils.getViewModel(this, SmsLoginPresenter.class);
        AppUtils.showKeyboard(binding.inputEdit);
        // Example: a code for the same number went out 20,000 ms ago, so 40,000 ms remain and the
        // countdown resumes without sending again; after 60,000 ms, or for another number, a new
        // code is sent and the full minute starts.
        long time = System.currentTimeMillis() - AdCache.lastSendTime;
        if (mobile.equals(AdCache.lastMobile) && time <= countdownMillis) {
            startCountdown(countdownMillis - time);
        } else {
            smsPresenter.sendCode(mobile, SmsScene.NORMAL.code);
            startCountdown(countdownMillis);
        }
    }

    @Override
    public void onSendCodeResult(Bean data) {
        if (data != null && data.getCode() == 200) {
            ToastUtils.showToast((Context) activity, "叮咚！验证码已发送，注意查收哦！");
        }
    }

    @Override
    public void onLoginResult(Bean<UserInfo> data) {
        loggingIn = false;
        // Toasts the server message only for a non-null result that failed or carries no user; a
        // successful result shows nothing here.
        if (data != null && (data.getCode() != 200 || data.getData() == null)) {
            ToastUtils.showToast((Context) activity, data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        loggingIn = false;
        ToastUtils.showToast((Context) activity, e.getMessage());
    }

    public final void startCountdown(long millis) {
        // Only a full-length countdown marks a new send; a resumed one (e.g. 40,000 ms) leaves the
        // cached number and time alone, so the window still ends 60 s after the real send.
        if (millis == countdownMillis) {
            AdCache.lastMobile = mobile;
            AdCache.lastSendTime = System.currentTimeMillis();
        }
        countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one to the whole seconds so the label never reads 0s while time remains;
                // e.g. 59,400 ms left shows "60s".
                String time = (millisUntilFinished / 1000L + 1) + "s";
                binding.actionText.setText(time);
            }

            @Override
            public void onFinish() {
                binding.actionText.setEnabled(true);
                binding.actionText.setText("重新发送");
                binding.actionText.setTextColor(ContextCompat.getColor(LoginSmsVerifyActivity.this, R.color.text_3));
            }
        };
        // The resend control stays disabled and grey until onFinish re-enables it.
        binding.actionText.setEnabled(false);
        binding.actionText.setTextColor(ContextCompat.getColor(this, R.color.text_9));
        countDownTimer.start();
    }
}
