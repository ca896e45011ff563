package com.lormevel.picsy.productList.pojo.yearBookList;

import java.io.Serializable;

/**
 * One entry of "array_images" of a template. The app reads none of its values; it only carries the
 * list along with the template.
 */
public class ArrayImage implements Serializable {
}
