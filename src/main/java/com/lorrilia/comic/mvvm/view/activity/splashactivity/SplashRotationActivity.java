/*
 * Shows a splash ad preloaded into AdCache and then moves on to MainActivity. initViews publishes
 * the bookshelf shortcut, then picks the Ks ad or the Tencent full-screen ad from the "ksAdSplash"
 * mode and the launch extras. Ks listener callbacks leave through jumpToMain. For the full-screen
 * ad, the jump waits on canJump, which onResume, onPause, tryJump and code-128 ApiException events
 * share. Both cached ads are cleared from AdCache on destroy.
 */
package com.lorrilia.comic.mvvm.view.activity.splashactivity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.comic.mvvm.view.activity.MainActivity;
import com.lorrilia.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;
import com.lorrilia.yidan.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.comic.core.config.AdCache;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.binding.FrameContainerBinding;
import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import app.ui.BindingActivity;

public class SplashRotationActivity extends BindingActivity<FrameContainerBinding> {

    /**
     * True while the screen is in the foreground after a resume, or when a jump request arrived
     * while it was paused; tryJump only leaves when this is already true.
     */
    public boolean canJump = false;
    /**
     * Read from the "ksAdSplash" value in initViews: 0 selects the Ks ad and 1 the full-screen ad.
     */
    public int adSplashMode;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both caches means a later instance finds no ad in either mode and goes straight
        // to MainActivity.
        AdCache.ksSplashAd = null;
        AdCache.fullScreenAd = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        // A code-128 event counts as one of the two signals tryJump needs.
        if (event.code == 128) {
            tryJump();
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
        // A pause withdraws the foreground signal, so an event that arrives while the screen is
        // paused only arms canJump.
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder("==============canJump:").append(canJump).append(adSplashMode).toString();
        // Only in full-screen mode does a resume complete a jump. If an event armed canJump during
        // the pause, this resume leaves; otherwise the resume arms canJump so that the next event
        // leaves.
        if (canJump && adSplashMode == 1) {
            tryJump();
        }
        canJump = true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adSplashMode = AppUtils.getInt(activity, "ksAdSplash");
        // Dynamic shortcuts need API 25 (N_MR1); older devices skip the shortcut.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            AdCache.shortcutList = new ArrayList<>();
            Intent shortcutInfo2 = new Intent();
            // The shortcut clears the task and opens ShortcutSplashForShelfActivity with the extra
            // msg = 2.
            shortcutInfo2
              .setClass(this, ShortcutSplashForShelfActivity.class)
              .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
              .setAction(Intent.ACTION_MAIN)
              .putExtra("msg", 2);
            ShortcutInfo build2 = new ShortcutInfo.Builder(this, "shortcut2")
              .setShortLabel("我的书架")
              .setLongLabel("我的书架")
              .setIcon(Icon.createWithResource(this, R.mipmap.icon_shortcuts_book_shelf))
              .setIntent(shortcutInfo2)
              .build();
            if (build2 != null) {
                AdCache.shortcutList.add(build2);
            }
            // setDynamicShortcuts replaces the app's dynamic shortcuts with this one-item list;
            // AdCache keeps both the list and the manager.
            AdCache.shortcutManager = getSystemService(ShortcutManager.class);
            AdCache.shortcutManager.setDynamicShortcuts(AdCache.shortcutList);
        }
        Bundle extras = getIntent().getExtras();
        // A launch that carries a "type" string extra always shows the Ks ad, whatever the stored
        // mode, and leaves the stored mode unchanged.
        if (extras != null && extras.getString("type") != null) {
            showKsSplashAd();
        } else {
            // Both handled modes write 0 back under "ksAdSplash". Any other stored value takes
            // neither branch.
            switch (adSplashMode) {
                case 0:
                    showKsSplashAd();
                    AppUtils.putInt(activity, "ksAdSplash", 0);
                    break;
                case 1:
                    // Without a fetched full-screen ad there is nothing to show, so the screen
                    // goes straight on.
                    if (AdCache.fullScreenAd != null) {
                        binding.frameContent.removeAllViews();
                        AdCache.fullScreenAd.showFullScreenAd(binding.frameContent);
                    } else {
                        jumpToMain();
                    }
                    AppUtils.putInt(activity, "ksAdSplash", 0);
                    break;
            }
        }
    }

    public final void showKsSplashAd() {
        KsSplashScreenAd splashScreenAd = AdCache.ksSplashAd;
        // With no cached Ks ad, the screen moves on at once.
        if (splashScreenAd != null) {
            KsSplashScreenAd.SplashScreenAdInteractionListener ksSplashAdListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdShowStart() {

                }

                @Override
                public void onAdShowEnd() {
                    // Ending, error and skip all leave the same way; clicks and the download
                    // dialogs don't navigate.
                    callJumpToMain(SplashRotationActivity.this);
                }

                @Override
                public void onAdShowError(int code, String msg) {
                    callJumpToMain(SplashRotationActivity.this);
                }

                @Override
                public void onSkippedAd() {
                    callJumpToMain(SplashRotationActivity.this);
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogCancel() {

                }
            };
            View splashView = splashScreenAd.getView(activity, ksSplashAdListener);
            // The ad view is attached only if the screen hasn't started finishing.
            if (!isFinishing()) {
                binding.frameContent.removeAllViews();
                // The ad fills the container in both directions.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                splashView.setLayoutParams(layoutParams);
                binding.frameContent.addView(splashView);
            }
        } else {
            jumpToMain();
        }
    }

    /**
     * Static route into jumpToMain, used by the anonymous listener above.
     */
    public static void callJumpToMain(SplashRotationActivity splashRotationActivity) {
        splashRotationActivity.jumpToMain();
    }

    /**
     * Unconditional exit: starts MainActivity only if it isn't open, then finishes.
     */
    public final void jumpToMain() {
        if (!ActivityNavigator.isOpened(MainActivity.class)) {
            ActivityNavigator.start(MainActivity.class);
        }
        finish();
    }

    /**
     * Two-step gate: the first signal (a call here or a resume) arms canJump, and the second
     * finishes. Example: after a resume, an event finds canJump true and the screen leaves. An
     * event during a pause turns canJump from false to true, and the next resume leaves.
     */
    public final void tryJump() {
        if (canJump) {
            finish();
            if (!ActivityNavigator.isOpened(MainActivity.class)) {
                ActivityNavigator.start(MainActivity.class);
            }
        } else {
            canJump = true;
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
