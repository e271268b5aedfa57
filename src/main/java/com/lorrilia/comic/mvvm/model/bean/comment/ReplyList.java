/*
 * Read-only page of replies, with page holding the number of the page this list belongs to.
 */
package com.lorrilia.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * A page of replies.
 */
public class ReplyList {

    private int page;
    private List<Reply> list;

    public int getPage() { return page; }
    public List<Reply> getList() { return list; }
}
