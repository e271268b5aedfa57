/*
 * The data createOrder returns; orderId is the value getOrderStatus takes to check whether the
 * order was paid.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * A web payment page to open, with the Referer it needs ("" for none).
 */
public class H5Pay {

    private String payUrl;
    private String referer;
    private String orderId;

    public String getOrderId() { return orderId; }
    public String getPayUrl() { return payUrl; }
    public String getReferer() { return referer; }
}
