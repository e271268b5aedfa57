/*
 * Holds the push payload's single string field, read through getPostion, which is null when the
 * key is absent.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * A push message's payload: the message tab to show.
 */
public class PushDataBean {

    private String postion;

    public String getPostion() { return postion; }
}
