package app.main.mvvm.data.event;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Posted when a shelf cover is tapped: the cover's image and screen position, for the opening
 * animation, and the reader's extras.
 */
public class TransitionEvent {
    public final Bitmap bitmap;
    public final int x;
    public final int y;
    public final Bundle extras;

    public TransitionEvent(Bitmap bitmap, int x, int y, Bundle extras) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.extras = extras;
    }
}
