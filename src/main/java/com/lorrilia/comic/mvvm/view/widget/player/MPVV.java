/*
 * Plays a video from a url into a TextureView that fills this FrameLayout, using one MediaPlayer
 * created in init. setUrl stores the url and calls prepare, which acts only once surfaceTexture is
 * set. prepare resets the player, points it at a new Surface on that texture and starts async
 * preparation. start and pause drive the player, notify the PlayListener first, and set or clear
 * the keep-screen-on flag on the Activity found in init. The size, prepared and completion
 * callbacks and the progress handler are separate listener classes that are given this view.
 */
package com.lorrilia.comic.mvvm.view.widget.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lib.support.common.helper.tools.AppUtils;
import app.video.listener.ProgressHandler;
import app.video.listener.SurfaceTextureListener;
import app.video.listener.VideoCompletionListener;
import app.video.listener.VideoPreparedListener;
import app.video.listener.VideoSizeListener;

public class MPVV extends FrameLayout {
    public String url;
    public Context context;

    public TextureView textureView;
    public MediaPlayer mediaPlayer;
    public int videoWidth;
    public int videoHeight;
    public PlayListener playListener;
    public Handler handler;
    public ProgressListener progressListener;
    public SurfaceTexture surfaceTexture;
    public float aspectRatio;
    /**
     * Stored by setScaleType; the code here never reads it.
     */
    public int scaleType = 101;

    public int getCurrentPosition() {
        // Returns 0 rather than failing when there is no player.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public Activity activity;

    public MPVV(@NonNull Context context) {
        super(context);
        init(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setOnProgressListener(ProgressListener progressListener) {
    }

    public void setUrl(String url) {
        this.url = url;
        prepare();
    }

    public final void prepare() {
        // With no surface the call does nothing, and only the stored url remains. prepare must run
        // again after surfaceTexture is set before playback can begin.
        if (surfaceTexture == null) return;
        try {
            // reset returns the player to the idle state, so a new data source can be set even
            // after earlier playback.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            Surface s = new Surface(surfaceTexture);
            mediaPlayer.setSurface(s);
            mediaPlayer.setDataSource(url);
            // Preparation finishes later, through the prepared listener. onPrepare therefore fires
            // when preparation is requested, not when it completes.
            mediaPlayer.prepareAsync();
            Log.d("mpvv", "prepareAsync");
            if (playListener != null) {
                playListener.onPrepare();
            }
        } catch (Exception e) {
            // Any exception during setup is printed and swallowed, and onPrepare is skipped.
            e.printStackTrace();
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            if (playListener != null) {
                // The listener hears of play before the player starts.
                playListener.onPlay();
            }
            mediaPlayer.start();
            // Keeps the display awake while playing; pause clears the same flag.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }



    public final void init(Context context) {
        this.context = context;

        // Looked up once here and used by start and pause for the window flag.
        activity = AppUtils.getActivity(context);

        textureView = new TextureView(this.context);
        textureView.setSurfaceTextureListener(new SurfaceTextureListener(this));
        textureView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(textureView);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));

        handler = new ProgressHandler(this);
        // Sends message 0 to the progress handler as soon as the view is built.
        handler.sendEmptyMessage(0);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (mediaPlayer != null) {
            if (playListener != null) {
                playListener.onPause();
            }
            mediaPlayer.pause();
            // 清除屏幕常亮标志
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public interface ProgressListener {
    }

    /**
     * Notified from prepare, start and pause; onPlay and onPause arrive before the player changes
     * state.
     */
    public interface PlayListener {
        void onPrepare();

        void onPlay();

        void onPause();
    }

    public MPVV(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
