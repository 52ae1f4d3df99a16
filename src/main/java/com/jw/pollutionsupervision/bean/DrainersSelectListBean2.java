package com.jw.pollutionsupervision.bean;

/**
 * One drainer with the area it belongs to, as the problem report screen lists them.
 */
public class DrainersSelectListBean2 {
    public String id;
    public String name;
    public String areaId;
    public String areaName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
