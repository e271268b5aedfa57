/*
 * On every scroll of the view it is attached to, shows the divider while dateText can still scroll
 * down and removes it from layout once dateText reaches its bottom.
 */
package core.comic.main.mvvm.view.action;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.MainActivity;

import app.ui.binding.DialogVersionBinding;

/**
 * Keeps the update notes' fade divider shown only while the notes can still scroll down.
 */
public class ScrollChangeListener implements View.OnScrollChangeListener {

    public final DialogVersionBinding holder;

    public ScrollChangeListener(MainActivity activity, DialogVersionBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(1) asks about dateText, not the view v that scrolled.
        holder.divider.setVisibility(holder.dateText.canScrollVertically(1) ? View.VISIBLE : View.GONE);
    }
}
