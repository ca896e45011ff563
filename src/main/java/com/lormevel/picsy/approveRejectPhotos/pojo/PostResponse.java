/*
 * Declares an empty response type with no fields or methods.
 */
package com.lormevel.picsy.approveRejectPhotos.pojo;

public class PostResponse {
}
