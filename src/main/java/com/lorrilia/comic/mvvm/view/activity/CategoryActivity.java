/*
 * Hosts a category fragment with setHidden(true) applied and shows an interstitial ad as soon as
 * one loads. initViews adds the fragment, then calls loadInterstitialAd. That method passes the
 * page number to AdManager.loadAd with a listener that keeps the first returned ad and shows it.
 * initData makes the icon close the screen.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.lorrilia.yidan.R;

import java.util.List;

import app.ad.core.manager.AdManager;
import app.ui.BindingActivity;
import app.util.log.AdLogger;
import app.ui.binding.OverlayBinding;
import app.ui.fragment.HomeCategoryFragment;
import app.lib.support.common.helper.tools.AppUtils;

public class CategoryActivity extends BindingActivity<OverlayBinding>
{
    public KsInterstitialAd interstitialAd;

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void initViews()
    {
        AppUtils.setStatusBarPadding(activity, binding.rootFrame);
        HomeCategoryFragment homeCategoryFragment = new HomeCategoryFragment();
        homeCategoryFragment.setHidden(true);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_root, homeCategoryFragment).commit();
        loadInterstitialAd(2);
    }

    @Override
    public void initData()
    {
        binding.iconImage.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_category;
    }

    /**
     * The page value goes unchanged to AdManager.loadAd; initViews passes 2.
     */
    public void loadInterstitialAd(int page)
    {
        AdManager.loadAd(activity, page, new KsLoadManager.InterstitialAdListener()
		{
                @Override
                public void onError(int code, String msg)
                {
                    // A load failure is only logged, so no ad is shown and interstitialAd keeps
                    // its previous value.
                    AdLogger.logError("==========", msg);
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list)
                {
                    // A null or empty list shows nothing; otherwise only the first ad is stored in
                    // the field and shown at once with AdManager's play config.
                    if (list != null && list.size() > 0) {
                        interstitialAd = list.get(0);
                        interstitialAd.showInterstitialAd(activity, AdManager.getPlayConfig(activity));
                    }
                }

                @Override
                public void onRequestResult(int adNumber)
                {
                }
            });
    }
}
