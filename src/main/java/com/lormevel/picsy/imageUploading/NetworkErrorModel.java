/*
 * Serializable holder for a single boolean, netGone, which is set in the constructor and can be
 * changed through its setter.
 */
package com.lormevel.picsy.imageUploading;

import java.io.Serializable;

public class NetworkErrorModel implements Serializable {

    boolean netGone;

    public NetworkErrorModel(boolean netGone)
    {
        this.netGone=netGone;
    }

    public boolean isNetGone() {
        return netGone;
    }

    public void setNetGone(boolean netGone) {
        this.netGone = netGone;
    }

}
