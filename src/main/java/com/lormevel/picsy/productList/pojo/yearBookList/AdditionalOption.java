package com.lormevel.picsy.productList.pojo.yearBookList;

/**
 * One value of "add_info". The app reads none of its values; it only keeps the map.
 */
public class AdditionalOption {
}
