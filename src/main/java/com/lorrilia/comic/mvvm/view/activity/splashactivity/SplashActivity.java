/*
 * Full-screen host for the TT splash ad cached in AdCache. It logs the ad's events through
 * AppUtils and leaves when the ad is skipped or times out, or when the user comes back after the
 * screen was stopped. The cached ad is cleared on destroy, so a later instance finds none and goes
 * straight to MainActivity.
 */
package com.lorrilia.comic.mvvm.view.activity.splashactivity;

import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lorrilia.comic.mvvm.view.activity.MainActivity;
import com.lorrilia.yidan.R;

import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.binding.FrameContainerBinding;
import app.base.core.common.ActivityNavigator;
import app.ui.BindingActivity;

/**
 * Shows the preloaded TT splash ad from AdCache, or goes straight to MainActivity when none is
 * stored.
 */
public class SplashActivity extends BindingActivity<FrameContainerBinding> {

    /**
     * Set in onStop and never reset; once it is true, the next onResume leaves for MainActivity,
     * reusing it if it is already open.
     */
    public boolean wasStopped = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the cached ad here makes a later SplashActivity take the no-ad branch in
        // initViews.
        AdCache.ttSplashAd = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasStopped) {
            if (!ActivityNavigator.isOpened(MainActivity.class)) {
                ActivityNavigator.start(MainActivity.class);
            }
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }

    @SuppressWarnings("all")
    @Override
    public void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ad's own view replaces whatever the container holds. The listener then decides where
        // to go when the ad ends.
        if (AdCache.ttSplashAd != null) {
            binding.frameContent.removeAllViews();
            binding.frameContent.addView(AdCache.ttSplashAd.getSplashView());
            //设置SplashView的交互监听器

            AdCache.ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    AppUtils.trackEvent(activity, "a22");
                }

                @Override
                public void onAdShow(View view, int type) {
                    AppUtils.trackEvent(activity, "a21");
                    // firstShow goes from 0 to 1 the first time an ad is shown and stays 1 after
                    // that.
                    int i = AppUtils.getInt(activity, "firstShow");
                    if (i == 0) {
                        AppUtils.putInt(activity, "firstShow", 1);
                    }
                }

                @Override
                public void onAdSkip() {
                    AppUtils.trackEvent(activity, "a23");
                    // Skip and time-out both go through DNSplashActivity rather than MainActivity.
                    // If MainActivity is already open, this screen just finishes.
                    if (!ActivityNavigator.isOpened(MainActivity.class)) {
                        ActivityNavigator.start(DNSplashActivity.class);
                    }
                    finish();
                }

                @Override
                public void onAdTimeOver() {
                    AppUtils.trackEvent(activity, "a24");
                    if (!ActivityNavigator.isOpened(MainActivity.class)) {
                        ActivityNavigator.start(DNSplashActivity.class);
                    }
                    finish();
                }
            });


        } else {
            // No cached ad, so the screen goes straight to MainActivity, reusing an open one.
            if (!ActivityNavigator.isOpened(MainActivity.class)) {
                ActivityNavigator.start(MainActivity.class);
            }
            finish();
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
