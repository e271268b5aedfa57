/*
 * Base for the list-style sections. bind fills the shared header, then leaves the child list's
 * shape and rows to the subclass's layoutManager and childAdapter, both created again on each
 * bind. The static helpers tags, join and cover are shared by every recommendation style,
 * including styles that don't extend this class.
 */
package app.comic.core.mvvm.view.adapter.item;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.comic.mvvm.view.activity.RecommendListActivity;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.base.core.common.ActivityNavigator;
import app.base.core.widget.tag.TagItem;
import app.ui.AdapterItem;
import app.ui.BindingAdapter;
import app.ui.binding.ListPageBinding2;

/**
 * A recommendation section drawn as item_home_recommend_list: the icon, the title, "更多" opening
 * the section's full list, and the section's comics in the child list the style gives.
 */
public abstract class SectionItem extends AdapterItem<Recommend, ListPageBinding2> {

    public SectionItem(Recommend data) {
        super(data);
    }

    /**
     * Called on every bind, so it must return a new instance each time: RecyclerView rejects a
     * LayoutManager already attached to another RecyclerView.
     */
    public abstract RecyclerView.LayoutManager layoutManager();

    /**
     * Called on every bind; bind fills the returned adapter with the section's list.
     */
    public abstract BindingAdapter childAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_recommend_list;
    }

    @Override
    public void bind() {
        // An empty icon hides the icon view; otherwise the icon is loaded and shown.
        if (!data.getIcon().equals("")) {
            Glide.with(context).load(data.getIcon()).into(binding.backIcon);
            binding.backIcon.setVisibility(View.VISIBLE);
        } else {
            binding.backIcon.setVisibility(View.GONE);
        }
        binding.titleText.setText(data.getTitle());
        // A tap anywhere in the header opens the full list, with the title and id passed as extras
        // under "title" and "id".
        binding.contentContainer.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", data.getTitle());
            bundle.putString("id", data.getId());
            ActivityNavigator.start(RecommendListActivity.class, bundle);
        });
        BindingAdapter adapter = childAdapter();
        binding.recyclerView.setLayoutManager(layoutManager());
        // With nested scrolling off, the child list stays inside the outer home list and scrolls
        // with it.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // A null list leaves the new adapter empty.
        if (data.getList() != null) adapter.replaceItems(data.getList());
    }

    /**
     * Grey tags from a comic's categories.
     */
    public static List<TagItem> tags(Context context, List<String> categories) {
        List<TagItem> tags = new ArrayList<>();
        // Each category becomes one tag with text_9 text on the grey background; null categories
        // give an empty list.
        if (categories != null) for (String c : categories)
            tags.add(new TagItem(c, ContextCompat.getColor(context, R.color.text_9), R.drawable.bg_tag_gray_dedede));
        return tags;
    }

    /**
     * The categories joined by spaces.
     */
    public static String join(List<String> categories) {
        // ["A", "B"] gives "A B"; both null and an empty list give an empty string.
        return categories == null ? "" : String.join(" ", categories);
    }

    /**
     * url is an Object so callers can pass any source Glide's load accepts; the placeholder shows
     * until the image arrives.
     */
    public static void cover(Context context, Object url, int placeholder, ImageView view) {
        Glide.with(context).load(url).placeholder(placeholder).into(view);
    }
}
