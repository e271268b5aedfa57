/*
 * Builds a blurred backdrop at reduced size in two passes. The first pass is Glide's scaled
 * downsample, and the second is a plain box blur over the packed ARGB ints of that small copy. The
 * output size comes only from source and sampling; outWidth and outHeight are ignored, and the
 * pool is never used.
 */
package imaging.core.transform.effect;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Blurs an image for a banner's backdrop: it is scaled down by sampling, then each pixel becomes
 * the mean of the square of the given radius around it.
 */
public class BackdropTransformation extends BitmapTransformation {

    /**
     * Half-width of the averaging square; each output pixel averages (2 * radius + 1)^2 samples.
     */
    public final int radius;
    /**
     * Integer divisor of both source dimensions.
     */
    public final int sampling;

    public BackdropTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // For a 400x200 source with sampling 4, this gives 100x50; Math.max keeps a side of at
        // least 1 pixel when the source is smaller than sampling.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        small.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    // Rows and columns outside the image are clamped to the nearest edge, so edge
                    // pixels are counted repeatedly. As a result, n is always (2 * radius + 1)^2,
                    // for example 25 for radius 2.
                    int yy = Math.min(height - 1, Math.max(0, y + dy));
                    for (int dx = -radius; dx <= radius; dx++) {
                        int c = in[yy * width + Math.min(width - 1, Math.max(0, x + dx))];
                        // The unsigned shift keeps alpha in 0..255; a signed shift would turn
                        // opaque pixels negative.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                // Each channel average stays within 0..255, so the repacked channels cannot
                // overlap.
                out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    @Override
    public String getId() {
        // The cache key for Glide; it must include both parameters so that different blurs of one
        // image are not served from each other's cache entries.
        return "BackdropTransformation(" + radius + "," + sampling + ")";
    }
}
