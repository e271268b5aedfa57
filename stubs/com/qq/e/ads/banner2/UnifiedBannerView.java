// Stand-in for the GDT (Tencent ads) banner: the app only destroys one it never loads.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public void destroy() {
    }
}
