/*
 * Binds a ranking section as a pager. The comics are split into pages of PAGE_SIZE, each page a
 * vertical column of newly inflated ranking cards, and the pager shows these views through
 * ViewPagerAdapter. The header button opens the section's full list in RecommendListActivity with
 * its title and id.
 */
package app.comic.core.mvvm.view.adapter.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.comic.mvvm.view.activity.RecommendListActivity;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.base.core.common.ActivityNavigator;
import app.ui.AdapterItem;
import app.ui.ViewPagerAdapter;
import app.ui.binding.RankingCardBinding;
import app.ui.binding.TabPagerBinding2;
import app.util.common.history.BannerNavigator;

/**
 * Style 7: a ranking, three places to a page that the reader swipes; the first six places carry
 * their rank badge.
 */
public class RecommendRankItem extends AdapterItem<Recommend, TabPagerBinding2> {

    /**
     * Cards per pager page. Changing it changes the paging loop but not the badges, which follow
     * the overall place.
     */
    public static final int PAGE_SIZE = 3;
    /**
     * Badges for the first six overall places, indexed by position in the whole list, not position
     * within a page.
     */
    public static final int[] RANK_ICONS = {R.mipmap.icon_charts_1, R.mipmap.icon_charts_2, R.mipmap.icon_charts_3,
            R.mipmap.icon_charts_4, R.mipmap.icon_charts_5, R.mipmap.icon_charts_6};

    public RecommendRankItem(Recommend data) {
        super(data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_recommend_list_ranking;
    }

    @Override
    public void bind() {
        // tabTitle is the section title, rootLayout the "更多" button.
        binding.tabTitle.setText(data.getTitle());
        binding.rootLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The keys "title" and "id" match those SectionItem passes to the same activity.
            bundle.putString("title", data.getTitle());
            bundle.putString("id", data.getId());
            ActivityNavigator.start(RecommendListActivity.class, bundle);
        });
        // A null list becomes an empty one, which gives the pager no pages.
        List<BannerInfo> list = data.getList() == null ? new ArrayList<>() : data.getList();
        List<View> pages = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Pages start at 0, 3, 6 and so on: 8 comics give pages of 3, 3 and 2 cards.
        for (int start = 0; start < list.size(); start += PAGE_SIZE) {
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            // Math.min ends the last page at the end of the list.
            for (int i = start; i < Math.min(start + PAGE_SIZE, list.size()); i++) {
                // page is passed only for layout params; false leaves the card unattached until
                // the addView below.
                RankingCardBinding b = DataBindingUtil.inflate(inflater, R.layout.item_home_recommend_list_ranking_child, page, false);
                BannerInfo info = list.get(i);
                SectionItem.cover(context, info.getThumb(), R.mipmap.pic_placeholder_3_4, b.coverImage);
                // i is the overall place, so the seventh comic (i = 6) and every later one get no
                // badge. Cards are inflated fresh on each bind, so no earlier badge stays.
                if (i < RANK_ICONS.length) b.rankImage.setImageResource(RANK_ICONS[i]);
                b.nameText.setText(info.getTitle());
                b.tagText.setText(SectionItem.join(info.getCategories()));
                b.rootLayout.setOnClickListener(v -> BannerNavigator.record(info));
                page.addView(b.getRoot());
            }
            pages.add(page);
        }
        // A new adapter is made on each bind, so the pages always come from the current data.
        binding.viewPager.setAdapter(new ViewPagerAdapter(pages));
    }
}
