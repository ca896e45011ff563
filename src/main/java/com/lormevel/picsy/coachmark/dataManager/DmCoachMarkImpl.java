/*
 * Connects the coach-mark screens to IntroDoneDao, keying each row by the id returned from
 * CommonUtils.getChildId().
 */
package com.lormevel.picsy.coachmark.dataManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.coachmark.pojo.IntroDoneTbl;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;

public class DmCoachMarkImpl implements DmCoachMark
{
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    public static DmCoachMark getInstance()
    {

        return new DmCoachMarkImpl();
    }

    @Override
    public Observable<Integer> checkIntroRemaining(int whichIntroDone) {
        // take(1) ends the otherwise endless Flowable after the first count, so each subscriber
        // gets one value and then completion.
        return db.introDoneDao().checkDataExists(whichIntroDone, CommonUtils.getChildId()).take(1).toObservable();
    }

    @Override
    public Observable<Long> setIntroCompleted(int whichIntroDone)
    {
        IntroDoneTbl introList = new IntroDoneTbl(CommonUtils.getChildId(),whichIntroDone);
        // Observable.just receives a value that has already been computed, so the insert runs at
        // call time on the caller's thread, not on subscription.
        return Observable.just(db.introDoneDao().insertData(introList));
    }

}
