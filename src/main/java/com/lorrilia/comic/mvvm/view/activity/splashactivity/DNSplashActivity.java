/*
 * Blank full-screen step that waits for the user to come back to it and then moves on to
 * MainActivity. initViews leaves at once when the ad config turns this slot off. Otherwise
 * onResume lets the first resume pass. On any later resume it finishes, starting MainActivity
 * first only if it isn't already open.
 */
package com.lorrilia.comic.mvvm.view.activity.splashactivity;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorrilia.comic.mvvm.view.activity.MainActivity;
import com.lorrilia.yidan.R;

import app.comic.core.config.AdCache;
import app.ui.binding.EmptyLayoutBinding;
import app.base.core.common.ActivityNavigator;
import app.ui.BindingActivity;

public class DNSplashActivity extends BindingActivity<EmptyLayoutBinding> {


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set on the first onResume and never cleared, so every later resume leaves the screen.
     */
    public boolean resumedOnce = false;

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
                ActivityNavigator.start(MainActivity.class);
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
        // 1; any other value skips it.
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
        return R.layout.activity_dn_splash;
    }


}
