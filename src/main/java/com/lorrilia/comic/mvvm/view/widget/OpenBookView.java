/*
 * Plays an opening animation over the whole view. open() sets the title and cover, makes the view
 * visible, and puts scale, pivot, rotation and alpha back to a fixed starting state. It then
 * animates scale and Y rotation and calls the listener from the animation's end action. loadCover
 * fetches the image on its own thread and posts the bitmap back to the ImageView. close() cancels
 * any running animation and resets rotation before hiding the view, so the next open() starts the
 * same way. The opened flag is set when the animation starts, not when it ends.
 */
package com.lorrilia.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 打开书本动画: open() shows the comic's cover and title over the screen and swings the cover
 * open around its left edge while it grows to fill the view; when the cover is open the
 * OnOpenListener is told (to start the reader). close() hides it again.
 */
public class OpenBookView extends FrameLayout {

    public interface OnOpenListener {
        void onOpen();
    }

    private final ImageView coverImage;
    private final TextView titleText;
    /**
     * True from the start of open() until close(). isOpened() therefore reports true even while
     * the opening animation is still running.
     */
    private boolean opened;
    private OnOpenListener openListener;

    public OpenBookView(Context context) {
        this(context, null);
    }

    public OpenBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setBackgroundColor(Color.LTGRAY);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(18);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setOnOpenListener(OnOpenListener listener) {
        openListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * comicId is not needed for the animation; the listener set for this open knows the comic.
     */
    public void open(String comicId, String title, String cover) {
        titleText.setText(title);
        loadCover(cover);
        opened = true;
        setVisibility(VISIBLE);
        // The pivot sits on the left edge, halfway down, so the view swings about its left side
        // like a cover on its spine. Before layout getHeight() is 0, which puts the pivot at the
        // top.
        setPivotX(0);
        setPivotY(getHeight() / 2f);
        // Each property is reset before animating, so a second open() always starts from 0.3
        // scale, no rotation and full alpha.
        setScaleX(0.3f);
        setScaleY(0.3f);
        setRotationY(0);
        setAlpha(1f);
        // Over 600 ms the view grows from 0.3 to full size while turning to -60 degrees about Y.
        // The end action runs only if the animation finishes normally.
        animate().scaleX(1f).scaleY(1f).rotationY(-60f).setDuration(600).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (openListener != null) {
                    openListener.onOpen();
                }
            }
        }).start();
    }

    /**
     * Fetches the cover off the main thread and shows it once decoded.
     */
    private void loadCover(final String cover) {
        // The previous cover is cleared first, so an old image never shows under the new title. A
        // null or empty cover leaves the image blank over the grey background.
        coverImage.setImageDrawable(null);
        if (cover == null || cover.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network read and decode run on a new thread. The result goes to the main
                // thread through post, because views may only be changed there. If decoding fails,
                // decodeStream gives null, which leaves the image cleared.
                try (InputStream in = new URL(cover).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    coverImage.post(new Runnable() {
                        @Override
                        public void run() {
                            coverImage.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void close() {
        opened = false;
        // Cancelling stops the end action from running, so the listener hears nothing about an
        // open that was closed partway through.
        animate().cancel();
        setRotationY(0);
        setVisibility(GONE);
    }
}
