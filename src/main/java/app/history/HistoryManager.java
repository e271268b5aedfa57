package app.history;

import android.content.Context;
import android.content.Intent;

import app.lib.support.common.helper.tools.AppUtils;

/**
 * The signed-in state a screen checks before an action: sign-in and the teenager mode.
 */
public class HistoryManager {

    /** Set when the server ended the session. */
    public static boolean sessionExpired;

    /**
     * Opens the sign-in screen (named, as it enters the build with the login screens).
     */
    public static void promptLogin(Context context) {
        context.startActivity(new Intent().setClassName(context,
                "com.lorrilia.comic.mvvm.view.activity.LoginSmsActivity"));
    }

    public static boolean isTeenagerMode(Context context) {
        return AppUtils.getBoolean(context, "teenagerStatus");
    }
}
