/*
 * Shows a bare ProgressBar in a title-less, transparent, non-cancelable dialog that dismisses
 * itself 1.5 seconds after show(). Every dismissal runs the stored callback.
 */
package app.main.module.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import app.comic.core.ui.view.widget.callback.ActionCallback;

/**
 * A spinner shown for a moment while a result settles; when it closes the callback runs.
 */
public class LoadingDialog extends Dialog {

    /**
     * Read only when the dialog closes, so it can be set or replaced any time before then; null
     * means nothing runs.
     */
    private ActionCallback callback;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setOnDismissListener(d -> {
            if (callback != null)
                callback.onAction();
        });
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        // Posted to the window's decor view, so dismiss runs on the UI thread 1500 ms after show.
        getWindow().getDecorView().postDelayed(this::dismiss, 1500);
    }
}
