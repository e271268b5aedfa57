/*
 * Sets the cover and card views to a fixed aspect ratio taken from the cover's current width, then
 * puts the bitmap into the image view.
 */
package app.ui.fragment;

import android.graphics.Bitmap;

public class BitmapSizeRunnable implements Runnable {
    public final CoverTarget holder;
    public final Bitmap bitmap;

    public BitmapSizeRunnable(CoverTarget holder, Bitmap bitmap) {

        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        int width = holder.coverView.getWidth();
        //按固定宽高比设置控件高度
        int h = (int) (width / 3.67F);
        holder.coverView.getLayoutParams().height = h;
        holder.cardView.getLayoutParams().height = h;
        holder.imageView.setImageBitmap(bitmap);
    }
}
