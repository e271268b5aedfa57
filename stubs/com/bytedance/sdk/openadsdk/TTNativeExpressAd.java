// Stand-in for a Pangle (TT) express feed ad: the app only destroys one it never loads.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
