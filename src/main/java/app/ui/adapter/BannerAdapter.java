/*
 * Binds hot-search banners into list rows, each showing a rank badge for its position, the
 * thumbnail loaded by Glide, the title and the categories joined by spaces. Every row's root
 * layout gets a BannerClickListener holding that banner.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.yidan.R;

import app.ui.BindingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.binding.RatioCardBinding;

public class BannerAdapter extends BindingAdapter {

    /**
     * Rank badges by position: index 0 uses icon_charts_1, up to index 5 with icon_charts_6.
     */
    public int[] chartIcons;

    public BannerAdapter(Context context) {
        super(context);
        this.chartIcons = new int[]{R.mipmap.icon_charts_1, R.mipmap.icon_charts_2, R.mipmap.icon_charts_3, R.mipmap.icon_charts_4, R.mipmap.icon_charts_5, R.mipmap.icon_charts_6};
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_search_hot;
    }


    @Override
    public void bindItem(ViewDataBinding binding, Object data, int i) {
        RatioCardBinding imageTopTextBottomBinding = (RatioCardBinding) binding;
        final BannerInfo banner = (BannerInfo) data;
        // Only the first six positions get a badge. From position 6 on, the icon is cleared so
        // that a reused row does not keep the badge of an earlier position.
        if (i < this.chartIcons.length) {
            imageTopTextBottomBinding.imageView.setImageResource(this.chartIcons[i]);
        } else {
            imageTopTextBottomBinding.imageView.setImageDrawable(null);
        }
        DrawableTypeRequest with = Glide.with(this.context).load(banner.getThumb());
        with.placeholder(R.mipmap.pic_placeholder_3_4);
        with.into(imageTopTextBottomBinding.ratioImageView);
        imageTopTextBottomBinding.titleText.setText(banner.getTitle());
        // With null or empty categories, descriptionText is not set. Otherwise the categories are
        // joined with single spaces, e.g. [Action, Comedy] gives "Action Comedy".
        if (banner.getCategories() != null && banner.getCategories().size() > 0) {
            StringBuilder sb = new StringBuilder(banner.getCategories().get(0));
            for (int i2 = 1; i2 < banner.getCategories().size(); i2++) {
                sb.append(" ").append(banner.getCategories().get(i2));
            }
            imageTopTextBottomBinding.descriptionText.setText(sb.toString());
        }
        imageTopTextBottomBinding.rootLayout.setOnClickListener(new BannerClickListener(this, banner));
    }

}
