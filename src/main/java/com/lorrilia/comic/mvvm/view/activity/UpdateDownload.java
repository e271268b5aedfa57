/*
 * Bundles everything a download listener needs into final fields that the constructor sets once:
 * the dialog views to update and the arguments needed to rebind the download action after a
 * failure. It has no behaviour of its own.
 */
package com.lorrilia.comic.mvvm.view.activity;

import com.lorrilia.comic.mvvm.model.bean.Version;

import java.io.File;

import app.ui.binding.DialogVersionBinding;
import app.widget.dialog.PopupDialog;

/**
 * What an update download started from the update dialog belongs to: the screen, the dialog and
 * its views, the version and the APK file it goes to.
 */
public class UpdateDownload {

    public final MainActivity activity;
    public final PopupDialog updateDialog;
    public final DialogVersionBinding binding;
    public final Version info;
    public final File file;

    public UpdateDownload(MainActivity activity, PopupDialog updateDialog, DialogVersionBinding binding, Version info, File file) {
        this.activity = activity;
        this.updateDialog = updateDialog;
        this.binding = binding;
        this.info = info;
        this.file = file;
    }
}
