/*
 * Contract for the help view model: fetching help items into an observable LiveData list and
 * logging a screen view.
 */
package com.lormevel.picsy.helpModule.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.helpModule.pojo.Help;

import java.util.List;

public interface VMHelp extends BaseVM {
    void fetchHelpData(boolean isLocal);

    MutableLiveData<List<Help>> live_help_data();

    void logHelpScreenViewed();
}
