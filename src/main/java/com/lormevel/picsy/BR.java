/*
 * Int ids for the layout variables of data binding. They are numbered from 1 in the character
 * order of their names, capitals first, while _all keeps 0, the id that stands for every variable
 * at once.
 */
package com.lormevel.picsy;

/**
 * Binding variable ids. Each id and name is the one that DataBinderMapperImpl.InnerBrLookup gives.
 */
public class BR {
  public static final int Category = 1;
  public static final int ElementWithPageTitle = 2;
  public static final int Image = 3;
  public static final int PhotoBook = 4;
  public static final int ProductPageTitle = 5;
  public static final int StudentList = 6;
  public static final int _all = 0;
  public static final int album = 7;
  public static final int background = 8;
  public static final int bookType = 9;
  public static final int box = 10;
  public static final int bucketImage = 11;
  public static final int childDetails = 12;
  public static final int date = 13;
  public static final int datum = 14;
  public static final int frame = 15;
  public static final int isfromparent = 16;
  public static final int istrue = 17;
  public static final int listdata = 18;
  public static final int masterData = 19;
  /**
   * monthDetail and month_detail are different ids, 20 and 21, so setting one does not fill a
   * layout variable declared under the other name.
   */
  public static final int monthDetail = 20;
  public static final int month_detail = 21;
  public static final int notificationDetail = 22;
  public static final int orderdata = 23;
  public static final int photoprint = 24;
  public static final int prefmanager = 25;
  public static final int productSize = 26;
  public static final int productlisting = 27;
  public static final int ratio = 28;
  public static final int size_detail = 29;
  public static final int swapImageTitle = 30;
  public static final int user = 31;
  public static final int userData = 32;
  public static final int width = 33;
}
