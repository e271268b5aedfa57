/*
 * Opens the system chooser for a plain-text send whose text is share_text formatted with the app
 * name.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;

import com.lorrilia.yidan.R;

/**
 * Shares the app through the system's share sheet.
 */
public class ShareHelper {

    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, activity.getString(R.string.app_name)));
        // createChooser makes the picker appear every time, titled 分享到, instead of going straight
        // to a default app.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
