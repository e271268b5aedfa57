package app.lib.support.common.helper.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Shared helpers: the event bus every screen registers with, and small window and file actions.
 */
public class AppUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Enabled: dark status bar icons for a light header; disabled: light icons.
     */
    public static void applyEnabled(Activity activity, boolean enabled) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (enabled)
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Hands a downloaded package to the installer.
     */
    public static void openDownloadedFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
