// Stand-in for the Kuaishou ad SDK's play settings handed to an interstitial or reward video show.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
