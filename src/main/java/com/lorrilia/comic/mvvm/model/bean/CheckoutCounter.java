/*
 * One entry of the decoded getCheckoutCounters array. id is a String, while createOrder takes an
 * int pay type.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * A payment method of the cashier desk.
 */
public class CheckoutCounter {

    /** The pay type: 2, 5, 7 WeChat, 6 Alipay. */
    private String id;
    private String name;
    private String icon;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
}
