/*
 * Holds a system notice with its title, content, avatar, icon and time. highlights lists parts of
 * content to colour. isRead alone has a setter, so a list can mark the notice as read in place.
 */
package com.lorrilia.comic.mvvm.model.bean.message;

import java.util.List;

/**
 * A system notice; highlights are phrases of content drawn in colour.
 */
public class SystemMessage {

    private String id;
    private String title;
    private String content;
    private List<String> highlights;
    private String avatar;
    private String icon;
    private long time;
    private int isRead;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public List<String> getHighlights() { return highlights; }
    public String getAvatar() { return avatar; }
    public String getIcon() { return icon; }
    public long getTime() { return time; }
    public int getIsRead() { return isRead; }
    public void setIsRead(int isRead) { this.isRead = isRead; }
}
