package com.lormevel.picsy.canvas.pojo;

import java.util.List;

/**
 * A filter group of the canvas list (e.g. "Size") with its options.
 */
public class FilterCanvas {
    private String name;
    private List<FilterTypeOptionCanvas> filterTypeCanvas;

    public void setName(String name) {
        this.name = name;
    }

    public List<FilterTypeOptionCanvas> getFilterTypeCanvas() {
        return filterTypeCanvas;
    }

    public void setFilterTypeCanvas(List<FilterTypeOptionCanvas> filterTypeCanvas) {
        this.filterTypeCanvas = filterTypeCanvas;
    }
}
