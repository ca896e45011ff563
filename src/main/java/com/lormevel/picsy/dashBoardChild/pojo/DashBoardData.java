package com.lormevel.picsy.dashBoardChild.pojo;


/**
 * Cached dashboard response, one row per user: the whole response as a JSON string.
 */
public class DashBoardData {

    private String userid;

    private String dashBoardData;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDashBoardData() {
        return dashBoardData;
    }

    public void setDashBoardData(String dashBoardData) {
        this.dashBoardData = dashBoardData;
    }

}
