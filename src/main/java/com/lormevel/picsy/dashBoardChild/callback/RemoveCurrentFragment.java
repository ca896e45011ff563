/*
 * Callback handing a Bundle over when the current fragment should be removed.
 */
package com.lormevel.picsy.dashBoardChild.callback;

import android.os.Bundle;

public interface RemoveCurrentFragment {
    void removeThisFrgament(Bundle bundles);
}
