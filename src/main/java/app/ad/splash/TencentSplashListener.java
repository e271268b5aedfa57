/*
 * Handles splash-ad callbacks for LauncherRotationActivity. A load (onADLoaded) or a failure
 * (onNoAD) hands control to LauncherRotationActivity.jumpFrom. A dismissal posts an ApiException
 * with code 128 and finishes the activity. A failure also clears AdCache.fullScreenAd and sends an
 * analytics event with the device id, the error code, the message and a timestamp. Exposure and
 * dismissal record tracking events, while present and click do nothing.
 */
package app.ad.splash;

import android.content.Context;

import com.lorrilia.comic.mvvm.view.activity.launcheractivity.LauncherRotationActivity;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.ut.device.UTDevice;

import java.util.HashMap;

import app.comic.core.config.AdCache;
import app.binding.mapper.util.DateFormatter;
import app.base.core.net.ApiException;
import app.lib.support.common.helper.tools.AppUtils;

/**
 * 腾讯广告
 */
public class TencentSplashListener implements SplashADListener {
    public final LauncherRotationActivity activity;

    public TencentSplashListener(LauncherRotationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADDismissed() {
        AppUtils.trackEvent(activity.getSelf(), "a23");
        // The code 128 event is posted before finish(), so it goes out while the activity is still
        // running.
        AppUtils.post(new ApiException(128, null));
        activity.finish();
    }

    @Override
    public void onNoAD(AdError adError) {
        // The shared ad slot is emptied first, and the analytics report below runs only after
        // jumpFrom has returned.
        AdCache.fullScreenAd = null;
        LauncherRotationActivity.jumpFrom(activity);

        //广告加载异常
        Context context = activity.getSelf();
        int errorCode = adError.getErrorCode();
        String msg = adError.getErrorMsg();
        HashMap<String, Object> params = new HashMap<>();
        params.put("UUID", UTDevice.getUtdid(context.getApplicationContext()));
        params.put("errorCode", errorCode);
        params.put("errorMsg", msg);
        params.put("time", DateFormatter.formatNow("yyyy-MM-dd HH:mm:ss"));
        MobclickAgent.onEventObject(context, "a20.1", params);

        String s = "============onNoAD" + adError.getErrorMsg() + ":" + adError.getErrorCode();
    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long l) {
        String s = "============onADTick" + l;
    }

    @Override
    public void onADExposure() {
        AppUtils.trackEvent(activity.getSelf(), "a21");
    }

    @Override
    public void onADLoaded(long l) {
        LauncherRotationActivity.jumpFrom(activity);
        String s = "============onADLoaded" + l;
    }
}
