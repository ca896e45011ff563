/*
 * Callback that reports a height once a view has been added.
 */
package com.lormevel.picsy.dashBoardChild.callback;

public interface BindViewCallback {
    void afterViewAdded(int height);
}
