package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorrilia.comic.app.App;
import com.lorrilia.yidan.R;
import com.tencent.tauth.Tencent;

import app.ui.listener.WelfareInterstitialAdListener;
import app.ui.fragment.WelfareFragment;
import app.ui.binding.FrameImageBinding2;
import app.ui.BindingActivity;
import app.ad.core.manager.AdManager;

/**
 * Screen that hosts a WelfareFragment fragment with its title shown and loads an interstitial ad
 * for a listener bound to this activity.
 */
public class WelfareActivity extends BindingActivity<FrameImageBinding2> {

    // Gives listeners outside this package access to the host activity
    public static Activity getActivity(WelfareActivity activity) {
        return activity.activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only these three request codes are forwarded to the Tencent SDK with App.tencent; every
        // result, forwarded or not, still reaches super.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104){
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_off) {
            finish();
        }
    }

    @Override
    public void initViews() {
        binding.frameRoot.setVisibility(View.GONE);
        setEnabled(true);

        WelfareFragment welfareFragment = new WelfareFragment();
        welfareFragment.setShowTitle(true);
        // commit() is asynchronous, so the fragment is not yet attached when initViews returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_root, welfareFragment).commit();

        AdManager.loadAd(this, 4, new WelfareInterstitialAdListener(this));
    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare;
    }

}
