/*
 * Keeps a single SurfaceTexture for the player across TextureView surface cycles. The first
 * available surface is stored and triggers prepare if a url is already set; later surfaces cause
 * the stored texture to be reattached instead. onSurfaceTextureDestroyed returns false, so the
 * framework does not release the texture and it stays usable for reattaching.
 */
package app.video.listener;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;

public class SurfaceTextureListener implements TextureView.SurfaceTextureListener {

    public final MPVV player;

    public SurfaceTextureListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        MPVV v = this.player;
        if (v.surfaceTexture == null) {
            v.surfaceTexture = surface;
            // Without a url the surface is only stored, and prepare is not called here.
            if (v.url != null) {
                v.prepare();
            }
        } else {
            v.textureView.setSurfaceTexture(v.surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
