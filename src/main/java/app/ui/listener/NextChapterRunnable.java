package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2$14;

public class NextChapterRunnable implements Runnable {

    public final ComicReadActivityV2$14 host;

    public NextChapterRunnable(ComicReadActivityV2$14 host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Asks for the chapter after host's captured chapter, by work and chapter id.
        host.this$0.purchasePresenter.loadNextChapter(host.val$chapter.getWork_id(), host.val$chapter.getChapter_id());
    }
}
