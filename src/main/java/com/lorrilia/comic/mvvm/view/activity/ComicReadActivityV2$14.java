package com.lorrilia.comic.mvvm.view.activity;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;

/**
 * A chapter just bought in the reader: NextChapterRunnable and PreviousChapterRunnable load it.
 */
public class ComicReadActivityV2$14 {

    public final ComicReadActivityV2 this$0;
    public final ChapterList val$chapter;

    public ComicReadActivityV2$14(ComicReadActivityV2 reader, ChapterList chapter) {
        this.this$0 = reader;
        this.val$chapter = chapter;
    }
}
