/*
 * Read-only pair of one Comment and the Reply list that comes with it, for a single row of the
 * list.
 */
package com.lorrilia.comic.mvvm.model.bean.comment;

import java.util.List;

/**
 * A row of a comic's comment list: the comment and its first replies.
 */
public class CommentList {

    private Comment comment;
    private List<Reply> replies;

    public Comment getComment() { return comment; }
    public List<Reply> getReplies() { return replies; }
}
