/*
 * Makes ViewModelProvider return a VMChildDashBoard that was built beforehand, so every create
 * call hands back that same instance.
 */
package com.lormevel.picsy.dashBoardChild.viewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private VMChildDashBoard mViewModel;

    public ViewModelFactory(VMChildDashBoard viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // This is true only for VMChildDashBoard itself or a supertype of it; any other class
        // throws, and the cast is unchecked.
        if (modelClass.isAssignableFrom(VMChildDashBoard.class)) {
            return (T) mViewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
