/*
 * Carries a tapped cover's bitmap and its x, y position, together with the extras Bundle, to
 * whatever handles OpenBookEvent.
 */
package app.main.mvvm.data.event;

import android.graphics.Bitmap;
import android.os.Bundle;

import core.comic.main.global.event.OpenBookEvent;

/**
 * Posted when a shelf cover is tapped: the cover's image and screen position, and the reader's
 * extras. As an OpenBookEvent it reaches the main screen, which opens the book and then the reader.
 */
public class TransitionEvent extends OpenBookEvent {
    public final Bitmap bitmap;
    public final int x;
    public final int y;

    public TransitionEvent(Bitmap bitmap, int x, int y, Bundle extras) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.extras = extras;
        // Reads comicId from extras, so extras must not be null; a missing "comicId" key leaves
        // comicId null.
        this.comicId = extras.getString("comicId");
    }
}
