/*
 * One product from getPayItems; its id is the item_id that createOrder takes. price and
 * originalPrice arrive as strings, so they must be parsed before any arithmetic.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * A VIP or coin product; prices are decimal strings.
 */
public class PayItem {

    private String id;
    private String title;
    private String price;
    private String originalPrice;
    private String center_info;
    private String sub_title_b;
    private String sub_title_c;
    /**
     * is_first is an int flag that reads 0 when the JSON omits it.
     */
    private int is_first;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getOriginalPrice() { return originalPrice; }
    public String getCenter_info() { return center_info; }
    public String getSub_title_b() { return sub_title_b; }
    public String getSub_title_c() { return sub_title_c; }
    public int getIs_first() { return is_first; }
}
