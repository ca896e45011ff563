/*
 * ViewModel base that holds the LiveData channels screens observe for toast, progress, error and
 * session-expiry state. It also holds the CompositeDisposable that PBaseObserver fills.
 */
package com.lormevel.picsy.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class PBaseViewModel extends ViewModel {

    private MutableLiveData<String> toastMsg = new MutableLiveData<>();
    private MutableLiveData<Boolean> isProgressShowing = new MutableLiveData<>();
    private MutableLiveData<String> errorMsg = new MutableLiveData<>();
    private MutableLiveData<Boolean> isSessionExpire = new MutableLiveData<>();

    public MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    /**
     * Package-private so that PBaseObserver can add to it directly. onCleared clears it, which
     * disposes every subscription registered while the ViewModel was alive.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MutableLiveData<String> getToastMsg() {
        return toastMsg;
    }

    public MutableLiveData<Boolean> getIsProgressShowing() {
        return isProgressShowing;
    }

    public MutableLiveData<Boolean> getIsSessionExpire() {
        return isSessionExpire;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
