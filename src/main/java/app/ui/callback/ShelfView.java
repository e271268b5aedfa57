/*
 * Two requests report here, a shelf page and a delete, each with its own Bean, plus one shared
 * onError.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

/**
 * The favourites page: a loaded page of the shelf and the result of a delete.
 */
public interface ShelfView {
    void onPageLoaded(Bean<Page> bean);

    void onDeleteResult(Bean<String> bean);

    void onError(Throwable e);
}
