/*
 * One listener is created per bind, so its captured binding, banner and position belong to that
 * bind alone.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;

import app.ui.binding.BookCardBinding3;

/**
 * Forwards a banner tap to the adapter's binder with the bound item, banner data and bind-time
 * position.
 */
public class RecommendComicClickListener implements View.OnClickListener {

        public final RecommendComicAdapter adapter;
        public final BookCardBinding3 item;
        public final BannerInfo info;
        /**
         * This is the bind-time position; after rows above are inserted or removed, it can differ
         * from the row's current adapter position.
         */
        public final int position;
        public RecommendComicClickListener(RecommendComicAdapter adapter, BookCardBinding3 item, BannerInfo info, int position) {
            this.adapter = adapter;
            this.item = item;
            this.info = info;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            // The binder is read at click time, so one set after binding still gets taps.
            if (adapter.binder != null) {
                adapter.binder.bind(view, item, info, position);
            }
        }
    }
