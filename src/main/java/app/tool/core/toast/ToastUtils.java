/*
 * Static helpers for short toasts, taking either the caller's context or App.instance. They also
 * build a centred toast with an icon above the text by hand, and copy text to the clipboard with a
 * confirming toast.
 */
package app.tool.core.toast;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrilia.comic.app.App;

/**
 * Short messages for the user, and copying text for them.
 */
public class ToastUtils {

    public static void showToast(String text) {
        // Falls back to App.instance, so it works where no activity is at hand, but App.instance
        // must already be set.
        showToast(App.instance, text);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success and error both end in the same plain short toast on App.instance; nothing tells them
     * apart visually.
     */
    public static void showSuccess(String text) {
        showToast(text);
    }

    public static void showError(String text) {
        showToast(text);
    }

    /**
     * A centred toast with an icon above the text.
     */
    public static void showIconToast(Context context, int iconRes, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        TextView label = new TextView(context);
        label.setText(text);
        layout.addView(icon);
        layout.addView(label);
        // The toast gets a custom view through setView; the vertical layout puts the icon above
        // the label, and the gravity centres it on screen.
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is always "text". Only the content matters to a paste, and the 复制成功
        // toast follows.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, "复制成功");
    }
}
