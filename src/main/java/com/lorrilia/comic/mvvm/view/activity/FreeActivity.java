/*
 * Hosts a HomeFreeFragment, with its loading flag set, in the fl_root container and starts an
 * AdManager load, passing 3 and an InterstitialAdListener built on this activity. Tapping
 * imageIcon closes the screen.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.view.View;

import com.kwad.sdk.api.KsInterstitialAd;
import com.lorrilia.yidan.R;

import app.ui.BindingActivity;
import app.ui.binding.FrameImageBinding;
import app.ui.fragment.HomeFreeFragment;
import app.comic.core.mvvm.view.listener.InterstitialAdListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ad.core.manager.AdManager;

public class FreeActivity extends BindingActivity<FrameImageBinding> {

    public KsInterstitialAd interstitialAd;

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.frameRoot);
        HomeFreeFragment fragment = new HomeFreeFragment();
        fragment.setLoading(true);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_root, fragment).commit();
        AdManager.loadAd(activity, 3, new InterstitialAdListener(FreeActivity.this));
    }

    @Override
    public void initData() {
        binding.imageIcon.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free;
    }
}
