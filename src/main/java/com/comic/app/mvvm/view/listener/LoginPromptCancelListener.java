/*
 * Listens for the prompt being cancelled and dismisses the reader's vipDialog; nothing else in the
 * reader changes.
 */
package com.comic.app.mvvm.view.listener;

import android.content.DialogInterface;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * Cancelling the reader's login prompt closes it; the reader stays on the chapter shown.
 */
public class LoginPromptCancelListener implements DialogInterface.OnCancelListener {

    public final ComicReadActivityV2 reader;

    public LoginPromptCancelListener(ComicReadActivityV2 reader) {
        this.reader = reader;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        reader.vipDialog.dialog.dismiss();
    }
}
