/*
 * Parsed from getChapter's answer: the chapter id and title plus the list of pages. Only the
 * nested Content has setters, and that is where values are written after parsing. The outer fields
 * stay as the server sent them.
 */
package com.lorrilia.comic.mvvm.model.bean;

import java.util.List;

/**
 * A chapter's pages.
 */
public class ChapterDetails {

    private String chapter_id;
    private String title;
    /**
     * Holds only the first page when getChapter answers 301 for a locked chapter, so its size is
     * not the chapter's page count.
     */
    private List<Content> content;

    public String getChapter_id() { return chapter_id; }
    public String getTitle() { return title; }
    public List<Content> getContent() { return content; }

    /**
     * One page image. The reader fills in the chapter id, title, position and count; type 1 is an
     * ad page.
     */
    public static class Content {

        private String id;
        private String title;
        /**
         * position and count are plain ints with setters; they stay 0 until something sets them.
         */
        private int position;
        private int count;
        /**
         * type is 0 when the JSON omits it, which is not the ad-page value 1, so a parsed page
         * counts as an image page.
         */
        private int type;
        /**
         * url, width and height have no setters; width and height are 0 when missing from the
         * JSON.
         */
        private String url;
        private int width;
        private int height;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getPosition() { return position; }
        public void setPosition(int position) { this.position = position; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getUrl() { return url; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }
}
