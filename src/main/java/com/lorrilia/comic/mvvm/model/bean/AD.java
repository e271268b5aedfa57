/*
 * Holds one field from getAds' answer, read through getIcon; the field is null when the JSON omits
 * it.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * An advertised item: its image.
 */
public class AD {

    private String icon;

    public String getIcon() { return icon; }
}
