/*
 * Wraps one reader activity reference, set once in the constructor and never reassigned.
 */
package com.lorrilia.comic.mvvm.view.activity;

/**
 * The reader whose bottom feed ad ComicReadHideTask hides.
 */
public class ReaderFeedAd {

    public final ComicReadActivityV2 reader;

    public ReaderFeedAd(ComicReadActivityV2 reader) {
        this.reader = reader;
    }
}
