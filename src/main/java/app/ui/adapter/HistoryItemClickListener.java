/*
 * Handles clicks on a history row. Outside edit mode it opens the reader at the saved comic and
 * chapter; in edit mode it flips that row's checked flag and rebinds the row so that its check
 * icon is redrawn. After either branch, the adapter's binder is notified if one is set.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import app.ui.binding.CardItemBinding;
import app.base.core.common.ActivityNavigator;

public class HistoryItemClickListener implements View.OnClickListener {
        public final HistoryAdapter adapter;
        public final DtoComicHistory history;
        public final int position;
        public final CardItemBinding binding;

        public HistoryItemClickListener(HistoryAdapter adapter, DtoComicHistory history, int position, CardItemBinding binding) {
            this.adapter = adapter;
            this.history = history;
            this.position = position;
            this.binding = binding;
        }
        @Override
        public void onClick(View view) {
            if (!adapter.editMode) {
                Bundle params = new Bundle();
                params.putString("comicId", history.getId());
                params.putString("chapterId", history.getChapterId());
                ActivityNavigator.start(ComicReadActivityV2.class, params);
            } else {
                // Uses the position captured at bind time as the index into checkedStates, and
                // notifyItemChanged makes bindItem redraw the icon from the new flag.
                adapter.checkedStates.set(position, !adapter.checkedStates.get(position));
                adapter.notifyItemChanged(position);
            }
            if (adapter.binder != null) {
                adapter.binder.bind(view, binding, history, position);
            }
        }
    }
