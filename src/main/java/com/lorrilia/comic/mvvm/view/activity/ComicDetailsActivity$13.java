package com.lorrilia.comic.mvvm.view.activity;

import app.ui.adapter.CatalogAdapter;

/**
 * The details screen's catalogue listener: its last card opens the whole catalogue of this$0.
 */
public class ComicDetailsActivity$13 implements CatalogAdapter.CatalogListener {

    public final ComicDetailsActivity this$0;

    public ComicDetailsActivity$13(ComicDetailsActivity activity) {
        this.this$0 = activity;
    }
}
