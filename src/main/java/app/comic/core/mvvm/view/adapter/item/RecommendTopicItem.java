/*
 * Gives SectionItem a vertical list and TagAdapter, which binds each BannerInfo as a large 16:9
 * picture with its title, description, grey tags and a "new" corner.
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

import app.home.adapters.detail.BannerClickListener;
import app.ui.BindingAdapter;
import app.ui.binding.TagItemBinding;
import app.util.common.history.BannerNavigator;

/**
 * Style 8: a topic: large pictures one under another, each with its title, tags and description.
 */
public class RecommendTopicItem extends SectionItem {

    public RecommendTopicItem(Recommend data) {
        super(data);
    }

    @Override
    public RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public BindingAdapter childAdapter() {
        TagAdapter adapter = new TagAdapter(context);
        // Sets binder to record the comic through BannerNavigator. bindItem hands this adapter,
        // the binding, the item and its position to each BannerClickListener.
        adapter.binder = (BindingAdapter.ItemBinder<TagItemBinding, BannerInfo>) (v, b, info, position) -> BannerNavigator.record(info);
        return adapter;
    }

    public static class TagAdapter extends BindingAdapter {

        public TagAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_home_recommend_child_1b;
        }

        @Override
        public void bindItem(ViewDataBinding binding, Object item, int position) {
            TagItemBinding b = (TagItemBinding) binding;
            BannerInfo info = (BannerInfo) item;
            // Pictures load with the 16:9 placeholder, not the 3:4 one the cover styles use.
            SectionItem.cover(context, info.getThumb(), R.mipmap.pic_placeholder_16_9, b.ratioImage);
            // subtitleB is the title line, titleText the "new" corner.
            b.subtitleB.setText(info.getTitle());
            // subtitleA holds the description.
            b.subtitleA.setText(info.getDesc());
            // An is_new of 0 hides the corner; any other value shows it.
            b.titleText.setVisibility(info.getIs_new() == 0 ? View.GONE : View.VISIBLE);
            // Null categories give an empty tag list.
            b.tagView.setTags(SectionItem.tags(context, info.getCategories()));
            // Only tagLayout takes the click, not the whole row.
            b.tagLayout.setOnClickListener(new BannerClickListener(this, b, info, position));
        }
    }
}
