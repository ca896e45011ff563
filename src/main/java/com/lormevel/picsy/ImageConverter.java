/*
 * Declares an empty class with no fields or methods.
 */
package com.lormevel.picsy;

public class ImageConverter {}
