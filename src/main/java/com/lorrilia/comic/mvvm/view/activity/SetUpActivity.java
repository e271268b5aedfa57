/*
 * Settings screen that shows the signed-in user's summary, the local cache size and links to other
 * screens, and handles clearing the cache and logging out. initViews gets three view models and
 * observes the shared AdCache.userLiveData. Each emission fills userInfo and switches the header
 * between signed-in and signed-out layouts. initData then routes row clicks to onClick and binds
 * the auto-buy switch to settingViewModel. Rows that need an account check userInfo and otherwise
 * call LoginChecker.promptLogin. Clearing the cache and logging out each open a PopupDialog whose
 * button listeners hold this activity, and results come back through onClearCacheResult and
 * onLogoutResult.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import app.ui.main.mvvm.viewmodel.LogoutViewModel;
import app.ui.main.mvvm.viewmodel.DataPresenterImpl;
import app.ui.main.mvvm.viewmodel.SetUpViewModel;
import app.ui.main.mvvm.callback.SetUpCallback;
import app.ui.main.mvvm.callback.LogoutCallback;
import app.ui.callback.LogoutPresenter;
import app.ui.callback.UserInfoCallback;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.listener.SetUpDialogCloseListener;
import app.ui.listener.SetUpCancelClickListener;
import app.ui.listener.SetUpClearHistoryListener;
import app.ui.listener.SetUpDialogClickListener;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.SettingsBinding;
import app.comic.core.config.AdCache;
import app.widget.dialog.PopupDialog;
import app.base.core.common.ActivityNavigator;
import app.base.core.net.ApiException;
import app.ui.BindingActivity;
import app.history.LoginChecker;
import app.pay.result.ShareResultListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

/*
 * 系统设置
 */
public class SetUpActivity extends BindingActivity<SettingsBinding> implements LogoutCallback, SetUpCallback, UserInfoCallback {

    /**
     * Used by the switch listener set in initData, so initViews must have run before the user can
     * toggle the switch.
     */
    public SetUpViewModel settingViewModel;
    public DataPresenterImpl userInfoViewModel;
    /**
     * Latest user from userLiveData, or null when signed out; onClick uses null to choose between
     * opening a screen and prompting login.
     */
    public UserInfo userInfo;
    public LogoutPresenter logoutPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    /**
     * Only these three request codes are handed to ShareResultListener. Every result, these included,
     * still goes on to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 转交第三方回调结果
        if (requestCode == 11101 ||
                requestCode == 10103 ||
                requestCode == 10104) {
            ShareResultListener.parse(requestCode, resultCode, data,App.instance);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClearCacheResult(Bean bean) {
        // The result bean is not inspected, so any reply triggers the refresh, and the cache-size
        // text is not recomputed here.
        userInfoViewModel.refresh();
    }

    @Override
    public void onError(Throwable e) {}
    @Override
    public void onTokenLoaded(Bean<String> bean) {}
    @Override
    public void onUserInfoLoaded(Bean<UserInfo> bean) {}

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cl_about://关于
                ActivityNavigator.start(AboutActivity.class);
                break;
            case R.id.cl_account_security://账号安全
                // Same gate as the feedback and user-info rows: a null userInfo, whether before
                // the first emission or after logout, leads to the login prompt.
                if (userInfo!=null){
                    ActivityNavigator.start(SafeActivity.class);
                } else {
                    LoginChecker.promptLogin(activity);
                }
                break;
            case R.id.cl_clear_cache://清理缓存
                ConfirmDeleteDialogBinding popupBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
                // 显示清除缓存确认对话框
                StringBuilder message = new StringBuilder();
                // The message quotes whatever updateCacheSize last wrote into firstText, for
                // example "3.00KB", so the size shown is the one computed during initViews.
                message.append("发现")
                        .append(binding.firstText.getText().toString())
                        .append("缓存，清理后搜索记录和浏览历史都木有了哦，确认要清除吗？ ");
                popupBinding.messageText.setText(message.toString());
                popupBinding.messageText.setGravity(Gravity.CENTER_VERTICAL);
                popupBinding.confirmButton.setText("确认，删除！");
                PopupDialog dialog = new PopupDialog(activity,popupBinding.getRoot(), Gravity.CENTER);
                dialog.build();
                // The dialog is built before its buttons get listeners, and each listener receives
                // this activity and the same dialog; what confirming does is decided by
                // SetUpClearHistoryListener.
                popupBinding.confirmButton.setOnClickListener(new SetUpClearHistoryListener(this,dialog));
                popupBinding.cancelButton.setOnClickListener(new SetUpDialogCloseListener(this,dialog));
                dialog.dialog.show();
                break;
            case R.id.cl_feedback://意见反馈
                if (userInfo!=null){
                    ActivityNavigator.start(FeedbackActivity.class);
                } else {
                    LoginChecker.promptLogin(activity);
                }
                break;
            case R.id.cl_user://用户信息
                if (userInfo!=null){
                    ActivityNavigator.start(SetUpEditActivity.class);
                } else {
                    LoginChecker.promptLogin(activity);
                }
                break;
            case R.id.iv_back_off://返回
                finish();
                break;
            case R.id.tv_logout://退出登录
                ConfirmDeleteDialogBinding popupB = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
                popupB.messageText.setText("确认要退出吗？（>﹏<。）~");
                // Same dialog shape as the clear-cache one, but only the message is replaced and
                // the confirm button keeps its layout text.
                PopupDialog dialogB = new PopupDialog(activity,popupB.getRoot(), Gravity.CENTER);
                dialogB.build();
                popupB.confirmButton.setOnClickListener(new SetUpDialogClickListener(this,dialogB));
                popupB.cancelButton.setOnClickListener(new SetUpCancelClickListener(this,dialogB));
                dialogB.dialog.show();
                break;
            // Unlike the other account rows, this one prompts login without checking userInfo.
            case R.id.v_auto_buy: LoginChecker.promptLogin(activity); break;
        }
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.frameLayout);
        setEnabled(true);
        logoutPresenter = AppUtils.getViewModel(this, LogoutViewModel.class);
        settingViewModel = AppUtils.getViewModel(this, SetUpViewModel.class);
        userInfoViewModel = AppUtils.getViewModel(this, DataPresenterImpl.class);
        // LiveData delivers only to active lifecycle owners, so updates, including the empty Bean
        // pushed on logout, reach this observer only while the screen is started.
        AdCache.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Bean<UserInfo> bean = (Bean<UserInfo>) obj;
                // The cast assumes every value on userLiveData is a Bean of UserInfo; a Bean with
                // no user data takes the signed-out branch.
                userInfo = bean.getData();
                if (userInfo != null) {
                    DrawableTypeRequest request = Glide.with(activity).load(userInfo.getThumb());
                    request.placeholder(R.mipmap.icon_placeholder_head);
                    request.into(binding.roundImageView);
                    binding.thirdText.setText(userInfo.getUsername());
                    String extra = "UID:" + userInfo.getIdnumber();
                    binding.fourthText.setText(extra);
                    binding.fourthText.setVisibility(View.VISIBLE);
                    // auto_buy counts as on only when it equals 1; setChecked notifies the
                    // switch's listener when the state changes, so an emission that flips it also
                    // calls settingViewModel.setAutoBuy.
                    binding.switchView.setChecked(userInfo.getAuto_buy()==1);
                    binding.plainView.setVisibility(View.GONE);
                    binding.secondText.setVisibility(View.VISIBLE);
                } else {
                    binding.roundImageView.setImageResource(R.mipmap.icon_placeholder_head);
                    binding.thirdText.setText("未登录");
                    binding.fourthText.setText("");
                    binding.fourthText.setVisibility(View.GONE);
                    binding.switchView.setChecked(false);
                    binding.plainView.setVisibility(View.VISIBLE);
                    binding.secondText.setVisibility(View.GONE);
                }
            }
        });
        // Computed once here; no method in this class recomputes it after a cache clear.
        updateCacheSize();
    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this);
        binding.fifthLayout.setOnClickListener(this);
        binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingViewModel.setAutoBuy(isChecked?"1":"0");
            }
        });
        binding.plainView.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.thirdLayout.setOnClickListener(this);
        binding.fourthLayout.setOnClickListener(this);
        binding.firstLayout.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
    }

    // 计算并显示缓存大小（数据库超出 28KB 的部分加上搜索记录）
    public final void updateCacheSize() {
        long dbSize = 0;
        File dbFile = getDatabasePath("qhmh.db");
        // A missing file has length 0, and a file of exactly 28KB also adds 0. Example: 30720
        // bytes gives dbSize 30720 - 28672 = 2048.
        if (dbFile.length() >= 28 * 1024) {
            dbSize = dbFile.length() - 28 * 1024;
        }
        String record = AppUtils.getCacheString(activity, "search_history");
        double mb;
        // mb holds kilobytes: with dbSize 2048 and a 1024-byte record, (1024 + 2048) / 1024 = 3.0.
        mb = ((record.getBytes().length) + dbSize) * 1.00 / 1024;
        // Below 1024 KB the value is shown as KB with two decimals, e.g. 3.00KB; 2,097,152 bytes
        // gives 2048 KB, which shows as 2.00MB.
        if (mb < 1024) {
            binding.firstText.setText(AppUtils.formatNumber(mb, 2) + "KB");
        } else {
            binding.firstText.setText(AppUtils.formatNumber(mb / 1024, 2) + "MB");
        }
    }

    @Override
    public void onLogoutResult(Bean bean) {
        // A null bean or any code other than 200 leaves all state in place and keeps the screen
        // open.
        if (bean != null && bean.getCode()==200) {
            AppUtils.remove(activity, "userInfo");
            AdCache.accessToken = "";
            AdCache.userId = "";
            AdCache.userInfo = null;
            // Persisted and in-memory login state are cleared first. Then an empty Bean is pushed
            // to every observer of userLiveData, this screen included.
            AdCache.userLiveData.setValue(new Bean<>());
            AppUtils.post(new ApiException(107, null));
            MobclickAgent.onProfileSignOff();//友盟账号登出统计
            // setValue dispatches synchronously to active observers, so this screen has already
            // switched to the signed-out layout before it finishes.
            finish();
        }
    }
}
