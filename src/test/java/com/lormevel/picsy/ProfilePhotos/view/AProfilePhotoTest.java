package com.lormevel.picsy.ProfilePhotos.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AProfilePhotoTest extends BackendTest {

    /**
     * A profile photo opened from the list is shown with its Make profile picture, which makes it
     * the profile picture and closes the screen.
     */
    @Test
    public void anOpenedPhotoIsMadeTheProfilePicture() {
        signInAsMirasParent();
        AProfilePhoto screen = Robolectric.buildActivity(AProfilePhoto.class).setup().get();
        waitUntil(() -> screen.listDtum.size() == 2);
        boolean otherFirst = "pp-802".equals(screen.listDtum.get(0).getMain_imageId());
        screen.findViewById(otherFirst ? R.id.ivFirstPhotoPreview : R.id.ivSecondPhoto).performClick();

        Intent show = shadowOf(screen).getNextStartedActivityForResult().intent;
        ADisplayMySingleProfilePicture display = Robolectric.buildActivity(ADisplayMySingleProfilePicture.class, show).setup().visible().get();
        waitUntil(() -> find(display.findViewById(R.id.pager), v -> v.getId() == R.id.btnMakeProfilePic
                && v.isShown()) != null);
        find(display.findViewById(R.id.pager), v -> v.getId() == R.id.btnMakeProfilePic && v.isShown()).performClick();

        waitUntil(display::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(display).getResultCode());
        assertEquals("1", profilePhoto("pp-802").get("is_profile_pic").getAsString());
        assertEquals("0", profilePhoto("pp-801").get("is_profile_pic").getAsString());
    }

    @SuppressWarnings("unchecked")
    private static JsonObject profilePhoto(String imageId) {
        for (JsonObject photo : (List<JsonObject>) PicsyBackend.state().map("profilePhotos").get("2101")) {
            if (imageId.equals(photo.get("imageId").getAsString())) {
                return photo;
            }
        }
        return null;
    }
}
