/*
 * An ad-display callback that keeps a reference to the main activity.
 */
package com.lorrilia.comic.mvvm.view.activity;

import core.comic.main.mvvm.view.util.ShowAdCallback;

public class MainAdCallback implements ShowAdCallback {
    public MainActivity activity;


}
