// Stand-in for the GDT (Tencent ads) splash: fetch answers on the main looper; shown, it ticks 3 s, then is dismissed (or on tap).
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.AdPlaceholder;

public class SplashAD {
    /** How long a fetched ad stays valid. */
    private static final long VALID_MS = 30 * 60 * 1000L;

    private final String posId;
    private final SplashADListener listener;

    /**
     * Context and fetchDelay are ignored here; in the GDT SDK, fetchDelay caps how long the fetch
     * may run before onNoAD.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        AdPlaceholder.MAIN.post(() -> {
            if (posId == null || posId.isEmpty()) listener.onNoAD(new AdError(4001, "广告位ID为空"));
            else listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MS);
        });
    }

    public void showFullScreenAd(ViewGroup container) {
        container.addView(new AdPlaceholder(container.getContext(), 0xFFEF6C00, 3000) {
            @Override
            protected void onShow() {
                listener.onADPresent();
                listener.onADExposure();
            }

            @Override
            protected void onTick(long msLeft) {
                listener.onADTick(msLeft);
            }

            @Override
            protected void onTap() {
                listener.onADClicked();
            }

            @Override
            protected void onEnd(boolean tapped) {
                listener.onADDismissed();
            }
        }, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
