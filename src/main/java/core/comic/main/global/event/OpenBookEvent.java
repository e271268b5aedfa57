/*
 * A plain event whose public fields the sender fills in before posting. This class requires none
 * of them.
 */
package core.comic.main.global.event;

import android.os.Bundle;

/**
 * Asks the main screen to play the book-opening animation for a comic, then open the reader with
 * extras.
 */
public class OpenBookEvent {

    public String comicId;
    public String title;
    public String cover;
    public Bundle extras;
}
