/*
 * Holds one image-text entry as read from the server. There are no setters or constructors, so
 * every field comes from parsing. Year, length and height are kept as strings, as received.
 */
package com.jalretec.huabai.ui.bean;

public class ImagTextBean {
    private String id;
    private String title;
    private String image;
    private String describe;
    private String author;
    private String content;
    private String year;
    private String length;
    private String height;
    private String cate_name;
    /**
     * Unlike the other fields this is an int, so an absent value reads as 0 rather than null.
     */
    private int is_like;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getYear() {
        return year;
    }

    public String getLength() {
        return length;
    }

    public String getHeight() {
        return height;
    }

    public String getCate_name() {
        return cate_name;
    }

    public int getIs_like() {
        return is_like;
    }
}
