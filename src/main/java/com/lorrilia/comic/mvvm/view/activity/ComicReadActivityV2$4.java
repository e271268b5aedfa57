package com.lorrilia.comic.mvvm.view.activity;

/**
 * The reader whose bottom feed ad ComicReadHideTask hides.
 */
public class ComicReadActivityV2$4 {

    public final ComicReadActivityV2 this$0;

    public ComicReadActivityV2$4(ComicReadActivityV2 reader) {
        this.this$0 = reader;
    }
}
