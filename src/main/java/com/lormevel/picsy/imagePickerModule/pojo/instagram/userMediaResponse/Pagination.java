/*
 * Declares no fields, so when Gson maps a JSON object to it, none of that object's contents are
 * kept.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.userMediaResponse;

public class Pagination {

}
