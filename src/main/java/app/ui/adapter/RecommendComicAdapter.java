/*
 * Binds BannerInfo items into the same item_comic_list_1 rows that ComicAdapter uses. Each row
 * gets a cover, title, description and new marker, plus category tags only when style is 1. Taps
 * are wrapped in RecommendComicClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.yidan.R;

import app.comic.core.mvvm.view.adapter.item.SectionItem;
import app.ui.BindingAdapter;
import app.ui.binding.BookCardBinding3;

/**
 * A recommendation section's comics as rows (item_comic_list_1); style 1 also shows their
 * category tags. A tap goes to the binder.
 */
public class RecommendComicAdapter extends BindingAdapter {

    public int style;

    public RecommendComicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_list_1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        BookCardBinding3 b = (BookCardBinding3) binding;
        BannerInfo info = (BannerInfo) item;
        SectionItem.cover(context, info.getThumb(), R.mipmap.pic_placeholder_3_4, b.coverImage);
        // descText is the title line, authorText the description, titleText the "new" corner.
        b.descText.setText(info.getTitle());
        b.authorText.setText(info.getDesc());
        // Any is_new other than 0 shows the marker.
        b.titleText.setVisibility(info.getIs_new() == 0 ? View.GONE : View.VISIBLE);
        // Visibility is set on every bind, so a recycled row never carries tags over when style is
        // not 1. style is read at bind time, so changing it needs a rebind.
        b.tagView.setVisibility(style == 1 ? View.VISIBLE : View.GONE);
        if (style == 1) b.tagView.setTags(SectionItem.tags(context, info.getCategories()));
        b.cardRoot.setOnClickListener(new RecommendComicClickListener(this, b, info, position));
    }
}
