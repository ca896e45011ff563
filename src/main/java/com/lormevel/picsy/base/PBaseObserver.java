/*
 * Base RxJava Observer that adds each subscription to the owning PBaseViewModel's
 * CompositeDisposable, so clearing the view model disposes it. It can also drive that view model's
 * progress LiveData.
 */
package com.lormevel.picsy.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PBaseObserver<T> implements Observer<T> {
    public PBaseViewModel baseViewModel;
    /**
     * Progress is shown on subscribe and hidden on the first onNext. The flag is then cleared, so
     * later items post nothing.
     */
    boolean wantToShowProgress = false;

    public PBaseObserver(PBaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    public PBaseObserver(PBaseViewModel baseViewModel, boolean wantToShowProgress) {
        this.baseViewModel = baseViewModel;
        this.wantToShowProgress = wantToShowProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        baseViewModel.compositeDisposable.add(d);
        if (wantToShowProgress) baseViewModel.getIsProgressShowing().postValue(true);
    }

    @Override
    public void onNext(T t) {
        if (wantToShowProgress) baseViewModel.getIsProgressShowing().postValue(false);
        wantToShowProgress = false;
    }

    @Override
    public void onError(Throwable e) {
        wantToShowProgress = false;
        // Errors post false even when progress was never requested.
        this.baseViewModel.getIsProgressShowing().postValue(false);
    }

    @Override
    public void onComplete() {
    }

}
