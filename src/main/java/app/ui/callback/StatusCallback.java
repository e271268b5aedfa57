/*
 * Callback for status outcomes: indexed results with success and message codes, string pairs that
 * include a payJson value, flag changes by id and plain status messages.
 */
package app.ui.callback;

public interface StatusCallback {

    void onIndexedResult(String operation, String target, int success, int msgCode);

    void onPairResult(String actionKey, String msg, String payJson, String type);

    void onFlagChanged(String id, boolean pick);

    void onStatusMessage(String message);
}
