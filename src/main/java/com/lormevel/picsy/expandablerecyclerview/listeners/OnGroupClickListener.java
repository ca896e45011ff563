/*
 * Click callback for a group row, which receives the row's flat adapter position.
 */
package com.lormevel.picsy.expandablerecyclerview.listeners;

public interface OnGroupClickListener {

  boolean onGroupClick(int flatPos);
}
