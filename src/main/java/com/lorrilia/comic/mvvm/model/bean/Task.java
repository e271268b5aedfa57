/*
 * Wraps the list of welfare tasks. Each Item carries its display text, an icon and a message, its
 * progress as complete_num out of max_num, and the status that picks its action. All fields are
 * read-only and are filled by parsing.
 */
package com.lorrilia.comic.mvvm.model.bean;

import java.util.List;

/**
 * The welfare tasks.
 */
public class Task {

    private List<Item> list;

    public List<Item> getList() { return list; }

    /**
     * One task. complete_status: 0 to do, 1 to claim, 2 done.
     */
    public static class Item {

        private String task_id;
        private String title;
        private String desc;
        private String highlight;
        private String icon;
        private String msg;
        /**
         * A progress pair: complete_num counts the steps done out of max_num, so 2 and 5 read as
         * two of five.
         */
        private int complete_num;
        private int max_num;
        private int complete_status;

        public String getTask_id() { return task_id; }
        public String getTitle() { return title; }
        public String getDesc() { return desc; }
        public String getHighlight() { return highlight; }
        public String getIcon() { return icon; }
        public String getMsg() { return msg; }
        public int getComplete_num() { return complete_num; }
        public int getMax_num() { return max_num; }
        public int getComplete_status() { return complete_status; }
    }
}
