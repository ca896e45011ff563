/*
 * Lists the LiveData channels shared by view models: toast text, progress, two error messages,
 * dialog and empty-page flags, and internet, not-found and server-error states.
 */
package com.lormevel.picsy.base;

import androidx.lifecycle.MutableLiveData;

public interface BaseVM {

    MutableLiveData<String> toastMsg();

    MutableLiveData<Boolean> isProgressShowing();

    MutableLiveData<String> errorMsg();

    MutableLiveData<String> errorMsg1();

    MutableLiveData<Boolean> isDialogShowing();

    MutableLiveData<Boolean> emptyPage();

    MutableLiveData<Boolean> isInternetError();

    MutableLiveData<Boolean> isNotFound();

    MutableLiveData<Boolean> isServerError();
}
