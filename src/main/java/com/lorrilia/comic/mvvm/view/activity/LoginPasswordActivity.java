/*
 * Signs a user in with a mobile number and password. initViews gets the LoginPresenter and builds
 * two clickable span labels, the agreement and privacy notice and the forgot-password link.
 * initData adds text watchers that keep mobileValid and passwordValid current and drive
 * updateLoginButton. Tapping login sends both fields once, guarded by loggingIn, which
 * onLoginResult and onError clear. Failures are shown as toasts, and an ApiException with code 103
 * from the event bus closes the screen.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.BindingActivity;
import app.ui.binding.EditInputBinding;
import app.ui.callback.LoginPasswordView;
import app.ui.callback.LoginPresenter;
import app.ui.listener.ForgetPasswordSpan;
import com.reader.core.mvvm.ui.span.LoginPrivacyPolicySpan;
import com.reader.core.mvvm.ui.span.LoginUserAgreementSpan;
import com.reader.core.mvvm.viewmodel.LoginPresenterImpl;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;
import app.base.core.net.ApiException;

public class LoginPasswordActivity extends BindingActivity<EditInputBinding> implements LoginPasswordView {

    /**
     * Matches exactly eleven digits starting with 1; ten or twelve digits, or a leading 2, fail.
     */
    public String mobilePattern = "^1[0-9]{10}$";                                                        //手机号正则表达式
    public LoginPresenter loginPresenter;                                                                //登录回调

    public boolean mobileValid;                                                                          //不是以1开头或不足11位时不可点击
    public boolean passwordValid;                                                                        //密码不足6位时不可点击

    /**
     * Set while a login request is in flight, so repeated taps send only one request.
     */
    public boolean loggingIn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    public void initViews() {
        setEnabled(true);
        AppUtils.setStatusBarPadding(this, binding.frameLayout);
        loginPresenter = AppUtils.getViewModel(this, LoginPresenterImpl.class);
        AppUtils.showKeyboard(binding.editTextA);

        // The transparent highlight hides the tap flash on the spans; LinkMovementMethod is what
        // makes the clickable spans respond to taps.
        binding.labelC.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        SpannableString userServiceSs = new SpannableString("登录即表示同意用户协议和隐私政策");
        // Offsets are character indices in the notice: 7 to 11 covers 用户协议 and 12 to 16 covers
        // 隐私政策. Each range gets both a click span and the blue colour, so changing the text means
        // moving these offsets.
        userServiceSs.setSpan(new LoginUserAgreementSpan(this), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userServiceSs.setSpan(new LoginPrivacyPolicySpan(this), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userServiceSs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color._428EFF)), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userServiceSs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color._428EFF)), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelC.setMovementMethod(LinkMovementMethod.getInstance());
        binding.labelC.setText(userServiceSs);

        binding.labelA.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        SpannableString findPasswordSs = new SpannableString("忘记密码？");
        // The span covers all five characters of 忘记密码？, so a tap anywhere on the label reaches
        // ForgetPasswordSpan.
        findPasswordSs.setSpan(new ForgetPasswordSpan(this), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        findPasswordSs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color._6281A6)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelA.setMovementMethod(LinkMovementMethod.getInstance());
        binding.labelA.setText(findPasswordSs);
    }

    @Override
    public void initData() {
        binding.iconA.setOnClickListener(this);
        binding.editTextA.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Validity is recomputed from the whole text on every change; the clear icon shows
                // whenever the field is non-empty.
                mobileValid = text.matches(mobilePattern);

                if (text.length() > 0) {
                    binding.iconB.setVisibility(View.VISIBLE);
                } else {
                    binding.iconB.setVisibility(View.GONE);
                }

                updateLoginButton(LoginPasswordActivity.this);
            }
        });
        binding.editTextB.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only length is checked: six or more characters.
                passwordValid = text.length() >= 6;

                if (text.length() > 0) {
                    binding.iconC.setVisibility(View.VISIBLE);
                } else {
                    binding.iconC.setVisibility(View.GONE);
                }

                updateLoginButton(LoginPasswordActivity.this);
            }
        });
        binding.iconB.setOnClickListener(this);
        binding.iconC.setOnClickListener(this);
        binding.labelB.setOnClickListener(this);
    }

    @Override
    public void onLoginResult(Bean<UserInfo> bean) {
        loggingIn = false;
        // A toast is shown only for a failure, meaning a non-200 code or a 200 with no user data.
        // A null bean only releases the lock.
        if (bean != null && (bean.getCode() != 200 || bean.getData() == null)) {
            ToastUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors release the lock and show the exception message.
        loggingIn = false;
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;

            case R.id.iv_mobile_clear:
                binding.editTextA.setText("");
                break;

            case R.id.iv_password_clear:
                binding.editTextB.setText("");
                break;

            case R.id.tv_login:
                // The flag is set after the request is issued and blocks further taps until a
                // result or error returns.
                if (!loggingIn) {
                    loginPresenter.login(binding.editTextA.getText().toString(), binding.editTextB.getText().toString());
                    loggingIn = true;
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so finish can be called directly; any code other than 103 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        if (event.code == 103) {
            finish();
        }
    }


    /**
     * Login gets blue styling and is enabled only when the number matches the pattern and the
     * password has six or more characters. Otherwise it is grey and disabled.
     */
    public static void updateLoginButton(LoginPasswordActivity activity) {
        if (activity.mobileValid && activity.passwordValid) {
            activity.binding.labelB.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
            activity.binding.labelB.setTextColor(ContextCompat.getColor(activity.getSelf(), R.color.white));
            activity.binding.labelB.setEnabled(true);
        } else {
            activity.binding.labelB.setBackgroundResource(R.drawable.bg_f2f2f2_20);
            activity.binding.labelB.setTextColor(ContextCompat.getColor(activity.getSelf(), R.color.text_9));
            activity.binding.labelB.setEnabled(false);
        }
    }
}
