/*
 * Results arrive as a whole Bean; HomeCategoryFragment checks its code and data before using it.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

/**
 * A screen showing a paged comic list.
 */
public interface PageListener {
    void onPageLoaded(Bean<Page> bean);

    void onError(Throwable e);
}
