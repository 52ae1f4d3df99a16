/*
 * Pairs a local File with a filePathType string as the input for an upload. getFile returns the
 * field as is and may return null, while getFilePathType returns "" for null.
 */
package com.jw.pollutionsupervision.bean;

import java.io.File;

public class UploadFileParam {
    public File file;
    public String filePathType;

    public File getFile() {
        return file;
    }

    public String getFilePathType() {
        if (filePathType == null) {
            return "";
        }
        return filePathType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFilePathType(String filePathType) {
        this.filePathType = filePathType;
    }
}
