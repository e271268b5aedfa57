/*
 * One entry of the decoded array returned by getChapters. Only is_buy and is_read have setters, so
 * those two flags can change after parsing while everything else stays as received.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * One chapter in a comic's catalog. status 1 is a paid chapter; price is in coins.
 */
public class ChapterList {

    private String work_id;
    private String chapter_id;
    private String title;
    private String thumb;
    private int is_new;
    private int status;
    /**
     * price is an int number of coins, unlike PayItem's prices, which are decimal strings.
     */
    private int price;
    /**
     * is_buy and is_read are int flags and read as 0 when the JSON omits them.
     */
    private int is_buy;
    private int is_read;

    public String getWork_id() { return work_id; }
    public String getChapter_id() { return chapter_id; }
    public String getTitle() { return title; }
    public String getThumb() { return thumb; }
    public int getIs_new() { return is_new; }
    public int getStatus() { return status; }
    public int getPrice() { return price; }
    public int getIs_buy() { return is_buy; }
    public void setIs_buy(int is_buy) { this.is_buy = is_buy; }
    public int getIs_read() { return is_read; }
    public void setIs_read(int is_read) { this.is_read = is_read; }
}
