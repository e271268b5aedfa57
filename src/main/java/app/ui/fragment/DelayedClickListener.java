/*
 * onClick disables the view and posts a ViewEnabler holding this listener and the view, to run
 * 1000 ms later. Only then does it call onDelayedClick, so a tap during that call is already
 * ignored.
 */
package app.ui.fragment;

import android.view.View;

/**
 * A click listener that turns the tapped view off for a second, so a double tap acts once.
 */
public abstract class DelayedClickListener implements View.OnClickListener {

    public abstract void onDelayedClick(View v);

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        v.postDelayed(new ViewEnabler(this, v), 1000);
        onDelayedClick(v);
    }
}
