/*
 * Supplies default BaseVM getters on top of AndroidViewModel. Only isInternetError and
 * isServerError return stored fields. The other seven getters build a fresh MutableLiveData on
 * every call, so a value posted through one returned instance never reaches an observer holding a
 * different one.
 */
package com.lormevel.picsy.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel extends AndroidViewModel implements BaseVM {
    /**
     * Created once per view model, so each call returns the same instance, shared by whoever posts
     * and whoever observes.
     */
    MutableLiveData<Boolean> isInternetError = new MutableLiveData<Boolean>();
    MutableLiveData<Boolean> isServerError = new MutableLiveData<Boolean>();

    public BaseViewModel(Application context) {
        super(context);
    }

    @Override
    public MutableLiveData<String> toastMsg() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Boolean> isProgressShowing() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<String> errorMsg() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<String> errorMsg1() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Boolean> isDialogShowing() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Boolean> emptyPage() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Boolean> isInternetError() {
        return isInternetError;
    }

    @Override
    public MutableLiveData<Boolean> isNotFound() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Boolean> isServerError() {
        return isServerError;
    }

}
