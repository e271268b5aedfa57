package com.comic.core.feature.callback;

/**
 * What the launcher screen is taken as; it asks nothing of it.
 */
public interface LauncherView {
}
