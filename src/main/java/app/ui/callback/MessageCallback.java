/*
 * Receives a plain message, or a message with an int code and an extra string.
 */
package app.ui.callback;

public interface MessageCallback {
    void onMessage(String msg);
    void onMessageWithCode(String msg, int code, String extra);
}
