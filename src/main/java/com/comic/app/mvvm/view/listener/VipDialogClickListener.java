/*
 * Dismisses the reader's vipDialog before LoginChecker opens the sign-in screen from the reader's
 * activity.
 */
package com.comic.app.mvvm.view.listener;

import android.view.View;

import com.lorrilia.comic.mvvm.view.activity.ComicReadActivityV2;

import app.history.LoginChecker;

/**
 * The login prompt's button: closes the prompt and opens the sign-in screen.
 */
public class VipDialogClickListener implements View.OnClickListener {

    public final ComicReadActivityV2 reader;

    public VipDialogClickListener(ComicReadActivityV2 reader) {
        this.reader = reader;
    }

    @Override
    public void onClick(View v) {
        reader.vipDialog.dialog.dismiss();
        LoginChecker.promptLogin(reader.activity);
    }
}
