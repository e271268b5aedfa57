/*
 * Keeps the reader's page display in step with scrolling. On every scroll callback, however small,
 * it passes the first visible item position from the activity's layout manager to showPage.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

public class ReadScrollListener extends RecyclerView.OnScrollListener {

    public final ComicReadActivityV2 activity;

    public ReadScrollListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.showPage(activity.layoutManager.findFirstVisibleItemPosition(), true);
    }
}
