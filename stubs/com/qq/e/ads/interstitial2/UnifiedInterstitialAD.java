// Stand-in for the GDT (Tencent ads) interstitial: the app only closes/destroys one it never loads.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public void close() {
    }

    public void destroy() {
    }
}
