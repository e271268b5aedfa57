/*
 * Shows the customer-service QQ and WeChat numbers read from AdCache.config and copies either one
 * to the clipboard when its row is tapped, while the back icon finishes the activity.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.view.View;

import com.lorrilia.yidan.R;

import app.ui.BindingActivity;
import app.comic.core.config.AdCache;
import app.ui.binding.DialogRelativeBinding;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

/**
 * <p>
 * 描述：在线客服
 * </p>
 */
public class ServiceActivity extends BindingActivity<DialogRelativeBinding> {
    public String qqNumber, wechatNumber;

    @Override
    public int getLayoutId() {
        // 绑定布局文件
        return R.layout.activity_service;
    }

    @Override
    public void initViews() {
        //设置状态栏高度
        AppUtils.setStatusBarPadding(activity, binding.contentFrame);
        setEnabled(true);
        qqNumber = AdCache.config.getServiceQQ();
        wechatNumber = AdCache.config.getServiceWechat();
        // Both numbers are shown only when neither is null; otherwise both texts keep whatever the
        // layout gave them.
        if (qqNumber != null && wechatNumber != null) {
            binding.titleText.setText(qqNumber);
            binding.contentText.setText(wechatNumber);
        }
    }

    @Override
    public void initData() {
        binding.iconImage.setOnClickListener(this);
        binding.topRelative.setOnClickListener(this);
        binding.bottomRelative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The copy cases pass the numbers read in initViews, so a tap copies whatever value was
        // present in the config at that time, null included.
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.copy_wx:
                ToastUtils.copyToClipboard(activity, wechatNumber);
                break;
            case R.id.copy_qq:
                ToastUtils.copyToClipboard(activity, qqNumber);
                break;
        }
    }
}
