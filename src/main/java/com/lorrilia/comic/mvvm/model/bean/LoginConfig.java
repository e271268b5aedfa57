/*
 * The decoded data of getLoginConfig; both fields are read-only strings and are null when absent.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The WeChat login app credentials.
 */
public class LoginConfig {

    private String appid;
    private String appsecret;

    public String getAppid() { return appid; }
    public String getAppsecret() { return appsecret; }
}
