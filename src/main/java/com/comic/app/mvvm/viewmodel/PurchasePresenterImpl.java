/*
 * Fetches chapter pages and the ad-unlock count through ApiService and passes each Bean to one
 * ChapterDetailsCallback method. The three chapter loads send the identical getChapter request and
 * differ only in the callback that receives the answer. The caller therefore picks the method by
 * where the pages should go in the reader, not by what is fetched. Every failure goes through the
 * inner Callback to view.onError.
 */
package com.comic.app.mvvm.viewmodel;

import com.comic.app.mvvm.contract.PurchasePresenter;
import com.lorrilia.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.ChapterDetailsCallback;
import app.repository.ApiRepository;

/**
 * Loads chapter pages: the chapter to show replaces the pages (onDetailsUpdated), the next one is
 * appended (onDetailsLoaded), the previous one put in front (onDetailsRefreshed).
 */
public class PurchasePresenterImpl extends BaseViewModel<ChapterDetailsCallback, ApiRepository> implements PurchasePresenter {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    /**
     * The ad unlocks the user has left today.
     */
    @Override
    public void queryUnlockTimes(String type, int count) {
        AppUtils.request(context, model.api.getUnlockTimes(), new Callback<Integer>() {
            @Override
            public void onSuccess(Bean<Integer> bean) {
                // No code is checked here; onCountLoaded receives the Bean as it arrived.
                view.onCountLoaded(bean);
            }
        });
    }

    @Override
    public void loadChapter(String workId, String chapterId) {
        // This also serves a locked chapter: getChapter answers code 301 with only the first page,
        // and the Bean is forwarded unchecked. Telling a locked chapter apart is left to
        // onDetailsUpdated.
        AppUtils.request(context, model.api.getChapter(workId, chapterId), new Callback<ChapterDetails>() {
            @Override
            public void onSuccess(Bean<ChapterDetails> bean) {
                view.onDetailsUpdated(bean);
            }
        });
    }

    @Override
    public void loadPreviousChapter(String workId, String chapterId) {
        AppUtils.request(context, model.api.getChapter(workId, chapterId), new Callback<ChapterDetails>() {
            @Override
            public void onSuccess(Bean<ChapterDetails> bean) {
                view.onDetailsRefreshed(bean);
            }
        });
    }

    @Override
    public void loadNextChapter(String workId, String chapterId) {
        AppUtils.request(context, model.api.getChapter(workId, chapterId), new Callback<ChapterDetails>() {
            @Override
            public void onSuccess(Bean<ChapterDetails> bean) {
                view.onDetailsLoaded(bean);
            }
        });
    }

    /**
     * Base for every callback in this class. As a non-static inner class it reaches the
     * presenter's view field, so one onError serves all four requests and each subclass writes
     * only onSuccess. T is the data type inside the Bean; for example, Callback<ChapterDetails> is
     * a ResultCallback<Bean<ChapterDetails>>.
     */
    abstract class Callback<T> implements ResultCallback<Bean<T>> {
        @Override
        public void onError(Throwable t) {
            view.onError(t);
        }
    }
}
