/*
 * Binds one recommendation section: an optional icon, a title area that opens
 * RecommendListActivity for this section, and a two-column grid of child cards backed by an inner
 * adapter. Each call to bind builds a fresh RecommendChildAdapter, fills it from the section's
 * list and then installs a binder that records the tapped BannerInfo through BannerNavigator. Each
 * child card's root gets a CoverClickListener built from the child adapter, the card binding, its
 * BannerInfo and its position.
 */
package app.home.adapters.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.comic.mvvm.view.activity.RecommendListActivity;
import com.lorrilia.yidan.R;

import app.base.core.common.ActivityNavigator;
import app.util.common.history.BannerNavigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.AdapterItem;
import app.ui.BindingAdapter;
import app.ui.binding.CoverCardBinding;
import app.ui.binding.ListPageBinding2;

public class RecommendItem extends AdapterItem<Recommend, ListPageBinding2> {

    public RecommendChildAdapter childAdapter;

    public RecommendItem(Recommend data) {
        super(data);
    }


    @Override
    public void bind() {
        // The icon is loaded and shown only for a non-empty string; otherwise the view is set to
        // GONE, so a reused view does not keep an earlier icon.
        if (!data.getIcon().equals("")) {
            Glide.with(context)
                    .load(data.getIcon())
                    .into(binding.backIcon);
            binding.backIcon.setVisibility(View.VISIBLE);
        } else {
            binding.backIcon.setVisibility(View.GONE);
        }

        binding.titleText.setText(data.getTitle());

        binding.contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list screen receives the section through the bundle keys title and id, both
                // read from data at click time.
                Bundle bundle = new Bundle();
                String title = data.getTitle();
                bundle.putString("title", title);
                String id = data.getId();
                bundle.putString("id", id);
                ActivityNavigator.start(RecommendListActivity.class, bundle);
            }
        });

        // A new child adapter is created on every bind, replacing the previous one both in this
        // field and on the RecyclerView.
        childAdapter = new RecommendChildAdapter(context);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Nested scrolling is off, so scrolling is left to the enclosing list rather than this
        // grid.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(childAdapter);

        // A null or empty list leaves the new adapter without items.
        if (data.getList() != null && data.getList().size() > 0) {
            childAdapter.replaceItems(data.getList());
        }

        // Only the tapped BannerInfo is used: it is passed to BannerNavigator.record, while the
        // view, binding and position are ignored.
        childAdapter.binder = new BindingAdapter.ItemBinder<CoverCardBinding, BannerInfo>() {
            @Override
            public void bind(View v, CoverCardBinding binding, BannerInfo item, int pos) {
                BannerNavigator.record(item);
            }
        };
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_recommend_list;
    }

    public class RecommendChildAdapter extends BindingAdapter {

        public RecommendChildAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_home_recommend_child_2;
        }

        @Override
        public void bindItem(ViewDataBinding binding, Object item,int position) {
            // Both casts rely on this layout producing CoverCardBinding and on the items being
            // BannerInfo, as supplied by RecommendItem.bind.
            CoverCardBinding itemHomeRecommendChild2Binding = (CoverCardBinding) binding;

            BannerInfo info = (BannerInfo) item;

            DrawableTypeRequest coverRequest = Glide.with(context)
                    .load(info.getThumb());
            coverRequest.placeholder(R.mipmap.pic_placeholder_16_9);
            coverRequest.into(itemHomeRecommendChild2Binding.coverImage);
            // timeText carries the title and authorText the description.
            itemHomeRecommendChild2Binding.timeText.setText(info.getTitle());
            itemHomeRecommendChild2Binding.authorText.setText(info.getDesc());
  
            // An is_new of 0 hides nameText; any other value, such as 1, shows it.
            itemHomeRecommendChild2Binding.nameText.setVisibility(info.getIs_new() == 0 ? View.GONE : View.VISIBLE);

            // The listener captures this adapter and the position given at bind time.
            itemHomeRecommendChild2Binding.getRoot().setOnClickListener(new CoverClickListener(this, itemHomeRecommendChild2Binding, info, position));
        }
    }
}
