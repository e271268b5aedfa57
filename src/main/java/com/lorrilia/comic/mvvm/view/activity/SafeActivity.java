/*
 * Account security screen that shows whether a phone, password, WeChat and QQ are linked and lets
 * the user change each link. initViews gets the presenters and requests the security info, and
 * onSafeInfo stores it in safeInfo and fills the rows. Row clicks branch on safeInfo's 0/1 flags,
 * so they depend on a successful load first. Depending on the flag, a click opens a bind, change
 * or set screen, or shows a confirm dialog that unbinds. Bind and unbind results, and EventBus
 * events with codes 116 or 117, reload the info so the labels follow the server state.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.LoginConfig;
import com.lorrilia.comic.mvvm.model.bean.SafeInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.widget.dialog.PopupDialog;
import app.base.core.net.ApiException;
import app.ui.BindingActivity;
import app.base.core.common.ActivityNavigator;
import core.tool.base.util.TextCodec;
import app.comic.core.config.AdCache;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.ReaderPanelBinding;
import app.comic.core.mvvm.contract.BaseView;
import app.comic.core.mvvm.contract.SafePresenter;
import app.comic.core.mvvm.contract.SafeView;
import app.comic.core.mvvm.presenter.SafePresenterImpl;
import app.comic.core.mvvm.presenter.WxLoginPresenter;
import app.ui.listener.SafeBindMobileClickListener;
import app.ui.listener.SafeDialogClickListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

public class SafeActivity extends BindingActivity<ReaderPanelBinding> implements SafeView, BaseView {
    public SafeInfo safeInfo;
    public WxLoginPresenter wechatApi;
    public SafePresenter safePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException eventMessage) {
        // Codes 105 and 106 cast their data to String, so events with these codes must carry a
        // String. 116 and 117 (a phone bound or changed) reload the security info.
        switch (eventMessage.code) {
            case 116:
            case 117:
                // 重新加载账号安全信息
                safePresenter.loadSafeInfo();
                break;

            // Code 105 passes the string as the second argument with null first; 106 below does
            // the reverse.
            case 105:
                String qC = (String) eventMessage.data;
                safePresenter.bindAccount(null, qC);
                break;

            case 106:
                safePresenter.bindAccount((String) eventMessage.data, null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for request 11101 go to the QQ SDK along with App.tencent, then to the default
        // handling.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencent);
        }
        // Called for every request code, including 11101, so the default result handling still
        // runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;

            case R.id.cl_mobile:
                // Branches on the phone flag: 1 asks for confirmation before changing the bound
                // number, 0 opens the bind screen directly; any other value does nothing.
                switch (safeInfo.getBindMobile()) {
                    case 1:
                        ConfirmDeleteDialogBinding confirmDeleteDialogBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
                        PopupDialog popupDialog = new PopupDialog(activity, confirmDeleteDialogBinding.getRoot(), Gravity.CENTER);
                        popupDialog.build();
                        String mobile = "请确认更换绑定号码是\n" + safeInfo.getMobile() + "咩？ ";
                        confirmDeleteDialogBinding.messageText.setText(mobile);
                        confirmDeleteDialogBinding.confirmButton.setText("是的，更换~");
                        // Confirm and cancel are handled by separate listener classes that both
                        // receive the dialog.
                        confirmDeleteDialogBinding.confirmButton.setOnClickListener(new SafeBindMobileClickListener(this, popupDialog));
                        confirmDeleteDialogBinding.cancelButton.setText("我再想想~");
                        confirmDeleteDialogBinding.cancelButton.setOnClickListener(new SafeDialogClickListener(this, popupDialog));
                        popupDialog.dialog.show();
                        break;
                    case 0:
                        ActivityNavigator.start(SafeBindMobileActivity.class);
                        break;
                }
                break;

            case R.id.cl_password:
                // Flag 1 opens the change screen with the bound number in the "mobile" extra, 0
                // opens the set-password screen.
                switch (safeInfo.getIsPwd()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", safeInfo.getMobile());
                        ActivityNavigator.start(SafeChangePasswordActivity.class, bundle);
                        break;

                    case 0:
                        // 设置密码
                        ActivityNavigator.start(SafeSetPasswordActivity.class);
                        break;
                }
                break;

            case R.id.cl_cancel:
                // 注销账号
                ActivityNavigator.start(SafeCancelActivity.class);
                break;

            case R.id.cl_wx:
                // 第三方登陆
                wechatApi.requestLogin(String.valueOf(System.currentTimeMillis()));
                break;

            case R.id.cl_qq:
                // QQ
                switch (safeInfo.getBindQQ()) {
                    case 1:
                        // 已绑定，解绑
                        showUnbindDialog("QQ");
                        break;

                    case 0:
                        // 未绑定
                        ActivityNavigator.start(QQEntryActivity.class);
                        break;
                }
                break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.adContainer);
        setEnabled(true);
        // The row stays hidden until onSafeInfo receives usable data and makes it visible.
        binding.progressRow.setVisibility(View.GONE);
        safePresenter = AppUtils.getViewModel(this, SafePresenterImpl.class);
        wechatApi = AppUtils.getViewModel(this, WxLoginPresenter.class);
        safePresenter.loadSafeInfo();
    }

    @Override
    public void initData() {
        // All six views share this activity as listener, and onClick tells them apart by view id.
        binding.coverIcon.setOnClickListener(this);
        binding.modePanel.setOnClickListener(this);
        binding.brightnessPanel.setOnClickListener(this);
        binding.bottomPanel.setOnClickListener(this);
        binding.sidePanel.setOnClickListener(this);
        binding.topPanel.setOnClickListener(this);
    }

    @Override
    public void onSafeInfo(Bean<SafeInfo> infoBean) {
        // A null response, a code other than 200 or missing data leaves safeInfo and the rows
        // unchanged.
        if (infoBean == null || infoBean.getCode() != 200 || infoBean.getData() == null) {
            return;
        }
        safeInfo = infoBean.getData();

        // Each label depends only on whether its flag equals 1; any other value shows the unlinked
        // or set-password text.
        String wx = safeInfo.getBindWechat() == 1 ? "解除绑定" : "未绑定";
        binding.actionText.setText(wx);

        String qq = safeInfo.getBindQQ() == 1 ? "解除绑定" : "未绑定";
        binding.pageText.setText(qq);

        String mobile = safeInfo.getBindMobile() == 1 ? safeInfo.getMobile() : "未绑定";
        binding.subtitleText.setText(mobile);

        String password = safeInfo.getIsPwd() == 1 ? "修改密码" : "设置密码";
        binding.titleText.setText(password);

        // The password row is only visible while a phone is bound.
        binding.sidePanel.setVisibility(safeInfo.getBindMobile() == 1 ? View.VISIBLE : View.GONE);
        binding.progressRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWechatConfig(Bean<String> configBean) {
        // Only a code of 200 goes on; the data is decoded with TextCodec and parsed as JSON into
        // LoginConfig.
        if (configBean == null || configBean.getCode() != 200) {
            return;
        }
        String config = TextCodec.decode(configBean.getData());
        LoginConfig loginConfig = (new Gson()).fromJson(config, LoginConfig.class);
        // The app id and secret are stored in AdCache's static fields before either branch runs.
        AdCache.appId = loginConfig.getAppid();
        AdCache.appSecret = loginConfig.getAppsecret();
        // 0 sends a WeChat authorization request with the user-info scope, 1 asks to unbind
        // WeChat; safeInfo must already be loaded.
        switch (safeInfo.getBindWechat()) {
            case 0:
                // 未绑定
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                App.getWxApi(activity).sendReq(req);
                break;
            case 1:
                // 已绑定
                showUnbindDialog("微信");
                break;
        }
    }

    @Override
    public void onBindResult(Bean bean) {
        if (bean == null) {
            return;
        }
        // On success the info is reloaded so the linked labels refresh; otherwise the server
        // message is shown as a toast.
        if (bean.getCode() == 200) {
            // 绑定成功
            safePresenter.loadSafeInfo();
        } else {
            // 绑定失败
            ToastUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void onUnbindResult(Bean bean) {
        if (bean == null) {
            return;
        }
        // Same handling as a bind result: 200 reloads the security info, any other code shows the
        // server message.
        if (bean.getCode() == 200) {
            // 解绑成功
            safePresenter.loadSafeInfo();
        } else {
            // 解绑失败
            ToastUtils.showToast(bean.getMsg());
        }
    }

    /**
     * 解绑
     *
     * @param type 解绑类型
     */
    public final void showUnbindDialog(final String type) {
        // The type is final so the confirm listener can read it.
        final ConfirmDeleteDialogBinding confirmDeleteDialogBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
        final PopupDialog popupDialog = new PopupDialog(activity, confirmDeleteDialogBinding.getRoot(), Gravity.CENTER);
        popupDialog.build();

        String msg = "确认要解除绑定" + type + "吗？（>﹏<。）~";
        confirmDeleteDialogBinding.messageText.setText(msg);
        confirmDeleteDialogBinding.confirmButton.setText("是的，解绑~");
        confirmDeleteDialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact labels "微信" and "QQ" map to the "wechat" and "qq" unbind keys;
                // any other type just closes the dialog.
                switch (type) {
                    case "微信":
                        safePresenter.unbind("wechat");
                        break;

                    case "QQ":
                        safePresenter.unbind("qq");
                        break;
                }
                // The dialog closes right after the unbind request is made, without waiting for
                // its result.
                popupDialog.dialog.dismiss();
            }
        });
        confirmDeleteDialogBinding.cancelButton.setText("我再想想~");
        confirmDeleteDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dialog.dismiss();
            }
        });
        popupDialog.dialog.show();
    }
}
