/*
 * Plain data holder for one debug record: a numeric pId and status code, a user id, the exception
 * message and time, raw JSON text, an API tag, the app version and the platform. The fields are
 * public and also have getters and setters, so code can use either. With no naming annotations,
 * Gson's default naming would use the snake_case field names as JSON keys.
 */
package com.lormevel.picsy.splashModule.pojo.Debug;

public class DebugDatum {

/**
 * Primitive longs read 0 when never set, so an unset pId or status_code cannot be told apart from
 * a real 0.
 */
public long pId;
public String user_id;
public long status_code;
public String exception_message;
public String json_data;
public String api_tag;
public String app_version;
public String platform;
/**
 * Stored as free text; no time format is enforced here.
 */
public String exception_time;

    public long getpId() {
        return pId;
    }

    public void setpId(long pId) {
        this.pId = pId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public long getStatus_code() {
        return status_code;
    }

    public void setStatus_code(long status_code) {
        this.status_code = status_code;
    }

    public String getException_message() {
        return exception_message;
    }

    public void setException_message(String exception_message) {
        this.exception_message = exception_message;
    }

    public String getJson_data() {
        return json_data;
    }

    public void setJson_data(String json_data) {
        this.json_data = json_data;
    }

    public String getApi_tag() {
        return api_tag;
    }

    public void setApi_tag(String api_tag) {
        this.api_tag = api_tag;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getException_time() {
        return exception_time;
    }

    public void setException_time(String exception_time) {
        this.exception_time = exception_time;
    }
}
