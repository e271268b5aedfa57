/*
 * Handles the brightness slider. Every progress change is stored in activity.brightness, but the
 * level is only applied to the screen and saved once the user lets go, so dragging does not write
 * settings on each step.
 */
package app.ui.listener;

import android.widget.SeekBar;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import app.lib.support.common.helper.tools.AppUtils;

public class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ComicReadActivityV2 activity;

    public BrightnessSeekBarListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.brightness = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Moving the slider means a custom level, so mode 0 (system brightness) is switched to 1
        // and persisted before the level is applied.
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            AppUtils.putInt(this.activity.getSelf(), "brightnessMode", activity.brightnessMode);
        }
        AppUtils.setBrightness(this.activity.getSelf(), activity.brightness);
        AppUtils.putInt(this.activity.getSelf(), "brightness", activity.brightness);
        activity.updateBrightnessIcon();
    }
}
