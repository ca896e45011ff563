/*
 * Runs on the IntentService worker thread, so the blocking upload stays off the main thread and
 * queued intents are handled one at a time. Each non-null intent ends by posting one
 * ProfilePhotoUploadModel to every MPEventBus subscriber. The model carries a generic error
 * constant when the path is empty, the thumbnail address on success, and otherwise the server's
 * message or the error constant.
 */
package com.lormevel.picsy.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotoUploadModel;
import com.lormevel.picsy.imageUploading.ImageUploaderOkio;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;

/**
 * Uploads one photo (the "image" extra, a file path) for the user in the "userid" extra. Progress
 * goes out as UpdateProgress events while the bytes are sent, the result as a
 * ProfilePhotoUploadModel: the new thumbnail address on success, the server's message otherwise.
 */
public class UploadImageService extends IntentService {

    public UploadImageService() {
        super("UploadImageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The platform may pass a null intent when it restarts the service; it is dropped without
        // posting any result.
        if (intent == null) {
            return;
        }
        String userId = intent.getStringExtra("userid");
        String imagePath = intent.getStringExtra("image");
        // A null or empty path never reaches the uploader, but subscribers still receive one
        // failed result.
        if (TextUtils.isEmpty(imagePath)) {
            MPEventBus.getDefault().postToAll(new ProfilePhotoUploadModel(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR), false));
            return;
        }
        // Builds a multipart request with the file in the part named "image" and these form
        // fields: the target user, the logged-in user from preferences (with a default), a fixed
        // image type and a fresh GUID. A null userid is sent as an empty string.
        ImageUploaderOkio uploader = ImageUploaderOkio.with(this, CommonUtils.MAIN_URL + "/userphotos/fileupload")
                .setFilePath(imagePath)
                .setFilePartName("image")
                .headers(CommonUtils.getHeader())
                .formPart("userid", userId == null ? "" : userId)
                .formPart("uploaded_userid", PrefUtils.getString(this, "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V))
                .formPart("image_type", "userphoto")
                .formPart("uuid", CommonUtils.getGUID())
                .setClazz(UploadImageEnd.class);
        // Returns the reply parsed into UploadImageEnd, or null, which falls through to the
        // generic error below.
        UploadImageEnd result = (UploadImageEnd) uploader.upload();
        // Success needs status to be exactly TRUE, so a null status counts as failure, and it also
        // needs non-null data.
        if (result != null && result.getResponse() != null && Boolean.TRUE.equals(result.getResponse().getStatus())
                && result.getResponse().getData() != null) {
            MPEventBus.getDefault().postToAll(new ProfilePhotoUploadModel(result.getResponse().getData().getImageThumbUrl(), true));
        } else if (result != null && result.getResponse() != null && result.getResponse().getMessage() != null) {
            // A refusal that carries a message passes that message on; a reply with no response or
            // no message gets the error constant.
            MPEventBus.getDefault().postToAll(new ProfilePhotoUploadModel(result.getResponse().getMessage(), false));
        } else {
            MPEventBus.getDefault().postToAll(new ProfilePhotoUploadModel(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR), false));
        }
    }
}
