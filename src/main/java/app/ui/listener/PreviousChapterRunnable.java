package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2$14;

public class PreviousChapterRunnable implements Runnable {

    public final ComicReadActivityV2$14 host;

    public PreviousChapterRunnable(ComicReadActivityV2$14 host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Asks the purchase presenter for the chapter before host's captured chapter, by work and
        // chapter id.
        host.this$0.purchasePresenter.loadPreviousChapter(host.val$chapter.getWork_id(), host.val$chapter.getChapter_id());
    }
}
