/*
 * Captures a search result row's binding, comic and bind-time position, and passes them with the
 * clicked view to SearchComicAdapter's binder.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.Comic;

import app.ui.binding.BookItemBinding;

/**
 * Forwards a search result tap to the adapter's binder; nothing happens while none is set.
 */
public class SearchComicClickListener implements View.OnClickListener {

    public final SearchComicAdapter adapter;
    public final BookItemBinding binding;
    public final Comic comic;
    public final int position;

    public SearchComicClickListener(SearchComicAdapter adapter, BookItemBinding binding, Comic comic, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.comic = comic;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The binder is looked up on each click, not when the listener is built, so a binder
        // assigned after binding still receives taps.
        if (adapter.binder != null) {
            adapter.binder.bind(v, binding, comic, position);
        }
    }
}
