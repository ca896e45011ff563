package com.lormevel.picsy.canvas.pojo;

/**
 * One option of a canvas filter group and whether the user picked it.
 */
public class FilterTypeOptionCanvas {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
