/*
 * Gson model for one named string constant: its name, its value, the section it belongs to and its
 * last-modified date. Each field is filled from the JSON key of the same name and is null when
 * that key is absent.
 */
package com.lormevel.picsy.splashModule.pojo.MobileStringConstants;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileStringConstant {

    @SerializedName("constant_name")
    @Expose
    private String constant_name;
    @SerializedName("constant_value")
    @Expose
    private String constant_value;
    @SerializedName("section_name")
    @Expose
    private String section_name;
    /**
     * The date stays an unparsed string, so any comparison or sorting by date must parse it first.
     */
    @SerializedName("last_modified_date")
    @Expose
    private String last_modified_date;


    public String getConstant_name() {
        return constant_name;
    }

    public String getConstant_value() {
        return constant_value;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getLast_modified_date() {
        return last_modified_date;
    }

    public void setConstant_name(String constant_name) {
        this.constant_name = constant_name;
    }

    public void setConstant_value(String constant_value) {
        this.constant_value = constant_value;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setLast_modified_date(String last_modified_date) {
        this.last_modified_date = last_modified_date;
    }
}
