/*
 * Holds one page of news: a total count and the items, each with id, title, content, release time
 * and image.
 */
package com.jw.pollutionsupervision.bean;

import java.util.List;

/**
 * One page of news items.
 */
public class NewsBean {
    public int total;
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Of this item's fields, only newContent has a setter; the others are written only through the
     * public fields.
     */
    public static class ListBean {
        public int newsId;
        public String newsTitle;
        /**
         * HTML as sent by the server; the list adapter replaces it with its plain text.
         */
        public String newContent;
        /**
         * Kept as the server's string; no parsing into a date happens here.
         */
        public String releaseTime;
        public String newsImg;

        public int getNewsId() {
            return newsId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getNewContent() {
            return newContent;
        }

        public void setNewContent(String newContent) {
            this.newContent = newContent;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getNewsImg() {
            return newsImg;
        }
    }
}
