/*
 * Forwards a click on a book card view to the owning BookAdapter's binder. It passes along the
 * binding, banner data and position captured when the listener was built, and does nothing if no
 * binder is set when the click happens.
 */
package app.home.adapters.detail;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;

import app.comic.core.mvvm.view.adapter.item.RecommendListItem;
import app.ui.binding.BookCardBinding2;

public class BannerItemClickListener implements View.OnClickListener {
    public final BookCardBinding2 binding;
    public final BannerInfo info;
    public final int position;
    public final RecommendListItem.BookAdapter adapter;

    public BannerItemClickListener(RecommendListItem.BookAdapter 
                                   adapter, BookCardBinding2 binding, BannerInfo bannerInfo, int position) {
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
