/*
 * Bridges a download tracker's callbacks to the update dialog. Progress moves the dialog's
 * progress view, and an error puts the dialog back into its pre-download state.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.view.View;

import app.download.DownloadTracker;
import app.tool.core.toast.ToastUtils;

/**
 * The update download's progress, shown on the dialog's progress bar, and its failure.
 */
public class UpdateDownloadListener implements DownloadTracker.ProgressListener {

    public final UpdateDownload download;

    public UpdateDownloadListener(UpdateDownload download) {
        this.download = download;
    }

    public void onProgress(int percent) {
        // The percent goes straight to setPosition, with no scaling or clamping here.
        download.binding.progressView.setPosition(percent);
    }

    /**
     * A failed download: the message is shown and the upgrade button comes back for another try.
     */
    public void onError(Exception e) {
        ToastUtils.showError(e.getMessage());
        // Showing sizeText and hiding progressView swaps the dialog's size line back in place of
        // the bar.
        download.binding.sizeText.setVisibility(View.VISIBLE);
        download.binding.progressView.setVisibility(View.GONE);
        // The same dialog, binding and version held by the UpdateDownload are rebound, so a retry
        // reuses the dialog that is already open.
        download.activity.bindDownloadAction(download.updateDialog, download.binding, download.info);
    }
}
