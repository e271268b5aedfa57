/*
 * Stores three views at construction so a subclass's bitmap callback can reach them. The class
 * handles no load itself, leaving onResourceReady to subclasses.
 */
package app.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Glide target of one shelf banner image: the banner and its card, sized to the image by
 * BitmapSizeRunnable, and the page's image view.
 */
public abstract class CoverTarget extends SimpleTarget<Bitmap> {
    /**
     * These fields are final and set once, so a target always refers to the views it was created
     * with.
     */
    public final View coverView;
    public final CardView cardView;
    public final ImageView imageView;

    public CoverTarget(View coverView, CardView cardView, ImageView imageView) {
        this.coverView = coverView;
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
