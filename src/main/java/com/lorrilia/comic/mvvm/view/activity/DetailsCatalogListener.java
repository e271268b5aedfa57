/*
 * Holds the details activity that the catalogue adapter's callbacks act on, fixed once by the
 * constructor.
 */
package com.lorrilia.comic.mvvm.view.activity;

import app.ui.adapter.CatalogAdapter;

/**
 * The details screen's catalogue listener: its last card opens the whole catalogue of the activity.
 */
public class DetailsCatalogListener implements CatalogAdapter.CatalogListener {

    public final ComicDetailsActivity activity;

    public DetailsCatalogListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }
}
