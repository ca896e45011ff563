package com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto;

import com.lormevel.picsy.dashBoardChild.pojo.PhotoDatumImageIdPK;

import java.io.Serializable;

/**
 * One photo of the school's gallery, keyed by imageId.
 */
public class Datum extends PhotoDatumImageIdPK implements Serializable {
}
