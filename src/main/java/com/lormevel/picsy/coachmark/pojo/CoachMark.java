/*
 * Holds one coach mark in one of two shapes, chosen by the constructor: title, subtitle and icon,
 * or icon and a screen location. Fields a constructor leaves out stay null until a setter fills
 * them.
 */
package com.lormevel.picsy.coachmark.pojo;


/**
 * One coach mark: a title and text with an icon, or an icon shown at a place on the screen.
 */
public class CoachMark {

    private String title;

    private String subTitle;

    private String icon;

    /**
     * Stored as passed and not copied, so later changes to the caller's array show here too.
     */
    private int[] location;

    public CoachMark(String title, String subTitle, String icon) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
    }

    /**
     * Leaves title and subTitle null.
     */
    public CoachMark(String icon, int[] location) {
        this.icon = icon;
        this.location = location;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int[] getLocation() {
        return location;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

}
