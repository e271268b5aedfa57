/*
 * Binds Comic items into item_comic_list_1 rows through BookCardBinding3. Each row gets a cover
 * with the pic_placeholder_3_4 placeholder, the title, then the description when mode is 1 or the
 * author otherwise, a new marker, and tags. A ComicSlotClickListener forwards taps to the binder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.yidan.R;

import app.comic.core.mvvm.view.adapter.item.SectionItem;
import app.ui.BindingAdapter;
import app.ui.binding.BookCardBinding3;

/**
 * Comic rows (item_comic_list_1): cover, title, category tags, and the description in mode 1 or
 * the author otherwise. A tap goes to the binder.
 */
public class ComicAdapter extends BindingAdapter {

    public int mode;
    /**
     * The tag row's width, taken from the first measured row.
     */
    public int tagWidth;

    public ComicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_list_1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        BookCardBinding3 b = (BookCardBinding3) binding;
        Comic comic = (Comic) item;
        SectionItem.cover(context, comic.getvThumb(), R.mipmap.pic_placeholder_3_4, b.coverImage);
        // descText is the title line, authorText the second line, titleText the "new" corner.
        b.descText.setText(comic.getTitle());
        b.authorText.setText(mode == 1 ? comic.getDescribe() : comic.getAuthor());
        // Any isNew other than 0 shows the marker.
        b.titleText.setVisibility(comic.getIsNew() == 0 ? View.GONE : View.VISIBLE);
        // Tag setup is posted to the tag view rather than run now. When categories is null it is
        // skipped and the tag view is not touched, so a recycled row keeps its previous tags.
        if (comic.getCategories() != null) b.tagView.post(new TagSetupTask(this, b, comic.getCategories()));
        b.cardRoot.setOnClickListener(new ComicSlotClickListener(this, b, comic, position));
    }
}
