/*
 * Asks the coach-mark data manager on an IO thread whether an intro id is still pending and
 * publishes pending ids through one LiveData that the view observes. Completing an intro is
 * written back the same way.
 */
package com.lormevel.picsy.coachmark.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.coachmark.dataManager.DmCoachMark;
import com.lormevel.picsy.coachmark.dataManager.DmCoachMarkImpl;

import io.reactivex.schedulers.Schedulers;

public class VmCoachMarkImpl extends BaseViewModel implements VmCoachMark {

  /**
   * postValue lets the background subscriber publish. If several ids are posted before the main
   * thread runs, observers see only the last one.
   */
  MutableLiveData<Integer> wantToDisplayHint = new MutableLiveData<>();
  DmCoachMark dmCoachMark = DmCoachMarkImpl.getInstance();

  public VmCoachMarkImpl(@NonNull Application application) {
    super(application);
  }



  @Override
  public void checkIntroRemaining(int id) {
    dmCoachMark.checkIntroRemaining(id).subscribeOn(Schedulers.io()).subscribe(aBoolean -> {
      // Only a result of 0 posts the id. Any other value, or an error, leaves the LiveData
      // unchanged.
      if (aBoolean==0){
        wantToDisplayHint.postValue(id);
      }
    }, throwable -> {
      throwable.printStackTrace();
    });
  }


  @Override
  public MutableLiveData<Integer> wantToDisplayHint() {
    return wantToDisplayHint;
  }


  @Override
  public void setIntroCompleted(int id) {
    // Runs on an IO thread. The emitted value is ignored, and errors are only printed.
    dmCoachMark.setIntroCompleted(id).subscribeOn(Schedulers.io()).subscribe(aVoid -> {

    }, throwable -> {
      throwable.printStackTrace();
    });
  }


}
