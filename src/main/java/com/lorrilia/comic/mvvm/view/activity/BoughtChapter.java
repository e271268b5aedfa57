/*
 * Immutable pair of the reader activity and a chapter. Both final fields are set once by the
 * constructor.
 */
package com.lorrilia.comic.mvvm.view.activity;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;

/**
 * A chapter just bought in the reader: NextChapterRunnable and PreviousChapterRunnable load it.
 */
public class BoughtChapter {

    public final ComicReadActivityV2 reader;
    public final ChapterList chapter;

    public BoughtChapter(ComicReadActivityV2 reader, ChapterList chapter) {
        this.reader = reader;
        this.chapter = chapter;
    }
}
