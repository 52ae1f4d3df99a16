package com.jw.pollutionsupervision.base;

/**
 * Envelope of every server answer: a status code (20000 means success), a message and the payload.
 */
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
