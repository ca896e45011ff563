/*
 * Declares a class with no fields or methods.
 */
package com.lormevel.picsy.dashBoardChild.common;

public class APIHelper {
}
