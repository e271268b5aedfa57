/*
 * Receives a single string value through onValue, its only method.
 */
package app.ui.callback;

public interface SingleValueCallback {
    void onValue(String value);
}
