/*
 * Toggles the reader between two brightness modes and applies the matching level. Mode 1 uses the
 * level held in activity.brightness, and mode 0 restores the system brightness setting. The new
 * mode is saved under "brightnessMode" before the icon is refreshed, so updateBrightnessIcon sees
 * the final value.
 */
package app.ui.listener;

import android.provider.Settings;
import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import app.lib.support.common.helper.tools.AppUtils;

public class BrightnessModeClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 activity;

    public BrightnessModeClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            AppUtils.setBrightness(this.activity.getSelf(), activity.brightness);
        } else {
            activity.brightnessMode = 0;
            // Reads the system brightness. Settings.System.getInt returns the 127 fallback when
            // that setting is absent.
            AppUtils.setBrightness(this.activity.getSelf(), Settings.System.getInt(
                    this.activity.getSelf().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 127));
        }
        AppUtils.putInt(this.activity.getSelf(), "brightnessMode", activity.brightnessMode);
        this.activity.updateBrightnessIcon();
    }
}
