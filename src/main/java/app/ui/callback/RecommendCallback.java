/*
 * RecommendPresenter.show calls onRecommendLoaded with the server reply, or onError with the
 * failure.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * A screen that shows the "猜你喜欢" comics RecommendPresenter loads for its empty state.
 */
public interface RecommendCallback {
    void onRecommendLoaded(Bean<List<Comic>> bean);

    void onError(Throwable e);
}
