/*
 * Click handler for a comic slot in ComicAdapter: the binding, comic and position are fixed at
 * construction, and a click forwards them with the view to the adapter's binder if one exists.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.Comic;

import app.ui.binding.BookCardBinding3;

public class ComicSlotClickListener implements View.OnClickListener {

        public final ComicAdapter adapter;
        public final BookCardBinding3 holder;
        public final Comic comic;
        public final int position;
        public ComicSlotClickListener(ComicAdapter adapter, BookCardBinding3 holder, Comic comic, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.comic = comic;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            if (adapter.binder != null) {
                adapter.binder.bind(view, holder, comic, position);
            }
        }
    }
