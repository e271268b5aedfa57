/*
 * Parsed from the comic list, search and detail answers. Every field is read-only except isFollow
 * and isLike, whose setters let those flags change after parsing.
 */
package com.lorrilia.comic.mvvm.model.bean;

import java.util.List;

/**
 * A comic. isFollow 1: on the user's shelf (isLike in the comment details' book).
 */
public class Comic {

    private String id;
    private String title;
    private String author;
    private String describe;
    private String vThumb;
    private String hThumb;
    private List<String> categories;
    private int isNew;
    private int heat;
    /**
     * An int flag, 0 when the JSON omits it, so a comic parsed without the field counts as off the
     * shelf.
     */
    private int isFollow;
    private int isLike;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getAuthor() { return author; }
    public String getDescribe() { return describe; }
    public String getvThumb() { return vThumb; }
    public String gethThumb() { return hThumb; }
    public List<String> getCategories() { return categories; }
    public int getIsNew() { return isNew; }
    public int getHeat() { return heat; }
    public int getIsFollow() { return isFollow; }
    public void setIsFollow(int isFollow) { this.isFollow = isFollow; }
    public int getIsLike() { return isLike; }
    public void setIsLike(int isLike) { this.isLike = isLike; }
}
