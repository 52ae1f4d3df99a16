package com.jw.pollutionsupervision.bean;

/**
 * One drainer (sewage discharger) of the selection lists.
 */
public class DrainersSelectListBean {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
