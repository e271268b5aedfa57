/*
 * Single read-only flag, filled only by parsing since there is no setter.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The shortcut gift state: tips 0 not yet claimed.
 */
public class ShortcutBean {

    private int tips;

    public int getTips() { return tips; }
}
