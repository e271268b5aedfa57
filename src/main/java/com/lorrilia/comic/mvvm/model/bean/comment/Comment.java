/*
 * Holds a comment's display data plus three counters. The counters have setters so that a screen
 * can change them in place.
 */
package com.lorrilia.comic.mvvm.model.bean.comment;

/**
 * A comment on a comic; count is its number of replies.
 */
public class Comment {

    private String id;
    private int isLike;
    private int likeCount;
    private int count;
    private String fromName;
    private String fromAvatar;
    private int level;
    private String content;
    private long time;

    public String getId() { return id; }
    public int getIsLike() { return isLike; }
    /**
     * isLike, likeCount and count can be set, so a like or a new reply can be shown at once
     * without loading the comment again.
     */
    public void setIsLike(int isLike) { this.isLike = isLike; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getFromName() { return fromName; }
    public String getFromAvatar() { return fromAvatar; }
    public int getLevel() { return level; }
    public String getContent() { return content; }
    public long getTime() { return time; }
}
