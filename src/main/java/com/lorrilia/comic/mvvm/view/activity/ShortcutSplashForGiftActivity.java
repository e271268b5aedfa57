/*
 * Shows a full-screen splash ad before the gift screen and then moves on. initViews stores the
 * intent's "msg" extra in the shared AdCache.msgType and registers an ad listener and a load
 * listener with AdManager. The static entry points showSplashOf and attachSplashAd take the
 * activity as an argument. attachSplashAd places the splashAd view if one is set; otherwise it
 * falls back to showSplashAd, which uses the shared AdCache.ttSplashAd or, if that is absent, goes
 * straight to openNextScreen. openNextScreen opens ShortcutGiftsActivity only when msgType is 1,
 * then finishes.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lorrilia.yidan.R;

import app.ui.BindingActivity;
import app.base.core.common.ActivityNavigator;
import app.text.format.builder.TextBuilder;
import app.ad.core.manager.AdManager;
import app.ui.binding.FrameBinding;
import app.comic.core.config.AdCache;
import app.ui.listener.GiftSplashAdListener;
import app.ui.main.page.view.listener.ShortcutLoadListener;
import app.ui.main.page.view.listener.GiftSplashInteractionListener;
import app.lib.support.common.helper.tools.AppUtils;

public class ShortcutSplashForGiftActivity extends BindingActivity<FrameBinding> {
    /**
     * Public so it can be assigned from outside; attachSplashAd reads it and onDestroy clears it.
     */
    public KsSplashScreenAd splashAd;

    @Override
    public void initViews() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        if (intent != null){
            // A missing extra yields 0. The value is static and shared, and openNextScreen reads
            // it later.
            AdCache.msgType = intent.getIntExtra("msg",0);
            TextBuilder.create("==========msg:").append(AdCache.msgType).toString();
        }

        AdManager.registerListener(activity,new GiftSplashAdListener(this));
        ShortcutLoadListener loadListener = new ShortcutLoadListener(this);
        AdManager.registerLoadListener(this,loadListener);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shortcut_splash;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the shared ad keeps a later splash screen from reusing this one's ad.
        AdCache.ttSplashAd = null;
        splashAd = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is swallowed, so the splash can only be left through the ad's own
        // skip or timeout paths.
        if((keyCode== KeyEvent.KEYCODE_BACK)&&event.getRepeatCount()==0){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    public static void showSplashOf(ShortcutSplashForGiftActivity target){
        target.showSplashAd();
    }

    public final void showSplashAd(){
        // Both skip and timeout lead to openNextScreen; with no cached ad the screen moves on
        // immediately.
        if (AdCache.ttSplashAd != null){
            binding.frameLayout.removeAllViews();
            binding.frameLayout.addView(AdCache.ttSplashAd.getSplashView());
            AdCache.ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener(){
                @Override
                public void onAdClicked(View view, int type) {
                    AppUtils.trackEvent(getClickContext(ShortcutSplashForGiftActivity.this), "a22");
                }

                @Override
                public void onAdShow(View view, int type) {
                    AppUtils.trackEvent(getShowContext(ShortcutSplashForGiftActivity.this), "a21");
                    // Sets the "firstShow" flag from 0 to 1 on the first display; later displays
                    // leave it at 1.
                    if (AppUtils.getInt(activity,"firstShow") == 0){
                        AppUtils.putInt(activity,"firstShow",1);
                    }
                }

                @Override
                public void onAdSkip() {
                    AppUtils.trackEvent(getSkipContext(ShortcutSplashForGiftActivity.this), "a23");
                    openNextScreen();
                }

                @Override
                public void onAdTimeOver() {
                    AppUtils.trackEvent(getTimeOverContext(ShortcutSplashForGiftActivity.this), "a24");
                    openNextScreen();
                }
            });
        }else {
            openNextScreen();
        }
    }

    /**
     * These static accessors return the target's activity for event tracking inside the anonymous
     * listener.
     */
    public static Activity getClickContext(ShortcutSplashForGiftActivity target){
        return target.activity;
    }

    public static Activity getShowContext (ShortcutSplashForGiftActivity target){
        return target.activity;
    }

    public static Activity getTimeOverContext (ShortcutSplashForGiftActivity target){
        return target.activity;
    }

    public static Activity getSkipContext(ShortcutSplashForGiftActivity target) {
        return target.activity;
    }

    public static void attachSplashAd(ShortcutSplashForGiftActivity target){
        // The splash view is attached only while the activity is not finishing, and it is sized to
        // fill the frame.
        if (target.splashAd != null){
            View splashView = target.splashAd.getView(target.activity,new GiftSplashInteractionListener(target));
            /**
             * 在回调方法中展示开屏View，将其拿出来，添加到container中
             */
            if (!target.isFinishing()){
                target.binding.frameLayout.removeAllViews();
                splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                target.binding.frameLayout.addView(splashView);
            }
        }else {
            target.showSplashAd();
        }
    }

    public final void openNextScreen(){
        TextBuilder.create("==========msg:").append(AdCache.msgType).toString();

        // Only msgType 1 opens the gift screen; any other value just closes the splash.
        if (AdCache.msgType == 1){
            ActivityNavigator.start(ShortcutGiftsActivity.class);
        }
        finish();
    }
}
