/*
 * Binds a section as a card banner. The thumbnails become the cards, and the backdrop view is
 * handed to the banner. Every page change rewrites the three lines under the banner through show.
 */
package app.comic.core.mvvm.view.adapter.item;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdapterItem;
import app.ui.binding.BannerBinding;
import app.util.common.history.BannerNavigator;

/**
 * Style 5: the section's covers as a card banner over a blurred backdrop; the lines below show
 * the current card's comic, and a tap opens it.
 */
public class RecommendCardItem extends AdapterItem<Recommend, BannerBinding> {

    public RecommendCardItem(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_recommend_list_card_stack;
    }

    @Override
    public void bind() {
        List<BannerInfo> list = data.getList() == null ? new ArrayList<>() : data.getList();
        List<String> thumbs = new ArrayList<>();
        for (BannerInfo info : list) thumbs.add(info.getThumb());
        // countText is the section title; subtitleText, titleText and tagText describe the card.
        binding.countText.setText(data.getTitle());
        // Covers load with the 3:4 placeholder, unlike the 16:9 one of the plain banner.
        binding.banner.setImageLoader((context, path, imageView) ->
                SectionItem.cover(context, path, R.mipmap.pic_placeholder_3_4, imageView));
        binding.banner.setBackdropView(binding.backdropView);
        binding.banner.setOnItemClickListener((view, position) -> BannerNavigator.record(list.get(position)));
        // show runs on each page change with that page's position, which indexes data.getList() in
        // the same order as thumbs.
        binding.banner.setOnPageChangeListener(this::show);
        binding.banner.setImages(thumbs);
        // Fills the first card's lines now, because no page change has happened yet. An empty list
        // skips this, since show(0) would fail on get(0).
        if (!list.isEmpty()) show(0);
        binding.banner.startAutoPlay();
    }

    /**
     * Reads data.getList() directly rather than the null-safe copy from bind. The categories are
     * joined with spaces, so [A, B] shows as "A B".
     */
    public final void show(int position) {
        BannerInfo info = data.getList().get(position);
        binding.subtitleText.setText(info.getTitle());
        binding.titleText.setText(SectionItem.join(info.getCategories()));
        binding.tagText.setText(info.getDesc());
    }
}
