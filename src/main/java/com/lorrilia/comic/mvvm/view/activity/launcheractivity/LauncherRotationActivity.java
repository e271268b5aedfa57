/*
 * Runs at launch to trim the reading history and to set up a splash ad, then hands off to
 * SplashRotationActivity. initViews deletes history rows past the first 200 in the list
 * HistoryManager returns. It then reads the "ksAdSplash" preference to choose which ad network is
 * prepared. Moving on goes through jumpToSplashRotation, which other classes can reach through the
 * static jumpFrom.
 */
package com.lorrilia.comic.mvvm.view.activity.launcheractivity;

import android.app.Activity;
import android.view.KeyEvent;

import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.comic.mvvm.view.activity.splashactivity.SplashRotationActivity;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.List;

import app.ad.core.manager.AdManager;
import app.comic.core.config.AdCache;
import com.comic.core.feature.callback.LauncherView;
import app.ad.splash.TencentSplashListener;
import app.ad.splash.KsSplashListener;
import app.ui.BaseActivity;
import app.base.core.common.ActivityNavigator;
import app.data.HistoryManager;
import org.greenrobot.greendao.AbstractDao;

public class LauncherRotationActivity extends BaseActivity implements LauncherView {

    public static void jumpFrom(LauncherRotationActivity activity) {
        activity.jumpToSplashRotation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the first back press so the launch flow can't be left from here; repeats from a
        // held key (repeat count above 0) still reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews() {
        List<DtoComicHistory> allBooks = HistoryManager.getHistoryList();
        int maxCount = 200;
        // Only lists longer than 200 are trimmed; a null or shorter list skips deletion.
        if (allBooks != null && allBooks.size() > maxCount) {
            List idList = new ArrayList<>();
            int count = allBooks.size();
            // Walks from the last index down and stops at index 199, so only entries at index 200
            // and above are collected. A list of 250 yields the 50 ids at indices 249 down to 200.
            for (int i = count - 1; i >= 0; i--) {
                if (i >= maxCount) {
                    idList.add(allBooks.get(i).getId());
                } else break;
            }
            if (idList.size() > 0) {
                AbstractDao dtoComicHistoryDao = HistoryManager.daoSession.getDtoComicHistoryDao();
                // All the ids are deleted in one transaction; a failure is printed and the launch
                // carries on.
                try {
                    dtoComicHistoryDao.deleteByKeyInTx(idList);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // The stored mode picks the ad network. 0, which is also the default when the value is
        // unset, registers the Ks splash listener. 1 builds a Tencent SplashAD that fetches a
        // full-screen ad into AdCache.fullScreenAd, where SplashRotationActivity looks for it. Any
        // other value prepares no ad.
        int ksAdSplash = getSharedPreferences("ksAdSplash", MODE_PRIVATE).getInt("ksAdSplash", 0);
        switch (ksAdSplash) {
            case 0:
                AdManager.registerListener(LauncherRotationActivity.this, new KsSplashListener(this));
                break;
            case 1:
                //全屏广告
                Activity activity = getSelf();
                //构造全屏广告的Listener
                TencentSplashListener splashADListener = new TencentSplashListener(this);
                //创建全屏广告
                AdCache.fullScreenAd = new SplashAD(activity, "YOUR_GDT_SPLASH_POSITION_ID", splashADListener, 5000);
                //加载全屏广告
                AdCache.fullScreenAd.fetchFullScreenAdOnly();
                break;
        }
    }

    /**
     * Replaces this screen with SplashRotationActivity; finishing keeps the launcher off the back
     * stack.
     */
    public final void jumpToSplashRotation() {
        ActivityNavigator.start(SplashRotationActivity.class);
        finish();
    }

}
