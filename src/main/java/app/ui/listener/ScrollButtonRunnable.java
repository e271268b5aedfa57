/*
 * Shows the divider under the version dialog's text only while that text can still scroll down. It
 * hides the divider once the end is reached or when the text fits without scrolling.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.MainActivity;

import app.ui.binding.DialogVersionBinding;

public class ScrollButtonRunnable implements Runnable {

    public final DialogVersionBinding holder;

    public ScrollButtonRunnable(MainActivity activity, DialogVersionBinding holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // canScrollVertically(1) checks the downward direction.
        if (!holder.dateText.canScrollVertically(1)) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }
}
