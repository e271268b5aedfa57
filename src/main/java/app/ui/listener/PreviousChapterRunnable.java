/*
 * Deferred task mirroring NextChapterRunnable. It asks the reader's purchase presenter to load the
 * chapter before host.chapter, identified by that chapter's work and chapter ids.
 */
package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.BoughtChapter;

public class PreviousChapterRunnable implements Runnable {

    public final BoughtChapter host;

    public PreviousChapterRunnable(BoughtChapter host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.reader.purchasePresenter.loadPreviousChapter(host.chapter.getWork_id(), host.chapter.getChapter_id());
    }
}
