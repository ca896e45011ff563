/*
 * Contract for checking intros by integer id, marking them complete, and exposing ids to show as
 * LiveData.
 */
package com.lormevel.picsy.coachmark.viewModel;

import androidx.lifecycle.MutableLiveData;

public interface VmCoachMark {

  void checkIntroRemaining(int id);
  MutableLiveData<Integer> wantToDisplayHint();
  void setIntroCompleted(int id);



}
