/*
 * A single read-only count, filled by parsing.
 */
package com.lorrilia.comic.mvvm.model.bean.message;

/**
 * The user's unread message count.
 */
public class MyInfo {

    private int messageCount;

    public int getMessageCount() { return messageCount; }
}
