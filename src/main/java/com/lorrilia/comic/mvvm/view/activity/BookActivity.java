/*
 * Hosts a book store fragment with setHeaderHidden(true) applied and requests an interstitial ad
 * each time the screen is built. initViews reads a counter from the "adBook" preferences and uses
 * it to choose between two ad positions. It then loads the ad for that position and writes back
 * the next counter value, so successive visits alternate between the positions. initData only
 * wires the icon to close the screen.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.yidan.R;

import app.ad.core.manager.AdManager;
import app.ui.BindingActivity;
import app.common.core.util.AdSceneFactory;
import app.ui.binding.FrameImageBinding3;
import app.ui.fragment.BookStoreFragment;
import app.comic.core.mvvm.view.listener.InterstitialAdListener;
import app.lib.support.common.helper.tools.AppUtils;

public class BookActivity extends BindingActivity<FrameImageBinding3>
{
    public KsInterstitialAd interstitialAd;

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void initViews()
    {
        AppUtils.setStatusBarPadding(activity, binding.flContainer);
        BookStoreFragment bookStoreFragment = new BookStoreFragment();
        bookStoreFragment.setHeaderHidden(true);
        // The fragment goes into the fl_root container before the ad request starts.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_root, bookStoreFragment).commit();
        Context mContext = activity;
        SharedPreferences prefs = mContext.getSharedPreferences("adBook", Context.MODE_PRIVATE);
        int count = prefs.getInt("adBook", 0);
        // The stored counter selects which interstitial ad position is requested
        long id = 7411000126L;
        // Count 0 keeps the first ID and count 1 takes the second; any other stored value falls
        // back to the first ID.
        if (count == 0) {
            id = 7411000126L;
        } else if (count == 1) {
            id = 7411000132L;
        }
        String message = "=================count:" + count + "id:" + id;
        KsScene position = AdSceneFactory.createScene(id);
        // The SDK load manager is fetched on first use and kept on AdManager for later requests.
        if (AdManager.loadManager == null) AdManager.loadManager = KsAdSDK.getLoadManager();
        AdManager.loadManager.loadInterstitialAd(position, new InterstitialAdListener(BookActivity.this));
        // The counter moves on for the next visit; values above 1 are reset to 0 before saving,
        // so the stored counter stays within 0 to 1.
        count = count + 1;
        if (count > 1) count = 0;
        // Trace: a first visit reads 0 and stores 1; the next visit reads 1, computes 2, resets it
        // and stores 0.
        AppUtils.putInt(mContext, "adBook", count);
    }

    @Override
    public void initData()
    {
        // Only the icon is wired here; onClick is empty.
        binding.ivIcon.setOnClickListener(v->finish());
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_book;
    }
}
