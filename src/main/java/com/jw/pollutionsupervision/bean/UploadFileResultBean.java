/*
 * Holds the outcome of an upload: the file name, the server-side file name and the video cover
 * value. Each getter returns "" when its field is null.
 */
package com.jw.pollutionsupervision.bean;

public class UploadFileResultBean {

    /**
     * fileName : 文件名称
     * serviceFileName : 文件服务器路径
     * videoCover : 视频封面
     */

    public String fileName;
    public String serviceFileName;
    public String videoCover;

    public String getFileName() {
        if (fileName == null) {
            return "";
        }
        return fileName;
    }

    public String getServiceFileName() {
        if (serviceFileName == null) {
            return "";
        }
        return serviceFileName;
    }

    public String getVideoCover() {
        if (videoCover == null) {
            return "";
        }
        return videoCover;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setServiceFileName(String serviceFileName) {
        this.serviceFileName = serviceFileName;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * Reads the fields directly rather than through the getters, so unset values print as null
     * instead of "". For example, with only fileName set to "a" the output contains
     * serviceFileName='null'.
     */
    @Override
    public String toString() {
        return "UploadFileResultBean{" +
                "fileName='" + fileName + '\'' +
                ", serviceFileName='" + serviceFileName + '\'' +
                ", videoCover='" + videoCover + '\'' +
                '}';
    }
}
