/*
 * Loads help items from the shared data manager on an IO thread and posts each emitted list into a
 * LiveData that the screen observes. It also forwards the help-screen view log to the same data
 * manager.
 */
package com.lormevel.picsy.helpModule.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.helpModule.dataManager.DMHelp;
import com.lormevel.picsy.helpModule.dataManager.DMHelpImpl;
import com.lormevel.picsy.helpModule.pojo.Help;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VMHelpImpl extends BaseViewModel implements VMHelp {
    /**
     * Holds the latest help list. Observers see a value only after the first successful emission
     * from fetchHelpData.
     */
    MutableLiveData<List<Help>> live_help_data = new MutableLiveData<>();
    public DMHelp dmHelp;

    public VMHelpImpl(Application app) {
        super(app);
        dmHelp = DMHelpImpl.getInstance();
    }

    @Override
    public void fetchHelpData(boolean isLocal) {
        // isLocal is passed unchanged to the data manager, which picks the source. onError is
        // empty, so on failure the LiveData keeps whatever value it already had.
        dmHelp.getHelpData(isLocal).subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Help>>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override public void onNext(List<Help> helpList) {
                        // subscribeOn(io) with no observeOn means onNext can run off the main
                        // thread, so postValue is used because it hands the value to the main
                        // thread.
                        live_help_data.postValue(helpList);
                    }
                    @Override
                    public void onError(Throwable e) { }
                    @Override public void onComplete() { }
                });
    }

    @Override
    public MutableLiveData<List<Help>> live_help_data() {
        return live_help_data;
    }

    @Override
    public void logHelpScreenViewed() {
        dmHelp.logHelpScreenViewed();
    }
}
