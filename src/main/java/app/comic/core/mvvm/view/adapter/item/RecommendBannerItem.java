/*
 * Binds a recommendation section as a banner. The comics' thumbnails become the pages, loaded
 * through SectionItem.cover with the 16:9 placeholder. A tap on a page records that comic through
 * BannerNavigator.
 */
package app.comic.core.mvvm.view.adapter.item;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdapterItem;
import app.ui.binding.BannerCardBinding;
import app.util.common.history.BannerNavigator;

/**
 * Style 1: the section's comics as an auto-playing banner; a tap opens the comic.
 */
public class RecommendBannerItem extends AdapterItem<Recommend, BannerCardBinding> {

    public RecommendBannerItem(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_recommend_banner;
    }

    @Override
    public void bind() {
        // A null list becomes an empty one, so the banner gets no images instead of a null.
        List<BannerInfo> list = data.getList() == null ? new ArrayList<>() : data.getList();
        List<String> thumbs = new ArrayList<>();
        for (BannerInfo info : list) thumbs.add(info.getThumb());
        binding.banner.setImageLoader((context, path, imageView) ->
                SectionItem.cover(context, path, R.mipmap.pic_placeholder_16_9, imageView));
        // position indexes list, which lines up with thumbs because thumbs was built from list in
        // the same order.
        binding.banner.setOnItemClickListener((view, position) -> BannerNavigator.record(list.get(position)));
        binding.banner.setImages(thumbs);
        binding.banner.startAutoPlay();
    }
}
