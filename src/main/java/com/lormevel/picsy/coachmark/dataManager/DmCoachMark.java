/*
 * Gives reactive access to whether the current user has finished a given intro.
 */
package com.lormevel.picsy.coachmark.dataManager;

import io.reactivex.Observable;

public interface DmCoachMark
{
    Observable<Integer> checkIntroRemaining(int whichIntroDone);

    Observable<Long> setIntroCompleted(int whichIntroDone);
}
