/*
 * Generic wrapper filled by deserialisation. It has only getters, so all three fields come from
 * the parsed answer.
 */
package com.jalretec.huabai.ui.bean;

/**
 * The wrapper of every server answer: code 200 carries data, any other code carries msg.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
