/*
 * Entry screen for signing in: the user types a mobile number and continues to
 * LoginSmsVerifyActivity, or chooses QQ, WeChat or password login. The next button is enabled only
 * while the number matches mobilePattern. WeChat login takes two steps: a tap calls
 * WxLoginPresenter, and onLoginConfig decodes the returned config, stores the app id and secret in
 * AdCache and sends an authorization request through the WeChat API. QQ results that return to
 * this activity are passed on to the Tencent SDK in onActivityResult.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.LoginConfig;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.BindingActivity;
import app.ui.binding.SearchBarBinding2;
import com.reader.core.mvvm.view.LoginSmsView;
import app.ui.listener.PrivacyPolicySpan;
import app.ui.listener.UserAgreementSpan;
import app.comic.core.config.AdCache;
import com.reader.core.mvvm.viewmodel.WxLoginPresenter;
import app.lib.support.common.helper.tools.AppUtils;
import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import core.tool.base.util.TextCodec;

public class LoginSmsActivity extends BindingActivity<SearchBarBinding2> implements LoginSmsView {


    public String mobilePattern = "^1[0-9]{10}$";                                                        //手机号正则表达式
    public WxLoginPresenter wxLoginPresenter;                                                         //微信登录回调

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_sms;
    }

    @Override
    public void initViews() {
        setEnabled(true);
        AppUtils.setStatusBarPadding(this, binding.rootLayout);
        wxLoginPresenter = AppUtils.getViewModel(this, WxLoginPresenter.class);

        binding.textFirst.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        SpannableString ss = new SpannableString("注册登录即表示同意用户协议和隐私政策");
        // Offsets index the notice text: 9 to 13 is 用户协议 and 14 to 18 is 隐私政策. Each range gets a
        // click span and the blue colour, and LinkMovementMethod below makes them tappable.
        ss.setSpan(new UserAgreementSpan(this), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PrivacyPolicySpan(this), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color._428EFF)), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color._428EFF)), 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textFirst.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textFirst.setText(ss);

    }

    @Override
    public void initData() {
        binding.imageSearch.setOnClickListener(this);
        binding.inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Validity is kept only in this local, so the button state is rebuilt on each
                // edit; a 1 followed by ten digits enables it.
                boolean mobileValid = text.matches(mobilePattern);
                if (mobileValid) {
                    binding.textSecond.setBackgroundResource(R.drawable.bg_button_blue_428eff_25);
                    binding.textSecond.setTextColor(ContextCompat.getColor(getSelf(), R.color.white));
                    binding.textSecond.setEnabled(true);
                } else {
                    binding.textSecond.setBackgroundResource(R.drawable.bg_f2f2f2_20);
                    binding.textSecond.setTextColor(ContextCompat.getColor(getSelf(), R.color.text_9));
                    binding.textSecond.setEnabled(false);
                }

                if (text.length() > 0) {
                    binding.imageClear.setVisibility(View.VISIBLE);
                } else {
                    binding.imageClear.setVisibility(View.GONE);
                }
            }
        });
        binding.imageClear.setOnClickListener(this);
        binding.textSecond.setOnClickListener(this);

        binding.layoutCenter.setOnClickListener(this);
        binding.layoutRight.setOnClickListener(this);
        binding.layoutLeft.setOnClickListener(this);
    }

    @Override
    public void onLoginConfig(Bean<String> bean) {
        if (bean != null && bean.getCode() == 200) {
            // Only a 200 response gets here; the payload is decoded with TextCodec before Gson
            // parses it into LoginConfig.
            String json = TextCodec.decode(bean.getData());
            LoginConfig config = new Gson().fromJson(json, LoginConfig.class);

            // The app id and secret go into AdCache's static fields, so they outlive this
            // activity.
            AdCache.appId = config.getAppid();
            AdCache.appSecret = config.getAppsecret();

            // The authorization request asks for the snsapi_userinfo scope and is sent through the
            // WeChat API instance obtained from App.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            App.getWxApi(activity).sendReq(req);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;

            case R.id.iv_clear:
                binding.inputSearch.setText("");
                break;

            case R.id.ll_login_qq:
                ActivityNavigator.start(QQEntryActivity.class);
                break;

            case R.id.tv_send:
                // The typed number travels as the "mobile" extra; the button that leads here is
                // enabled only while the number matches the pattern.
                Bundle bundle = new Bundle();
                bundle.putString("mobile", binding.inputSearch.getText().toString());
                ActivityNavigator.start(LoginSmsVerifyActivity.class, bundle);
                break;

            case R.id.ll_login_wx:
                // The current time in milliseconds is the only argument sent with the WeChat login
                // request.
                wxLoginPresenter.requestLogin(String.valueOf(System.currentTimeMillis()));
                break;

            case R.id.ll_login_password:
                ActivityNavigator.start(LoginPasswordActivity.class);
                break;

        }
    }

    /**
     * Runs on the main thread; code 103 closes the screen and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        if (event.code == 103) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // QQ login result
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
