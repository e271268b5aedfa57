/*
 * Read-only data parsed from the banner, recommend-list and hot-search answers of ApiService;
 * nothing in the class sets a field.
 */
package com.lorrilia.comic.mvvm.model.bean;

import java.util.List;

/**
 * A banner or recommended item: a comic shown with its cover.
 */
public class BannerInfo {

    private String bookId;
    private String title;
    private String desc;
    private String thumb;
    private List<String> categories;
    /**
     * An int flag rather than a boolean, so getIs_new returns the raw number, which is 0 when the
     * key is missing.
     */
    private int is_new;

    public String getBookId() { return bookId; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getThumb() { return thumb; }
    public List<String> getCategories() { return categories; }
    public int getIs_new() { return is_new; }
}
