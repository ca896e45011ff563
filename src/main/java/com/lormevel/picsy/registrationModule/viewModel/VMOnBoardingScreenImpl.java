/*
 * Loads the onboarding screen list from a data manager and republishes it through a live data
 * holder. fetchOnBoardData subscribes to the data manager's stream on the RxJava io scheduler, and
 * each emitted list is posted to boardingScreenData. Observers reach that holder through
 * boardingScreenData(). The fetch method returns nothing, so callers must observe the holder to
 * see any result.
 */
package com.lormevel.picsy.registrationModule.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.registrationModule.dataManager.DMOnBoardingScreen;
import com.lormevel.picsy.registrationModule.dataManager.DMOnBoardingScreenImpl;
import com.lormevel.picsy.registrationModule.pojo.OnBoardingScreen;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VMOnBoardingScreenImpl extends BaseViewModel implements VMOnBoardingScreen {
    /**
     * Holds the latest list posted by fetchOnBoardData; its value is null until the first emission
     * arrives.
     */
    MutableLiveData<List<OnBoardingScreen>> boardingScreenData = new MutableLiveData<>();
    /**
     * Obtained through getInstance() when the view model is built; the same reference serves every
     * fetch.
     */
    public DMOnBoardingScreen dmOnBoardingScreen = DMOnBoardingScreenImpl.getInstance();

    public VMOnBoardingScreenImpl(Application application) {
        super(application);
    }

    @Override
    public void fetchOnBoardData() {
        dmOnBoardingScreen.fetchOnBoardData().subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<OnBoardingScreen>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<OnBoardingScreen> onBoardingScreens) {
                        // postValue is used because onNext runs on an io thread; LiveData hands
                        // the value to observers on the main thread.
                        boardingScreenData.postValue(onBoardingScreens);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MutableLiveData<List<OnBoardingScreen>> boardingScreenData() {
        return boardingScreenData;
    }
}
