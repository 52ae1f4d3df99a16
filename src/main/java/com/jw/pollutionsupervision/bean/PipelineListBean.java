/*
 * A key/value pair whose getters replace null with "" and give the key a trailing colon.
 */
package com.jw.pollutionsupervision.bean;

public class PipelineListBean {

    public String key;
    public String value;

    public PipelineListBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Appends a colon only when the key contains none anywhere, e.g. "Depth" gives "Depth:" while
     * "a:b" stays as is; null gives "" with no colon.
     */
    public String getKey() {
        return key == null ? "" : key.contains(":") ? key : key + ":";
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
