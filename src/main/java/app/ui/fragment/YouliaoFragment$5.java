package app.ui.fragment;

import app.ui.adapter.VideoAdapter;

/**
 * The video adapter's callback: through it the first row hands its player to the fragment.
 */
public class YouliaoFragment$5 implements VideoAdapter.Callback {
    public final YouliaoFragment this$0;

    public YouliaoFragment$5(YouliaoFragment fragment) {
        this.this$0 = fragment;
    }
}
