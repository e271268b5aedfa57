/*
 * Turns the spring layout's pull gestures into chapter navigation. Pulling at the top moves to the
 * catalog drawer's previous chapter, and pulling at the bottom moves to the next one. The drawer
 * picks the neighbour, tryOpenChapter decides whether to go on (given -1 here and 1 for next), and
 * only then does the purchase presenter load that chapter by its work and chapter ids.
 */
package app.ui.listener;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import app.tool.core.toast.ToastUtils;

public class ChapterSpringListener implements SpringLayout.OnRefreshLoadMoreListener {

    public final ComicReadActivityV2 activity;

    public ChapterSpringListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ChapterList data = activity.catalogDrawer.previous();
        if (data != null) {
            if (ComicReadActivityV2.tryOpenChapter(activity, data, -1)) {
                activity.purchasePresenter.loadPreviousChapter(data.getWork_id(), data.getChapter_id());
            }
        } else {
            // A null neighbour means there is no earlier chapter, so a toast is shown instead of
            // loading anything.
            ToastUtils.showToast("到顶啦~前面什么都没有了咯～");
        }
    }

    @Override
    public void onLoadMore() {
        ChapterList data = activity.catalogDrawer.next();
        if (data != null) {
            if (ComicReadActivityV2.tryOpenChapter(activity, data, 1)) {
                activity.purchasePresenter.loadNextChapter(data.getWork_id(), data.getChapter_id());
            }
        } else {
            ToastUtils.showToast("哎呀~已经到底了哦～");
        }
    }
}
