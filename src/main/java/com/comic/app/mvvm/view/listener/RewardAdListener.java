/*
 * Serves both as the Kuaishou reward video load listener and as the interaction listener of the ad
 * it shows. A load shows the first ad with this object attached. The granted reward calls the
 * reader's handleUnlockType with the type given at construction, and the other playback events are
 * ignored.
 */
package com.comic.app.mvvm.view.listener;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.List;

import app.ad.core.manager.AdManager;
import app.util.log.AdLogger;

/**
 * Shows the first reward video loaded; once the reward is granted the reader unlocks by type (1: the
 * chapter, 2: the new user's double coins).
 */
public class RewardAdListener implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {

    public final ComicReadActivityV2 reader;
    public final int type;

    public RewardAdListener(ComicReadActivityV2 reader, int type) {
        this.reader = reader;
        this.type = type;
    }

    @Override
    public void onError(int code, String msg) {
        // Load errors are only logged, and the reader is not told, so nothing unlocks.
        AdLogger.logError("===========rewardError:", msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ads) {
        if (ads != null && ads.size() > 0) {
            // The interaction listener is set before the ad is shown, so onRewardVerify reaches
            // this object. A null or empty list shows nothing.
            ads.get(0).setRewardAdInteractionListener(this);
            ads.get(0).showRewardVideoAd(reader.activity, AdManager.getPlayConfig(reader.activity));
        }
    }

    @Override
    public void onRewardVerify() {
        // Only reward verification unlocks; closing or skipping the video does nothing here.
        reader.handleUnlockType(type);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onPageDismiss() {
    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {
    }
}
