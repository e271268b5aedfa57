/*
 * Holds the login checks that screens run before acting. It keeps a static flag for an ended
 * session, opens the login through OneKeyLogin, and reads the teenager-mode switch from local
 * storage.
 */
package app.history;

import android.content.Context;
import app.auth.OneKeyLogin;
import app.lib.support.common.helper.tools.AppUtils;

/**
 * The signed-in state a screen checks before an action: sign-in and the teenager mode.
 */
public class LoginChecker {

    /** Set when the server ended the session. */
    public static boolean sessionExpired;

    /**
     * Opens the sign-in: the one-key page, or SMS login where that can't be had.
     */
    public static void promptLogin(Context context) {
        OneKeyLogin.open(context);
    }

    public static boolean isTeenagerMode(Context context) {
        // The value is read through AppUtils.getBoolean, so a switch that was never stored counts
        // as off.
        return AppUtils.getBoolean(context, "teenagerStatus");
    }
}
