/*
 * Gives RxJava subscribers error handling tied to a BaseViewModel. onSubscribe and onNext do
 * nothing. onError returns quietly for a null response or a connection failure, posts an HTTP 400
 * error body to errorMsg and false to isProgressShowing, and prints any other error; onComplete
 * posts false to isProgressShowing.
 */
package com.lormevel.picsy.base;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class BaseObserver<T> implements Observer<T> {

    public BaseViewModel baseViewModel;

    public BaseObserver(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

        NetworkError networkError = new NetworkError(e);

        if (networkError != null && networkError.isResponseNull())
            return;
        else if (networkError != null && networkError.isConnectionFailure()) {
            return;
        }

        // Example: a 400 with a readable body posts that body text, while a 404 or 500 only prints
        // a stack trace. If reading the body throws IOException, the progress flag is not posted
        // either.
        if (e instanceof HttpException && ((HttpException) e).code() == 400) {
            try {
                String string = ((HttpException) e).response().errorBody().string();
                baseViewModel.errorMsg().postValue(string);
                baseViewModel.isProgressShowing().postValue(false);
            } catch (IOException jsonException) {
                jsonException.printStackTrace();
            }
        } else {
            e.printStackTrace();
        }

    }

    @Override
    public void onComplete() {
        baseViewModel.isProgressShowing().postValue(false);
    }
}
