/*
 * Flips the reader's night mode flag, saves it under "night", then lets the activity redraw
 * through updateNightMode. The flag is set first so the redraw sees the new value.
 */
package app.ui.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import app.lib.support.common.helper.tools.AppUtils;

public class NightModeClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;

    public NightModeClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nightMode = !activity.nightMode;
        AppUtils.putBoolean(this.activity.getSelf(), "night", activity.nightMode);
        this.activity.updateNightMode();
    }
}
