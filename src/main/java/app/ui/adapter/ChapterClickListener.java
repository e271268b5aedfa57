/*
 * Click handler for a chapter row of CatalogAdapter. It keeps the row's binding, chapter and
 * position from bind time and, on a click, passes them with the clicked view to the adapter's
 * binder. Nothing happens when no binder is set.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;

import app.ui.binding.ImageTextBinding3;

public class ChapterClickListener implements View.OnClickListener {

    public final CatalogAdapter adapter;
    public final ImageTextBinding3 binding;
    public final ChapterList chapter;
    public final int position;

    public ChapterClickListener(CatalogAdapter adapter, ImageTextBinding3 binding, ChapterList chapter, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.chapter = chapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.binder != null) {
            adapter.binder.bind(view, binding, chapter, position);
        }
    }
}
