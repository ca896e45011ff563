/*
 * Mutable holder for a single flag that says whether the network is available; it is set on
 * construction and can be changed later.
 */
package com.lormevel.picsy.orderDetails;

public class InternetAvailable {
    boolean isNetAvailable;

    public InternetAvailable(boolean isNetAvailable) {
        this.isNetAvailable = isNetAvailable;

    }

    public boolean isNetAvailable() {
        return isNetAvailable;
    }

    public void setNetAvailable(boolean netAvailable) {
        isNetAvailable = netAvailable;
    }
}
