/*
 * Created for each bound cover card, it captures the card's binding, its BannerInfo and its
 * position so a later click can be forwarded with them. The binder is read from the adapter when
 * the click happens, not when the listener is built, so a binder set after binding still receives
 * clicks.
 */
package app.home.adapters.detail;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;

import app.ui.binding.CoverCardBinding;

/**
 * Forwards a cover tap to the section's child adapter binder; nothing happens while none is set.
 */
public class CoverClickListener implements View.OnClickListener {
    public final RecommendItem.RecommendChildAdapter adapter;
    public final CoverCardBinding binding;
    public final BannerInfo info;
    public final int position;

    public CoverClickListener(RecommendItem.RecommendChildAdapter adapter, CoverCardBinding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's binder is read again on every click, so a binder cleared later simply
        // stops the forwarding.
        if (adapter.binder != null) {
            adapter.binder.bind(view, binding, info, position);
        }
    }
}
