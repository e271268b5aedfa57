/*
 * Sends two independent requests through ApiRepository's api: one for the tag list and one for a
 * page of a category's comics. Each answer goes to its own CategoryView method, while a failure of
 * either goes to the shared onError.
 */
package app.ui.viewmodel;

import com.lorrilia.comic.mvvm.model.bean.Page;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.ui.callback.CategoryView;
import app.repository.ApiRepository;

/**
 * Asks the server for the category tags and for pages of one category's comics.
 */
public class CategoryViewModel extends BaseViewModel<CategoryView, ApiRepository> {

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    /**
     * The tags arrive as a plain list of strings inside the Bean, and the view gets the whole
     * Bean, code included.
     */
    public void loadTags() {
        AppUtils.request(context, model.api.getCategories(), new ResultCallback<Bean<List<String>>>() {
            @Override
            public void onSuccess(Bean<List<String>> bean) {
                view.onTagsLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                // This is the same onError that loadComics uses, so the view cannot tell from this
                // call which request failed.
                view.onError(t);
            }
        });
    }

    /**
     * page and size go to the server unchanged, with no check made on them here.
     */
    public void loadComics(String category, int page, int size) {
        AppUtils.request(context, model.api.getComics(category, page, size), new ResultCallback<Bean<Page>>() {
            @Override
            public void onSuccess(Bean<Page> bean) {
                view.onPageLoaded(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}
