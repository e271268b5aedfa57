/*
 * Keeps one chapter row's binding, chapter and position so a click can be handed to
 * ChapterListAdapter's binder.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;

import app.ui.binding.ItemImageBinding;

/**
 * All fields are final and set once when the row is bound, so the position is not updated if rows
 * later move.
 */
public class ChapterListClickListener implements View.OnClickListener {

    public final ItemImageBinding binding;
    public final ChapterList chapter;
    public final int position;
    public final ChapterListAdapter adapter;

    public ChapterListClickListener(ChapterListAdapter owner, ItemImageBinding binding, ChapterList chapter, int position) {
        this.adapter = owner;
        this.binding = binding;
        this.chapter = chapter;
        this.position = position;
    }

    /**
     * Forwards the click, bound views, chapter and position to the adapter's binder. It does
     * nothing while no binder is set.
     */
    @Override
    public void onClick(View v) {
        if (adapter.binder != null) {
            adapter.binder.bind(v, binding, chapter, position);
        }
    }
}
