package com.lorrilia.comic.mvvm.model.bean.message;

/**
 * A reply or like on the user's comments.
 */
public class InteractMessage {

    private String id;
    private String commentId;
    private String replyId;
    private int isRead;

    public String getId() { return id; }
    public String getCommentId() { return commentId; }
    public String getReplyId() { return replyId; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
}
