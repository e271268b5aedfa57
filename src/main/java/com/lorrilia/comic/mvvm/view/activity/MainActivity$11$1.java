package com.lorrilia.comic.mvvm.view.activity;

import app.download.DownloadTracker;

/**
 * The update download's progress, shown on the dialog's progress bar.
 */
public class MainActivity$11$1 implements DownloadTracker.ProgressListener {

    public final MainActivity$11 this$1;

    public MainActivity$11$1(MainActivity$11 this$1) {
        this.this$1 = this$1;
    }

    public void onProgress(int percent) {
        this$1.val$binding.progressView.setPosition(percent);
    }
}
