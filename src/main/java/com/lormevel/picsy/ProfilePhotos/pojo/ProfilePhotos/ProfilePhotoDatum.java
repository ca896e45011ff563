/*
 * Subtype of `PhotoDatum` that adds no fields or behaviour of its own.
 */
package com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos;

import java.io.Serializable;

public class ProfilePhotoDatum extends PhotoDatum implements Serializable {
}
