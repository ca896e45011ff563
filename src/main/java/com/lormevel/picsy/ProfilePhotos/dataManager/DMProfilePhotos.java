/*
 * Contract for loading, deleting, uploading and promoting profile photos as RxJava streams, and
 * for reading the cached user profile.
 */
package com.lormevel.picsy.ProfilePhotos.dataManager;

import com.lormevel.picsy.ProfilePhotos.pojo.CreateUpdateMemories.CreateMemories;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.ProfilePhotos.pojo.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import io.reactivex.Observable;

import java.util.List;

public interface DMProfilePhotos {

    Observable<List<ProfilePhotoDatum>> getprofilephotos();

    /**
     * Emits one code describing login state and whose profile is being viewed, which callers use
     * to decide what actions to offer.
     */
    Observable<Integer> isAnyUserLoggedIn();

    Observable<CreateMemories> deletePhotos(String image_id);

    Observable<CreateMemories> makeproservercall(String image_id, boolean postion);

    Observable<CreateMemories> makeProfileProfileServerCall(String image_id, int postion);

    Observable<UserProfileTbl> getdata();

    Observable<UploadImageEnd> uploadImageWithoutProgress(String file_path);
}
