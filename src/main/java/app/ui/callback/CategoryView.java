/*
 * Adds the tag-list callback to PageListener's page and error callbacks; HomeCategoryFragment
 * implements all three.
 */
package app.ui.callback;

import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * The category page: its tags, then pages of the chosen tag's comics.
 */
public interface CategoryView extends PageListener {
    void onTagsLoaded(Bean<List<String>> bean);
}
