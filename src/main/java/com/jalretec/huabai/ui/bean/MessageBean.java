/*
 * One notification as parsed from the server: title, content and time, all strings read only
 * through getters.
 */
package com.jalretec.huabai.ui.bean;

public class MessageBean {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
