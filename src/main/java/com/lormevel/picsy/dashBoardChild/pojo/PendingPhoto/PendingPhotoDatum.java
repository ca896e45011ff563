package com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto;

import com.lormevel.picsy.dashBoardChild.pojo.PhotoDatumMainImageIdPK;

/**
 * A photo the user uploaded that still waits for approval, keyed by main_imageId.
 */
public class PendingPhotoDatum extends PhotoDatumMainImageIdPK {
}
