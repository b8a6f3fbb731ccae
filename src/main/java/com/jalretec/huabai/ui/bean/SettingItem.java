/*
 * Plain value holder for one settings row, built by either constructor and read through getters.
 */
package com.jalretec.huabai.ui.bean;

/**
 * One settings row: title, optional icon and subtitle, whether it shows an arrow, and the screen
 * its click opens.
 */
public class SettingItem {
    private final String title;
    /**
     * Left at 0 by the three-argument constructor; only the four-argument constructor sets it.
     */
    private int icon;
    private String subTitle;
    private final boolean arrow;
    private final Class<?> clazz;

    public SettingItem(String title, int icon, boolean arrow, Class<?> clazz) {
        // this(...) must be the first statement, so the final fields are set by the three-argument
        // constructor and the icon is assigned afterwards.
        this(title, arrow, clazz);
        this.icon = icon;
    }

    public SettingItem(String title, boolean arrow, Class<?> clazz) {
        this.title = title;
        this.arrow = arrow;
        this.clazz = clazz;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean getArrow() {
        return arrow;
    }

    public Class<?> getClazz() {
        return clazz;
    }
}
