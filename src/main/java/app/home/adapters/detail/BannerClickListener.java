/*
 * Forwards a click on a tag item view to the owning TagAdapter's binder. It passes along the
 * binding, banner data and position captured when the listener was built, and does nothing if no
 * binder is set when the click happens.
 */
package app.home.adapters.detail;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;

import app.comic.core.mvvm.view.adapter.item.RecommendTopicItem;
import app.ui.binding.TagItemBinding;

public class BannerClickListener implements View.OnClickListener {
    public final TagItemBinding binding;
    public final BannerInfo info;
    public final int position;
    public final RecommendTopicItem.TagAdapter adapter;

    public BannerClickListener(RecommendTopicItem.TagAdapter 
                               adapter, TagItemBinding binding, BannerInfo bannerInfo, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = bannerInfo;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The binder is read on every click, so a binder assigned after this listener was attached
        // still receives the click.
        if (adapter.binder != null) {
            adapter.binder.bind(view, binding, info, position);
        }
    }
}
