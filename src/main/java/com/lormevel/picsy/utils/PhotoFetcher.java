/*
 * A chainable holder that records which of four photo kinds to fetch and a limit. with() returns a
 * new object on each call, each setter returns that object, and the last kind method called wins.
 */
package com.lormevel.picsy.utils;

public class PhotoFetcher {
    private final int MATCH_PHOTO_TAG = 0;
    private final int APPROVE_PHOTO_TAG = 1;
    private final int PENDING_PHOTO_TAG = 2;
    private final int PROFILE_PHOTO_TAG = 3;
    private PhotoFetcher() {
    }

    public static PhotoFetcher with() {
        return new PhotoFetcher();
    }
/**
 * This defaults to 0, the match tag, when no kind method is called; limit defaults to 0.
 */
private int fetch_type;

    private int limit;

    public PhotoFetcher approvedPhoto(){
        this.fetch_type=APPROVE_PHOTO_TAG;
        return this;
    }
    public PhotoFetcher matchPhoto(){
        this.fetch_type=MATCH_PHOTO_TAG;
        return this;
    }
    public PhotoFetcher pendingPhoto(){
        this.fetch_type=PENDING_PHOTO_TAG;
        return this;
    }
    public PhotoFetcher profilePhoto(){
        this.fetch_type=PROFILE_PHOTO_TAG;
        return this;
    }

    public PhotoFetcher limit(int limit) {
        this.limit = limit;
        return this;
    }
}
