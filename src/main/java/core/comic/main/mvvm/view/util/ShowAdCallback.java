package core.comic.main.mvvm.view.util;

/**
 * What the main screen hands an ad to show; it asks nothing of it.
 */
public interface ShowAdCallback {
}
