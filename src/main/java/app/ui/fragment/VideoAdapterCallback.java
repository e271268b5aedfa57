/*
 * Links the video adapter's callbacks to one YouliaoFragment, which is held in a final field set
 * by the constructor.
 */
package app.ui.fragment;

import app.ui.adapter.VideoAdapter;

/**
 * The video adapter's callback: through it the first row hands its player to the fragment.
 */
public class VideoAdapterCallback implements VideoAdapter.Callback {
    public final YouliaoFragment fragment;

    public VideoAdapterCallback(YouliaoFragment fragment) {
        this.fragment = fragment;
    }
}
