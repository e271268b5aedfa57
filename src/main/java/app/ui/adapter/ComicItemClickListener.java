/*
 * Click handler for a comic cell in ComicListAdapter: it keeps the cell binding, the comic and its
 * position at construction and forwards them with the clicked view to the adapter's binder when
 * one is set.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.Comic;

import app.ui.binding.RatioImageBinding;

public class ComicItemClickListener implements View.OnClickListener {

        public final ComicListAdapter adapter;
        public final RatioImageBinding holder;
        public final Comic comic;
        public final int position;

        public ComicItemClickListener(ComicListAdapter adapter, RatioImageBinding holder, Comic comic, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.comic = comic;
            this.position = position;
        }
        
        @Override
        public void onClick(View v) {
            if (adapter.binder != null) {
                adapter.binder.bind(v, holder, comic, position);
            }
        }
    }
