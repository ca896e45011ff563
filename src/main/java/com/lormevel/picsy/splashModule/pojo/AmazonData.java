package com.lormevel.picsy.splashModule.pojo;

/**
 * Gson model of the "amazonCredentials" remote config value.
 */
public class AmazonData {
}
