package com.lorrilia.comic.mvvm.model.bean;

/**
 * A payment method of the cashier desk.
 */
public class CheckoutCounter {

    private String name;
    private String icon;

    public String getName() { return name; }
    public String getIcon() { return icon; }
}
