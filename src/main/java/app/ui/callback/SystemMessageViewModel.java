/*
 * Two paged loads take a page number and page size; the third call takes a type filter.
 */
package app.ui.callback;

/**
 * What the message centre asks of its presenter.
 */
public interface SystemMessageViewModel {
    void loadSystemMessages(int page, int size);

    void loadInteractMessages(int page, int size);

    /**
     * Marks every message of both lists read; type null stands for all of them.
     */
    void clearMessages(String type);
}
