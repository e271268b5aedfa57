package com.comic.app.mvvm.contract;

/**
 * What the reader asks of its comment presenter.
 */
public interface ReaderCommentPresenter {

    /**
     * Posts text as a comment on the comic's chapter.
     */
    void sendComment(String comicId, String chapterId, String text);
}
