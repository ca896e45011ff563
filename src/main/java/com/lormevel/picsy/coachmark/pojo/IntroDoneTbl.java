/*
 * Plain holder pairing a user id with the number of an intro that user has finished, plus a uid of
 * its own.
 */
package com.lormevel.picsy.coachmark.pojo;


/**
 * One row per intro a user has finished.
 */
public class IntroDoneTbl {

    private int uid;

    private String userId;

    private int whichIntroDone;

    public IntroDoneTbl() {
    }

    /**
     * Leaves uid at 0 until setUid is called.
     */
    public IntroDoneTbl(String userId, int whichIntroDone) {
        this.userId = userId;
        this.whichIntroDone = whichIntroDone;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWhichIntroDone() {
        return whichIntroDone;
    }

    public void setWhichIntroDone(int whichIntroDone) {
        this.whichIntroDone = whichIntroDone;
    }

}
