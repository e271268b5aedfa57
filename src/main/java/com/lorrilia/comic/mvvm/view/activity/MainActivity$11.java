package com.lorrilia.comic.mvvm.view.activity;

import com.lorrilia.comic.mvvm.model.bean.Version;

import java.io.File;

import app.ui.binding.DialogVersionBinding;
import app.widget.dialog.PopupDialog;

/**
 * What an update download started from the update dialog belongs to: the screen, the dialog and
 * its views, the version and the APK file it goes to.
 */
public class MainActivity$11 {

    public final MainActivity this$0;
    public final PopupDialog val$updateDialog;
    public final DialogVersionBinding val$binding;
    public final Version val$info;
    public final File val$file;

    public MainActivity$11(MainActivity this$0, PopupDialog updateDialog, DialogVersionBinding binding, Version info, File file) {
        this.this$0 = this$0;
        this.val$updateDialog = updateDialog;
        this.val$binding = binding;
        this.val$info = info;
        this.val$file = file;
    }
}
