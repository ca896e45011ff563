package com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One extra sign-up field: its key, title, profile option id and the options to pick from.
 */
public class Datum {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("profile_option_id")
    @Expose
    private String profileOptionId;

    @SerializedName("options")
    @Expose
    private List<Option> options;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getProfileOptionId() {
        return profileOptionId;
    }

    public List<Option> getOptions() {
        return options;
    }
}
