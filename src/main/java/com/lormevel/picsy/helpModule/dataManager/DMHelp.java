/*
 * Contract for supplying help-screen entries, chosen by editing mode, and for logging the help
 * screen view.
 */
package com.lormevel.picsy.helpModule.dataManager;

import com.lormevel.picsy.helpModule.pojo.Help;

import io.reactivex.Observable;

import java.util.List;

public interface DMHelp {
    Observable<List<Help>> getHelpData(boolean isEditing);
    void logHelpScreenViewed();
}
