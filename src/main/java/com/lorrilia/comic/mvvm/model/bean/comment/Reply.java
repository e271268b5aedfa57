/*
 * Describes a reply under a comment. It holds the author, the person it answers through toId and
 * toName, the text, the author's level, the reply time and the like state. commentId links it back
 * to its parent Comment. isLike and likeCount are the only fields with setters, so a like can be
 * shown at once.
 */
package com.lorrilia.comic.mvvm.model.bean.comment;

/**
 * A reply to a comment; toId "" when it answers the comment itself.
 */
public class Reply {

    private String id;
    private String commentId;
    private String fromId;
    private String fromName;
    private String fromAvatar;
    private String toId;
    private String toName;
    private String content;
    private int level;
    private long replyTime;
    private int isLike;
    private int likeCount;

    public String getId() { return id; }
    public String getCommentId() { return commentId; }
    public String getFromId() { return fromId; }
    public String getFromName() { return fromName; }
    public String getFromAvatar() { return fromAvatar; }
    public String getToId() { return toId; }
    public String getToName() { return toName; }
    public String getContent() { return content; }
    public int getLevel() { return level; }
    public long getReplyTime() { return replyTime; }
    public int getIsLike() { return isLike; }
    public void setIsLike(int isLike) { this.isLike = isLike; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
}
