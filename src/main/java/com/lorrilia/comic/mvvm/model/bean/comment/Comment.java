package com.lorrilia.comic.mvvm.model.bean.comment;

/**
 * A comment on a comic; count is its number of replies.
 */
public class Comment {

    private String id;
    private int isLike;
    private int likeCount;
    private int count;

    public String getId() { return id; }
    public int getIsLike() { return isLike; }
    public void setIsLike(int isLike) { this.isLike = isLike; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
