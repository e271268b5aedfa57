/*
 * Gives SectionItem a three-column grid and GridAdapter, which binds each BannerInfo into a cover
 * cell. SectionItem binds the header and fills the adapter with the section's list.
 */
package app.comic.core.mvvm.view.adapter.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.yidan.R;

import app.ui.BindingAdapter;
import app.ui.binding.CoverItemBinding2;
import app.util.common.history.BannerNavigator;

/**
 * Style 3: the section's covers three to a row, each with its title and categories.
 */
public class RecommendGridItem extends SectionItem {

    public RecommendGridItem(Recommend data) {
        super(data);
    }

    @Override
    public RecyclerView.LayoutManager layoutManager() {
        // Three columns: a section of 7 comics takes three rows, and the last row holds one.
        return new GridLayoutManager(context, 3);
    }

    @Override
    public BindingAdapter childAdapter() {
        return new GridAdapter(context);
    }

    public static class GridAdapter extends BindingAdapter {

        public GridAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_home_recommend_child_3;
        }

        @Override
        public void bindItem(ViewDataBinding binding, Object item, int position) {
            CoverItemBinding2 b = (CoverItemBinding2) binding;
            BannerInfo info = (BannerInfo) item;
            // Covers load with the 3:4 placeholder.
            SectionItem.cover(context, info.getThumb(), R.mipmap.pic_placeholder_3_4, b.coverImage);
            // timeText is the title line, authorText the categories, nameText the "new" corner.
            b.timeText.setText(info.getTitle());
            b.authorText.setText(SectionItem.join(info.getCategories()));
            // An is_new of 0 hides the corner; any other value shows it.
            b.nameText.setVisibility(info.getIs_new() == 0 ? View.GONE : View.VISIBLE);
            // A tap anywhere on the cell records this comic through BannerNavigator.
            b.getRoot().setOnClickListener(v -> BannerNavigator.record(info));
        }
    }
}
