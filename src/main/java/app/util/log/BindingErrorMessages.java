package app.util.log;

import android.util.Log;

/**
 * Logs the errors the ad callbacks report.
 */
public class BindingErrorMessages {

    public static void logError(String tag, String message) {
        Log.e("ad", tag + message);
    }
}
