/*
 * Tracks one DownloadManager download by downloadId. progressTask polls getProgress every 500 ms
 * on handler and reports the percentage to listener. completeReceiver, when a broadcast arrives,
 * reads the download's status; on failure or success it unregisters itself and sets finished,
 * which stops the polling. The caller must assign downloadManager and downloadId and start both
 * pieces, and listener is always used as an UpdateDownloadListener.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.UpdateDownload;
import com.lorrilia.comic.mvvm.view.activity.UpdateDownloadListener;

import app.lib.support.common.helper.tools.AppUtils;

/**
 * 下载状态跟踪工具类
 */
public class DownloadTracker {

    /**
     * Both the receiver and getProgress query through this, so it must be set before either runs
     * or they throw a NullPointerException.
     */
    public DownloadManager downloadManager;
    /**
     * Id of the one download to follow; every query filters on it.
     */
    public long downloadId;
    public Handler handler;
    /**
     * Set when the download ends in failure or success; progressTask checks it first and stops
     * rescheduling itself.
     */
    public boolean finished;
    /**
     * The interface declares nothing, so every use casts the value to UpdateDownloadListener to
     * reach onError and onProgress.
     */
    public ProgressListener listener;
    public Context context;
    public String url,title;
    public String filePath;

    public DownloadTracker(Context context, String url, String title) {
        this.context = context;
        this.url = url;
        this.title = title;
        // A no-argument Handler uses the looper of the thread running the constructor, so
        // progressTask runs on that thread.
        handler = new Handler();
    }

    public interface ProgressListener {
    }


    // 广播监听下载完成
    public BroadcastReceiver completeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's extras are not read; the receiver re-queries the tracked id, so any
            // broadcast it receives triggers a status check.
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // If no row is found, the broadcast is ignored and the receiver stays registered.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_FAILED:
                        if (listener != null)
                            ((UpdateDownloadListener) listener).onError(new Exception("下载失败"));
                        context.unregisterReceiver(completeReceiver);
                        finished = true;
                        break;
                    // A download that is paused, pending or still running needs no action here;
                    // polling keeps reporting its progress.
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (listener != null) {
                            UpdateDownloadListener callback = (UpdateDownloadListener) listener;
                            // On success the upgrade button is shown again and the progress bar
                            // hidden before the download is handed on.
                            callback.download.binding.sizeText.setVisibility(View.VISIBLE);
                            callback.download.binding.progressView.setVisibility(View.GONE);
                            UpdateDownload task = callback.download;
                            // The download action is rebound before the file is opened, so the
                            // dialog's button works again if the dialog stays up.
                            task.activity.bindDownloadAction(task.updateDialog, task.binding, task.info);
                            AppUtils.openDownloadedFile(callback.download.activity.getSelf(), callback.download.file);
                            // For info type 2 the dialog stays open; any other type dismisses it.
                            if (callback.download.info.getType() != 2) {
                                callback.download.updateDialog.dialog.dismiss();
                            }
                        }
                        // Unregistering here means a later broadcast is not handled again for a
                        // download that has already finished.
                        context.unregisterReceiver(completeReceiver);
                        finished = true;
                        ((UpdateDownloadListener) listener).onProgress(100);
                        break;
                }
            }
            // The cursor is closed whether or not a row was found.
            c.close();
        }
    };

    // 定时查询工作任务
    public Runnable progressTask = new Runnable() {

        @Override
        public void run() {
            // This check comes first so that a pending post after completion does nothing and
            // stops the loop.
            if (finished) return;
            // With no listener the task neither reports nor reposts, so polling stops until the
            // task is posted again.
            if (listener != null) {
                int progress = getProgress(downloadId);
                ((UpdateDownloadListener) listener).onProgress(progress);
                handler.postDelayed(progressTask, 500);
            }
        }
    };


    /**
     * Returns a whole percentage, sofar * 100 / total, computed in long before the division; for
     * example, 3,000,000 of 12,000,000 bytes gives 25. Multiplying first keeps small fractions
     * from truncating to 0, and long arithmetic avoids int overflow on large files.
     */
    public final int getProgress(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query()
                .setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            long sofar = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            c.close();
            // The total is 0 or negative while the size is still unknown, and this check also
            // avoids dividing by zero.
            if (total <= 0) return 0;
            return (int) (sofar * 100L / total);
        }
        c.close();
        return 0;
    }
}
