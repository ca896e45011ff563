/*
 * Gson model of one filter group: a title, a field_name string and a list of Option values. It is
 * Serializable, like Option, so a whole group can go into an Intent or Bundle.
 */
package com.lormevel.picsy.dashBoardChild.pojo.FilterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FilterData implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("field_name")
    @Expose
    private String fieldName;

    /**
     * Null when "options" is missing, not an empty list.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

}
