/*
 * Pairs a comment with the Comic it belongs to; both fields are read-only.
 */
package com.lorrilia.comic.mvvm.model.bean.comment;

import com.lorrilia.comic.mvvm.model.bean.Comic;

/**
 * A comment with the comic it is on.
 */
public class CommentDetails {

    private Comment comment;
    private Comic book;

    public Comment getComment() { return comment; }
    public Comic getBook() { return book; }
}
