/*
 * Generic holder for a server response: a status code, a message and a typed payload. All three
 * can be read; only code and data can be set.
 */
package com.melvitix.tool.bean;

/**
 * The server's response envelope. Code 200 is success; 401 and 402 mean the session is lost.
 */
public class Bean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
