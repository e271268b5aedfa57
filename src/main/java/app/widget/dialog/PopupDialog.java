/*
 * Wraps an ActionDialog together with a set of window options. The constructor sets the window up
 * at once, with no title and a transparent background, so the dialog can be shown directly. The
 * public flags and fullWidth are read only by build, so a caller sets them first and then calls
 * build; fullHeight changes only through setLayout.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog window holding the given content view at the given gravity. It can be shown as soon
 * as it is made; build applies the options set before it.
 */
public class PopupDialog {

    public final ActionDialog dialog;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean dimBehind = true;
    public boolean fullWidth;
    private boolean fullHeight;

    public PopupDialog(Context context, View content, int gravity) {
        dialog = new ActionDialog(context);
        // The no-title feature must be requested before setContentView, because Android refuses
        // window features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // A transparent background lets the content view's own shape and corners show instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
    }

    /**
     * Whether the window fills the screen's width and height.
     */
    public void setLayout(boolean fullWidth, boolean fullHeight) {
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
        // Each axis is MATCH_PARENT or WRAP_CONTENT. A later setLayout on the window itself, as
        // CatalogDrawer does for its height, overrides this.
        dialog.getWindow().setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Applies the options; the cancel flags only where they were turned off, so a choice made on
     * the window itself stays.
     */
    public void build() {
        // build reapplies the stored sizes, so a window size set directly before build is
        // replaced.
        setLayout(fullWidth, fullHeight);
        if (!cancelable)
            dialog.setCancelable(false);
        if (!canceledOnTouchOutside)
            dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Dimming is set in both directions, so calling build again after changing dimBehind takes
        // effect.
        if (dimBehind)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The window, with the listener its screen hands its actions to.
     */
    public static class ActionDialog extends Dialog {

        /** A DialogCallbacks.ActionListener. */
        public Object callback;

        public ActionDialog(Context context) {
            super(context);
        }
    }
}
