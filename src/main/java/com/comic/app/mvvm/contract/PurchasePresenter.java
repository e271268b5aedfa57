/*
 * Every chapter load takes the work id and a chapter id. queryUnlockTimes takes a type and a
 * count, which are passed on as given.
 */
package com.comic.app.mvvm.contract;

/**
 * Loads chapter pages for the reader (the chapter shown, the one before or after it) and the ad
 * unlocks left.
 */
public interface PurchasePresenter {

    void queryUnlockTimes(String type, int count);

    void loadChapter(String workId, String chapterId);

    void loadPreviousChapter(String workId, String chapterId);

    void loadNextChapter(String workId, String chapterId);
}
