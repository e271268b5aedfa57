/*
 * Full-screen step that either passes straight to MainActivity when the ad config turns this slot
 * off, or waits until the user comes back to it and then hands over to GDTSplashActivity.
 * resumedOnce lets the first onResume pass. Any later resume finishes, and it starts
 * GDTSplashActivity only if MainActivity isn't already open.
 */
package com.lorrilia.comic.mvvm.view.activity.splashactivity;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorrilia.comic.mvvm.view.activity.MainActivity;
import com.lorrilia.yidan.R;

import app.comic.core.config.AdCache;
import app.ui.binding.FrameContainerBinding;
import app.base.core.common.ActivityNavigator;
import app.ui.BindingActivity;

public class SplashActivityV2 extends BindingActivity<FrameContainerBinding> {

    public boolean resumedOnce = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed; repeats from a held key reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumedOnce) {
            if (ActivityNavigator.isOpened(MainActivity.class)) {
                finish();
            } else {
                ActivityNavigator.start(GDTSplashActivity.class);
                finish();
            }
        } else {
            resumedOnce = true;
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The screen stays only when both the global ad status and this slot's display flag equal
        // 1. Otherwise MainActivity is started if it isn't open, and this screen finishes.
        if (AdCache.config.getAdStatus() != 1 ||
            AdCache.config.getAdDisplay().getAd887413910() != 1){
            if (!ActivityNavigator.isOpened(MainActivity.class)) {
                ActivityNavigator.start(MainActivity.class);
            }
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

}
