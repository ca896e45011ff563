/*
 * A profile-photo item that adds nothing to PhotoDatum beyond being Serializable.
 */
package com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto;

import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;

import java.io.Serializable;

public class Datum  extends PhotoDatum implements Serializable {
}
