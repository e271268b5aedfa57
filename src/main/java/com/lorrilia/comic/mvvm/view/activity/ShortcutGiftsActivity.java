/*
 * Runs a reward-video gift screen: each verified reward video brings the user one step closer to a
 * membership reward, and three are needed. initViews fills the support contacts from
 * AdCache.config and sets the view model status to 0. Tapping receive calls loadRewardVideo, which
 * fetches and plays one reward ad. Each verified dismissal raises rewardCount and updates a popup
 * with the number of videos still needed. The third one reveals the group, disables the icon and
 * sets the status to 1, the same view state updateTipsView applies when the server reports a
 * non-zero tips value.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.comic.mvvm.model.bean.ShortcutBean;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.ut.device.UTDevice;

import java.util.List;

import app.tool.core.toast.ToastUtils;
import app.ui.BindingActivity;
import app.widget.dialog.PopupDialog;
import app.base.core.common.ActivityNavigator;
import app.common.core.util.AdSceneFactory;
import app.ad.core.manager.AdManager;
import app.ui.binding.DialogShortcutBinding;
import app.ui.binding.GroupInfoBinding;
import app.comic.core.config.AdCache;
import app.ui.main.page.callback.GiftView;
import app.ui.listener.ShortcutGiftsClickListener;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.main.page.viewmodel.GiftViewModel;

public class ShortcutGiftsActivity extends BindingActivity<GroupInfoBinding> implements GiftView {
    /**
     * Built lazily on the first verified dismissal and reused afterwards; binding2 holds its
     * inflated content.
     */
    public PopupDialog dialog;
    public DialogShortcutBinding binding2;
    public GiftViewModel viewModel;
    /**
     * Counts verified reward-video dismissals; the popup logic treats 3 as the goal.
     */
    public int rewardCount = 0;
    /**
     * Set by the SDK's onRewardVerify callback and not cleared anywhere in this class, so once
     * set, every later dismissal is counted.
     */
    public boolean rewardVerified = false;

    /**
     * Static accessors like this return the target's activity field for use inside the anonymous
     * ad listeners.
     */
    public static Activity getErrorContext(ShortcutGiftsActivity target){
        return target.activity;
    }

    public static void loadRewardVideoOf(ShortcutGiftsActivity target){
        target.loadRewardVideo();
    }

    public static Activity getAdContext(ShortcutGiftsActivity target){
        return target.activity;
    }

    @Override
    public void initData() {
        // All four views route to onClick, which dispatches on the view id.
        binding.infoText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // When the config has not loaded yet, the labels keep their layout text, while the copy
        // actions in onClick fall back to string resources.
        if (AdCache.config != null){
            String qq = AdCache.config.getServiceQQ();
            String wx = AdCache.config.getServiceWechat();
            binding.subtitleText.setText("QQ：" + qq);
            binding.infoText.setText("微信：" + wx);
        }

        viewModel = AppUtils.getViewModel(this, GiftViewModel.class);
        // Status starts at 0 and becomes 1 only after the third rewarded video.
        viewModel.setStatus(0);
        AppUtils.trackEvent(activity, "B5");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shortcut_gift;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.receive://—→领取福利

                // The fast-click guard stops a double tap from starting two ad loads.
                if (!AppUtils.isFastClick()){
                    loadRewardVideo();
                    AppUtils.showToast(activity, "运营漫画产品不易，烦请小主耐心看一段视频~");
                    AppUtils.trackEvent(activity, "B6");
                }

                break;
            case R.id.tv_copy://—→复制UTDID
                ToastUtils.copyToClipboard(activity,UTDevice.getUtdid(getApplicationContext()));
                break;
            case R.id.tv_qq://—→复制QQ号
                Config config = AdCache.config;
                // Copies the configured QQ value, or the bundled string resource when no config is
                // cached.
                ToastUtils.copyToClipboard(activity,config != null ? config.getServiceQQ() : getString(R.string.qq_1907827470));
                break;
            case R.id.tv_wx://—→复制微信号
                Config config2 = AdCache.config;
                ToastUtils.copyToClipboard(activity,config2 != null ? config2.getServiceWechat() : getString(R.string.wx));
                break;
            default:

                break;
        }
    }

    @Override
    public void onDestroy() {
        // Every destruction of this screen starts MainActivity.
        super.onDestroy();

        ActivityNavigator.start(MainActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is handled: it opens MainActivity with msg
        // "0" and returns true, so the default back handling does not run.
        if((keyCode==KeyEvent.KEYCODE_BACK)&&event.getRepeatCount()==0){
            Bundle bundle = new Bundle();
            bundle.putString("msg","0");
            ActivityNavigator.start(MainActivity.class,bundle);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void updateTipsView(Bean<ShortcutBean> bean) {
        // A null bean, a code other than 200 or missing data leaves the views unchanged.
        if (bean == null){
            return;
        }
        if (bean.getCode() == 200 && bean.getData() != null){
            if (bean.getData().getTips() == 0){
                binding.group.setVisibility(View.GONE);
            }else {
                binding.group.setVisibility(View.VISIBLE);
                binding.iconImage.setImageResource(R.mipmap.icon_short_bt2);
                binding.iconImage.setClickable(false);
            }
        }
    }


    /**
     * 加载激励视屏
     */
    public final void loadRewardVideo(){
        // An error only shows a toast. On a successful load, only the first ad in the list is
        // shown, and a null or empty list does nothing.
        final KsLoadManager.RewardVideoAdListener listener = new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AppUtils.showToast(getErrorContext(ShortcutGiftsActivity.this),"暂无广告，请稍后再试！");
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {

                if (list != null && list.size() > 0) {
                    KsRewardVideoAd ksRewardVideoAd = list.get(0);
                    //设置激励视频广告交互监听器
                    ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener(){
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onPageDismiss() {

                            // The dismissal counts only if the reward was verified beforehand.
                            if (rewardVerified){
                                rewardCount++;
                                // The dialog is not cancelable by back or an outside touch, so the
                                // click listener on titleText is its only wired control.
                                if (dialog == null){
                                    binding2 = DialogShortcutBinding.inflate(getLayoutInflater());
                                    dialog = new PopupDialog(activity,binding2.getRoot(), Gravity.CENTER);
                                    dialog.setLayout(true,true);
                                    dialog.canceledOnTouchOutside = false;
                                    dialog.dialog.setCancelable(false);
                                    dialog.build();
                                    binding2.titleText.setOnClickListener(new ShortcutGiftsClickListener(ShortcutGiftsActivity.this));
                                }

                                StringBuilder stringBuilder = new StringBuilder();
                                // Remaining = 3 - rewardCount. For example, count 1 gives the
                                // longer sentence with " 2 ", count 2 gives the shorter one with
                                // 1, and count 3 builds text with 0 that is never shown because
                                // the dialog is dismissed.
                                if (rewardCount == 2){
                                    stringBuilder.append("亲爱的小主们，您再看").append(3 - rewardCount).append("个视频就可以白嫖会员了！");
                                }else {
                                    stringBuilder.append("为了给大家争取福利，小编暴打了产品经理，只需再看 ").append(3 - rewardCount).append(" 个视频就可免费得会员啦！");
                                }

                                String toastText = stringBuilder.toString();
                                SpannableString toastSpanStr = new SpannableString(toastText);
                                // indexOf finds the first occurrence of the remaining-count digit.
                                // The three spans cover that single character and make it colored,
                                // 20dp (the true flag means dip units) and bold.
                                int startIndex = toastText.indexOf(String.valueOf(3 - rewardCount));
                                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getSelf(),R.color.AC3939));
                                toastSpanStr.setSpan(span, startIndex, startIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                AbsoluteSizeSpan size = new AbsoluteSizeSpan(20, true);
                                toastSpanStr.setSpan(size, startIndex, startIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                StyleSpan sStyleSpan = new StyleSpan(Typeface.BOLD);
                                toastSpanStr.setSpan(sStyleSpan, startIndex, startIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


                                binding2.subtitleText.setText(toastSpanStr);

                                // Below three, the dialog is shown if it is not already visible.
                                // At three, it is dismissed and the screen switches to the
                                // completed state.
                                if (rewardCount < 3){
                                    if (!dialog.isShowing()){
                                        dialog.dialog.show();
                                    }
                                }else {
                                    if (dialog.isShowing()){
                                        dialog.dialog.dismiss();
                                    }
                                    binding.group.setVisibility(View.VISIBLE);
                                    binding.iconImage.setImageResource(R.mipmap.icon_short_bt2);
                                    binding.iconImage.setClickable(false);
                                    viewModel.setStatus(1);
                                }
                            }
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {
                            String logS = "=============onVideoSkipToEnd" + l;
                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            String logS = "=============i" + i +  ":i1:" + i1;
                        }

                        @Override
                        public void onRewardVerify() {
                            // onPageDismiss reads this flag to decide whether the view counts.
                            rewardVerified = true;
                        }

                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }
                    });

                    // Plays the loaded ad over this activity with no extra video configuration.
                    ksRewardVideoAd.showRewardVideoAd(getAdContext(ShortcutGiftsActivity.this),null);

                }

            }
        };

        // The load manager is fetched from the SDK once and kept in AdManager for later
        // loads.
        KsScene scene = AdSceneFactory.createScene(7411000074L);
        if (AdManager.loadManager == null){
            AdManager.loadManager = KsAdSDK.getLoadManager();
        }
        // Results arrive in the listener above; the scene id fixes which ad slot is requested.
        AdManager.loadManager.loadRewardVideoAd(scene,listener);

    }



}
