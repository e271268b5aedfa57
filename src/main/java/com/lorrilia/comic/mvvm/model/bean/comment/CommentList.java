package com.lorrilia.comic.mvvm.model.bean.comment;

/**
 * A row of a comic's comment list.
 */
public class CommentList {

    private Comment comment;

    public Comment getComment() { return comment; }
}
