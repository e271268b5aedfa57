/*
 * Deferred task that asks the reader's purchase presenter to load the chapter after host.chapter,
 * identified by that chapter's work and chapter ids.
 */
package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.BoughtChapter;

public class NextChapterRunnable implements Runnable {

    public final BoughtChapter host;

    public NextChapterRunnable(BoughtChapter host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.reader.purchasePresenter.loadNextChapter(host.chapter.getWork_id(), host.chapter.getChapter_id());
    }
}
