package com.lormevel.picsy.utils;

/**
 * Where captured photos are written before they are uploaded. The names follow the same pattern
 * as CommonUtils.
 */
public class FileUtils {

    public static String getFileDirectory() {
        return CommonUtils.getFileDirectory();
    }

    public static String getUploadFileName() {
        return CommonUtils.getUploadFileName();
    }
}
