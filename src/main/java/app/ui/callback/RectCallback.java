/*
 * Receives new bounds as four edges plus width and height, or a reset signal.
 */
package app.ui.callback;

public interface RectCallback {
    void onBoundsChanged(int left, int top, int right, int bottom, int width, int height);

    void onReset();
}
