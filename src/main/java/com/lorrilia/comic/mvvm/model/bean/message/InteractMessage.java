/*
 * Holds one interaction notice: the sender and time, its text, the commented text, and the ids of
 * the comment and reply it belongs to. isRead is the only mutable field, so a list can mark the
 * notice as read in place.
 */
package com.lorrilia.comic.mvvm.model.bean.message;

/**
 * A reply or like on the user's comments.
 */
public class InteractMessage {

    private String id;
    private String commentId;
    private String replyId;
    private int isRead;
    private String fromName;
    private String fromAvatar;
    private String content;
    /** The text of the comment it is about. */
    private String source;
    private long time;

    public String getId() { return id; }
    public String getCommentId() { return commentId; }
    public String getReplyId() { return replyId; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
    public String getFromName() { return fromName; }
    public String getFromAvatar() { return fromAvatar; }
    public String getContent() { return content; }
    public String getSource() { return source; }
    public long getTime() { return time; }
}
