package com.lormevel.picsy.utils;

/**
 * Orientation details read from a photo's EXIF header; views that draw a photo keep one per image.
 */
public class ExifInfo {
}
