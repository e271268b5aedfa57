/*
 * Wraps an ad position id in a KsScene, with no other builder options set.
 */
package app.common.core.util;

import com.kwad.sdk.api.KsScene;

/**
 * Builds the ad request for one ad position.
 */
public class AdSceneFactory {

    public static KsScene createScene(long posId) {
        return new KsScene.Builder(posId).build();
    }
}
