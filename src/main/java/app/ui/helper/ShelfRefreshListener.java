/*
 * Lets a shelf page tell its holder about reloads and deletions.
 */
package app.ui.helper;

/**
 * Told by a shelf page when its list was reloaded or entries were deleted.
 */
public interface ShelfRefreshListener {
    void onRefresh();

    void onDataDeleted();
}
