/*
 * Its results come back through CommentCallback; page and size select which slice of comments is
 * returned.
 */
package app.comic.core.mvvm.contract;

/**
 * What the comment list asks of its presenter.
 */
public interface CommentPresenter {
    /**
     * sort 1: newest first, 2: most liked first.
     */
    void fetchComments(String comicId, int sort, int page, int size);

    void sendComment(String comicId, String chapterId, String text);
}
