/*
 * Holds one media entry, tagged IMAGE or VIDEO, with a string url and an optional Uri; the
 * two-argument constructor leaves uri null.
 */
package com.jw.pollutionsupervision.bean;

import android.net.Uri;

public class MediaFilesGridBean {

    /**
     * 图片
     */
    public static final int IMAGE = 1;
    /**
     * 视频
     */
    public static final int VIDEO = 2;

    /**
     * Expected to be IMAGE or VIDEO, though nothing in this class checks the value.
     */
    public int fileType;
    public String url;
    public Uri uri;
    public MediaFilesGridBean(int fileType, String url) {
        this.fileType = fileType;
        this.url = url;
    }

    public MediaFilesGridBean(int fileType, String url, Uri uri) {
        this.fileType = fileType;
        this.url = url;
        this.uri = uri;
    }

    public int getFileType() {
        return fileType;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * A null url reads as an empty string, so callers can use it without a null check; getUri has
     * no such default.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
