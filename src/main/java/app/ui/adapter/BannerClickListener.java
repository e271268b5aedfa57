/*
 * Click handler that BannerAdapter attaches to each row's root layout; a click passes that row's
 * banner to BannerNavigator.record.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.BannerInfo;

import app.util.common.history.BannerNavigator;

public class BannerClickListener implements View.OnClickListener {

    public final BannerInfo banner;

    public BannerClickListener(BannerAdapter holder, BannerInfo banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        BannerNavigator.record(banner);
    }
}
