// Stand-in for the Pangle (TT) ad loader: a splash load answers on the main looper with a placeholder splash ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.AdPlaceholder;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored and onTimeout is never called, unlike Pangle's loader.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        AdPlaceholder.MAIN.post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) listener.onError(40006, "代码位ID不合法");
            else listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
