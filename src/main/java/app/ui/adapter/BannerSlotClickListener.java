/*
 * Click handler for a banner slot in RecommendComicAdapter: it keeps the row binding, banner data
 * and position given at construction and, on click, passes them with the clicked view to the
 * adapter's binder callback when one is set.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;

import app.ui.binding.BookCardBinding3;

public class BannerSlotClickListener implements View.OnClickListener {

        public final RecommendComicAdapter adapter;
        public final BookCardBinding3 item;
        public final BannerInfo info;
        public final int position;

        public BannerSlotClickListener(RecommendComicAdapter adapter, BookCardBinding3 item, BannerInfo info, int position) {
            this.adapter = adapter;
            this.item = item;
            this.info = info;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (adapter.binder != null) {
                adapter.binder.bind(view, item, info, position);
            }
        }
    }
