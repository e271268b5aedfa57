/*
 * Shows an info screen whose text links open a web view with a title and one of three URLs read
 * from AdCache, and whose back control closes the screen. initViews pads the frame for the status
 * bar and sets the title text. initData registers this activity as the click listener on four
 * bound views, and onClick routes each click by its view ID.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.yidan.R;

import app.ui.BindingActivity;
import app.base.core.common.ActivityNavigator;
import app.comic.core.config.AdCache;
import app.ui.binding.ConstraintInfoBinding;
import app.lib.support.common.helper.tools.AppUtils;

public class AboutActivity extends BindingActivity<ConstraintInfoBinding>
{
    @Override
    public void onClick(View view)
    {
        // A fresh Bundle is built on each click and carries the "title" and "url" keys to
        // WebViewActivity; the back case leaves it unused.
        Bundle bundle = new Bundle();
        // An ID that matches no case falls through the switch and the click does nothing.
        switch (view.getId())
        {
            case R.id.tv_yhxy:
                {
                    bundle.putString("title", "用户协议");
                    bundle.putString("url", AdCache.userAgreementUrl);
                    // The web view receives whatever AdCache holds at click time, so a URL not yet
                    // set there is passed on as it is.
                    ActivityNavigator.start(WebViewActivity.class, bundle);
                }
                break;
            case R.id.tv_yszc:
                {
                    bundle.putString("title", "隐私政策");
                    bundle.putString("url", AdCache.privacyPolicyUrl);
                    ActivityNavigator.start(WebViewActivity.class, bundle);
                }
                break;
            case R.id.tv_czxy:
                {
                    bundle.putString("title", "充值协议");
                    bundle.putString("url", AdCache.rechargeAgreementUrl);
                    ActivityNavigator.start(WebViewActivity.class, bundle);
                }
                break;
            case R.id.iv_back_off:
                // Back closes only this activity.
                finish();
                break;
        }
    }

    @Override
    public void initViews()
    {
        AppUtils.setStatusBarPadding(activity, binding.frame);
        setEnabled(true);
        binding.title.setText("V6.1.0");
    }

    @Override
    public void initData()
    {
        binding.backButton.setOnClickListener(this);
        binding.descText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_about;
    }
}
