/*
 * Records the tracking event "a34" with the owning adapter's context, then opens the VIP screen,
 * each time the view is clicked.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.VipActivityV3;

import app.base.core.common.ActivityNavigator;
import app.lib.support.common.helper.tools.AppUtils;

public class VipClickListener implements View.OnClickListener {

    public final ChapterImageAdapter owner;

    public VipClickListener(ChapterImageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackEvent(owner.context, "a34");
        ActivityNavigator.start(VipActivityV3.class);
    }

}
