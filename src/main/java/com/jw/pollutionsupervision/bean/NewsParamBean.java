/*
 * Extends ParamBean with an integer newsType, which both constructors leave at 0 until setNewsType
 * is called.
 */
package com.jw.pollutionsupervision.bean;

public class NewsParamBean extends ParamBean {
    public int newsType;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public NewsParamBean(String key, String value) {
        super(key, value);
    }

    public NewsParamBean() {
    }
}
