/*
 * Read-only holder for the account's phone number and its phone, password, QQ and WeChat flags.
 * There are no setters, so the values come only from parsing.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The account's bindings: 1 bound / set.
 */
public class SafeInfo {

    private String mobile;
    private int bindMobile;
    private int isPwd;
    private int bindQQ;
    private int bindWechat;

    public String getMobile() { return mobile; }
    public int getBindMobile() { return bindMobile; }
    public int getIsPwd() { return isPwd; }
    public int getBindQQ() { return bindQQ; }
    public int getBindWechat() { return bindWechat; }
}
