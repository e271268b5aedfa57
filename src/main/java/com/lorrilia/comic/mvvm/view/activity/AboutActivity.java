package com.lorrilia.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.yidan.R;

import app.ui.BindingActivity;
import app.base.core.navigation.ActivityNavigator;
import app.main.core.config.AdCache;
import app.ui.binding.ConstraintInfoBinding;
import app.main.core.ui.view.util.AppUtils;

/**
 * Screen showing the version label and the user agreement, privacy policy and recharge agreement
 * links, each opened in a WebViewActivity.
 */
public class AboutActivity extends BindingActivity<ConstraintInfoBinding>
{
    @Override
    public void onClick(View view)
    {
        // Each link passes its page title under "title" and its address under "url"; a view id
        // matching no case does nothing.
        Bundle bundle = new Bundle();
        switch (view.getId())
        {
            case R.id.tv_yhxy:
                {
                    bundle.putString("title", "用户协议");
                    bundle.putString("url", AdCache.USER_AGREEMENT_URL);
                    ActivityNavigator.navigate(WebViewActivity.class, bundle);
                }
                break;
            case R.id.tv_yszc:
                {
                    bundle.putString("title", "隐私政策");
                    bundle.putString("url", AdCache.PRIVACY_POLICY_URL);
                    ActivityNavigator.navigate(WebViewActivity.class, bundle);
                }
                break;
            case R.id.tv_czxy:
                {
                    bundle.putString("title", "充值协议");
                    bundle.putString("url", AdCache.RECHARGE_AGREEMENT_URL);
                    ActivityNavigator.navigate(WebViewActivity.class, bundle);
                }
                break;
            case R.id.iv_back_off:
                finish();
                break;
        }
    }

    @Override
    public void initViews()
    {
        AppUtils.initLayout(activity, binding.frame);
        setEnabled(true);
        // The version label is a fixed string, not read from the package.
        binding.title.setText("V6.1.0");
    }

    @Override
    public void initData()
    {
        // All four clicks go to onClick, which dispatches on the view id.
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
