/*
 * Holds one recommendation section as parsed data: its id, title, icon, the style code and the
 * banner entries shown inside it. It has getters only and no setters.
 */
package com.lorrilia.comic.mvvm.model.bean;

import java.util.List;

/**
 * A home recommendation section; styleType picks how it is drawn.
 */
public class Recommend {

    private String id;
    private String title;
    private String icon;
    private int styleType;
    private List<BannerInfo> list;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getIcon() { return icon; }
    public int getStyleType() { return styleType; }
    public List<BannerInfo> getList() { return list; }
}
