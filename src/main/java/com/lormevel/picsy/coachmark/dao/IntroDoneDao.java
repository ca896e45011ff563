/*
 * Declares the storage calls that record and count finished intros for each user.
 */
package com.lormevel.picsy.coachmark.dao;

import com.lormevel.picsy.coachmark.pojo.IntroDoneTbl;

import io.reactivex.Flowable;

public interface IntroDoneDao
{

    long insertData(IntroDoneTbl introDoneTbl);

    Flowable<Integer> checkDataExists(int whichIntroDone,String userId);


}
