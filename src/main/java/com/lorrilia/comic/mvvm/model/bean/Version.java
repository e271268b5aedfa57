/*
 * Read-only description of the newest app release: the type that decides whether an update is
 * offered and how, its version code and name, the dialog texts, and the APK's size and download
 * URL.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The latest app version and its APK's URL. type 0 no update, 1 optional, 2 forced.
 */
public class Version {

    private int type;
    private int versionCode;
    private String versionName;
    private String title;
    private String subtitle;
    private String content;
    private long apkSize;
    private String url;

    public int getType() { return type; }
    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getContent() { return content; }
    public long getApkSize() { return apkSize; }
    public String getUrl() { return url; }
}
