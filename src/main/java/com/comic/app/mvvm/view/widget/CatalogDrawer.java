/*
 * Builds the catalogue view once: it inflates the view, attaches the ChapterListAdapter and wraps
 * it in a bottom PopupDialog. setComic and setChapters fill the header and the list. show opens
 * the sheet at the highlighted chapter, and indexOf, previous and next look chapters up through
 * the adapter's selectedPosition.
 */
package com.comic.app.mvvm.view.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.yidan.R;

import java.util.List;

import app.ui.binding.ViewCatalogBinding;
import app.widget.dialog.PopupDialog;

/**
 * The catalogue drawer: every chapter of a comic in a sheet from the bottom, the one read now
 * highlighted; previous and next are relative to it.
 */
public class CatalogDrawer {

    public final app.ui.adapter.ChapterListAdapter adapter;
    public final ViewCatalogBinding binding;
    public final PopupDialog popup;

    public CatalogDrawer(Activity activity) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_catalog, null, false);
        adapter = new app.ui.adapter.ChapterListAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        popup = new PopupDialog(activity, binding.getRoot(), Gravity.BOTTOM);
        // fullWidth is set before build, which applies it; build also resets the height to wrap
        // content.
        popup.fullWidth = true;
        popup.build();
        // This call comes after build so the two-thirds height is not overwritten: on a 1920 px
        // screen the sheet is 1280 px high.
        popup.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
    }

    public void setComic(Comic comic) {
        binding.titleText.setText(comic.getTitle());
    }

    public void setChapters(List<ChapterList> chapters) {
        adapter.replaceItems(chapters);
        // The count text is built from the list's size each time the chapters are replaced.
        binding.countText.setText("共" + chapters.size() + "话");
    }

    public void show() {
        popup.dialog.show();
        // Scrolling follows show. A selectedPosition of -1, meaning no chapter is selected,
        // scrolls to the top.
        binding.recyclerView.scrollToPosition(Math.max(0, adapter.selectedPosition));
    }

    /**
     * The chapter's position in the catalogue, or -1.
     */
    public int indexOf(String chapterId) {
        // A linear scan compares chapter ids with equals. The first match wins, so with duplicate
        // ids the earlier index comes back.
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (((ChapterList) adapter.getItem(i)).getChapter_id().equals(chapterId))
                return i;
        return -1;
    }

    /**
     * The chapter before the selected one, or null.
     */
    public ChapterList previous() {
        // A selectedPosition of -1 means no chapter is selected, and then no neighbour is looked
        // up.
        return adapter.selectedPosition < 0 ? null : (ChapterList) adapter.getItem(adapter.selectedPosition - 1);
    }

    /**
     * The chapter after the selected one, or null.
     */
    public ChapterList next() {
        return adapter.selectedPosition < 0 ? null : (ChapterList) adapter.getItem(adapter.selectedPosition + 1);
    }
}
