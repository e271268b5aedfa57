/*
 * Gives SectionItem a vertical list and BookAdapter. BookAdapter binds each BannerInfo as a row
 * with its cover, title, description, grey category tags and a "new" corner.
 */
package app.comic.core.mvvm.view.adapter.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.yidan.R;

import app.home.adapters.detail.BannerItemClickListener;
import app.ui.BindingAdapter;
import app.ui.binding.BookCardBinding2;
import app.util.common.history.BannerNavigator;

/**
 * Style 4: the section's comics as rows: cover, title, category tags and description; a tap
 * opens the comic.
 */
public class RecommendListItem extends SectionItem {

    public RecommendListItem(Recommend data) {
        super(data);
    }

    @Override
    public RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public BindingAdapter childAdapter() {
        BookAdapter adapter = new BookAdapter(context);
        // Sets binder to record the comic through BannerNavigator. bindItem hands this adapter,
        // the row binding, the item and its position to each row's BannerItemClickListener.
        adapter.binder = (BindingAdapter.ItemBinder<BookCardBinding2, BannerInfo>) (v, b, info, position) -> BannerNavigator.record(info);
        return adapter;
    }

    public static class BookAdapter extends BindingAdapter {

        public BookAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_home_recommend_child_1a;
        }

        @Override
        public void bindItem(ViewDataBinding binding, Object item, int position) {
            BookCardBinding2 b = (BookCardBinding2) binding;
            BannerInfo info = (BannerInfo) item;
            SectionItem.cover(context, info.getThumb(), R.mipmap.pic_placeholder_3_4, b.imageCover);
            // textStatus is the title line, textTitle the "new" corner.
            b.textStatus.setText(info.getTitle());
            // textAuthor holds the comic's description.
            b.textAuthor.setText(info.getDesc());
            // An is_new of 0 hides the corner; any other value shows it.
            b.textTitle.setVisibility(info.getIs_new() == 0 ? View.GONE : View.VISIBLE);
            // Null categories give an empty tag list.
            b.tagView.setTags(SectionItem.tags(context, info.getCategories()));
            // Only rootLayout takes the click.
            b.rootLayout.setOnClickListener(new BannerItemClickListener(this, b, info, position));
        }
    }
}
