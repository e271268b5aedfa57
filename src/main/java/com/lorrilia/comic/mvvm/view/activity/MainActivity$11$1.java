package com.lorrilia.comic.mvvm.view.activity;

import android.view.View;

import app.download.DownloadTracker;
import app.tool.core.toast.ToastUtils;

/**
 * The update download's progress, shown on the dialog's progress bar, and its failure.
 */
public class MainActivity$11$1 implements DownloadTracker.ProgressListener {

    public final MainActivity$11 this$1;

    public MainActivity$11$1(MainActivity$11 this$1) {
        this.this$1 = this$1;
    }

    public void onProgress(int percent) {
        this$1.val$binding.progressView.setPosition(percent);
    }

    /**
     * A failed download: the message is shown and the upgrade button comes back for another try.
     */
    public void onError(Exception e) {
        ToastUtils.showError(e.getMessage());
        this$1.val$binding.sizeText.setVisibility(View.VISIBLE);
        this$1.val$binding.progressView.setVisibility(View.GONE);
        this$1.this$0.bindDownloadAction(this$1.val$updateDialog, this$1.val$binding, this$1.val$info);
    }
}
