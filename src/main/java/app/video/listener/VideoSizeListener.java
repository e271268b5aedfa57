/*
 * Stores the reported video size on the player and resizes its TextureView, centered, inside the
 * view's bounds. It compares the video and view aspect ratios to pick a branch; scaleType 102
 * scales to fill the matching side and may overflow, while other values fit the whole video.
 */
package app.video.listener;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;

public class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final MPVV player;

    public VideoSizeListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        MPVV v = this.player;
        v.videoWidth = width;
        v.videoHeight = height;
        
        // 计算宽高比
        int viewWidth = v.getWidth();
        int viewHeight = v.getHeight();
        float screenRatio = (float) viewWidth / viewHeight;
        float videoRatio = (float) v.videoWidth / v.videoHeight;
        // aspectRatio receives the view's ratio, not the video's.
        v.aspectRatio = screenRatio;
        
        int finalWidth;
        int finalHeight;
        
        // Example with a 1080x1920 view and 1920x1080 video: 1.778 > 0.5625 takes this branch.
        // Fill gives 3413x1920, which is wider than the view, while fit gives 1080x607
        // (1080/1920*1080 = 607.5, truncated). Equal ratios go to the else branch.
        if (videoRatio > screenRatio) {
            // 视频更宽
            if (v.scaleType == 102) {
                // 填满父容器,可能会裁剪
                finalHeight = (int)((float)viewHeight / v.videoHeight * v.videoHeight);
                finalWidth = (int)((float)viewHeight / v.videoHeight * v.videoWidth);
            } else {
                // 完全显示,按宽度缩放
                finalWidth = viewWidth;
                finalHeight = (int)(((float)viewWidth / v.videoWidth) * v.videoHeight);
            }
        } else {
            // 视频更高
            if (v.scaleType == 102) {
                // 填满父容器,可能会裁剪
                finalWidth = (int)((float)viewWidth / v.videoWidth * v.videoWidth);
                // Example with a 1080x1920 view and 720x1280 video, whose ratios are equal: fill
                // gives 1080x(1080/720*1280) = 1080x1920.
                finalHeight = (int)((float)viewWidth / v.videoWidth * v.videoHeight);
            } else {
                // 完全显示,按高度缩放
                finalHeight = viewHeight;
                // With the same sizes, fit gives (1920/1280*720)x1920 = 1080x1920, matching the
                // view exactly.
                finalWidth = (int)(((float)viewHeight / v.videoHeight) * v.videoWidth);
            }
        }
        
        // 设置TextureView的布局参数
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            finalWidth, 
            finalHeight,
            Gravity.CENTER
        );
        // The params are FrameLayout.LayoutParams with CENTER gravity, so an oversized fill result
        // overflows equally on both sides.
        v.textureView.setLayoutParams(layoutParams);
    }
}
