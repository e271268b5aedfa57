/*
 * Full-screen splash host that leaves for MainActivity once two things have happened: a resume and
 * an ApiException event with code 128. onResume and onEvent share the resumedOnce flag, and
 * onPause clears it. Whichever of the two signals arrives second, with no pause in between, starts
 * MainActivity and finishes.
 */
package com.lorrilia.comic.mvvm.view.activity.splashactivity;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorrilia.comic.mvvm.view.activity.MainActivity;
import com.lorrilia.yidan.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.binding.SingleLinearBinding2;
import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import app.ui.BindingActivity;

public class GDTSplashActivity extends BindingActivity<SingleLinearBinding2> {

    public boolean resumedOnce = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        // Example: the screen is resumed (flag true) and then the event arrives, so it jumps now.
        // If the event arrives while the screen is paused (flag false), it only sets the flag, and
        // the next onResume jumps.
        if (event.code == 128) {
            if (resumedOnce) {
                ActivityNavigator.start(MainActivity.class);
                finish();
            } else {
                resumedOnce = true;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here means a resume followed by a pause no longer counts toward the
        // jump.
        resumedOnce = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumedOnce) {
            ActivityNavigator.start(MainActivity.class);
            finish();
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
    }

    @Override
    public void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gdt_splash;
    }
}
