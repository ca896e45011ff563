/*
 * Reads and writes one stored long, the user's yearbook id, through PrefUtils under the key
 * notificationYearBookId; a value never stored reads as -1.
 */
package com.lormevel.picsy.productList.prefManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.utils.PrefUtils;

public class PrefManagerProductList {

    public long getUserYearBookId() {
        return PrefUtils.getLong(PicsyApplication.getAppContext(), "notificationYearBookId", -1);
    }

    public void setUserYearBookId(long yearBookId) {
        PrefUtils.putLong(PicsyApplication.getAppContext(), "notificationYearBookId", yearBookId);
    }


}
