/*
 * Holds the profile that rx_get_info returns, filled by Gson from the response JSON; it has only
 * getters, so its values come solely from parsing.
 */
package com.jalretec.huabai.ui.bean;

public class UserBean {
    private String id;
    private String nickname;
    private String avatar;
    private String likenum;
    private String historynum;
    private int is_check;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLikenum() {
        return likenum;
    }

    public String getHistorynum() {
        return historynum;
    }

    public int getIs_check() {
        return is_check;
    }
}
