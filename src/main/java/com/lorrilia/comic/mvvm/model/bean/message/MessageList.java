/*
 * Generic over the message type T. It holds one page of messages and the unread total, both
 * read-only.
 */
package com.lorrilia.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * A page of messages with the unread count.
 */
public class MessageList<T> {

    private List<T> list;
    private int unread;

    public List<T> getList() { return list; }
    public int getUnread() { return unread; }
}
