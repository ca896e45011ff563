/*
 * Robolectric tests that sign in, open the profile-photo screen and wait until its list holds two
 * photos, then act on one photo and check both the views and the PicsyBackend state, which the
 * tests read directly. The first test taps a photo, follows the intent the screen starts for a
 * result into the single-photo display, and taps its make-profile button there. The second test
 * long-presses the second photo and confirms the dialog that appears. Two helpers support these
 * checks: one finds the confirmation dialog that is showing, and one looks up a stored photo
 * record by its image id.
 */
package com.lormevel.picsy.ProfilePhotos.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import UI.RadixDialogs;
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
        // The list loads asynchronously, so the test polls until both photos are present before
        // touching any view.
        waitUntil(() -> screen.listDtum.size() == 2);
        // The order of the list is not assumed. If "pp-802" is the first entry, the first preview
        // is tapped, otherwise the second, so the same photo is always opened. This relies on the
        // first preview showing the list's first entry.
        boolean otherFirst = "pp-802".equals(screen.listDtum.get(0).getMain_imageId());
        screen.findViewById(otherFirst ? R.id.ivFirstPhotoPreview : R.id.ivSecondPhoto).performClick();

        // The intent the screen started for a result is reused as it is, so the display activity
        // receives the same extras the app would pass it.
        Intent show = shadowOf(screen).getNextStartedActivityForResult().intent;
        ADisplayMySingleProfilePicture display = Robolectric.buildActivity(ADisplayMySingleProfilePicture.class, show).setup().visible().get();
        // The button lives inside the pager's pages, so the whole pager tree is searched. Only a
        // copy that is shown counts, which skips buttons on pages that are not on screen.
        waitUntil(() -> find(display.findViewById(R.id.pager), v -> v.getId() == R.id.btnMakeProfilePic
                && v.isShown()) != null);
        find(display.findViewById(R.id.pager), v -> v.getId() == R.id.btnMakeProfilePic && v.isShown()).performClick();

        // The display finishing is the sign that the make-profile request has completed.
        waitUntil(display::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(display).getResultCode());
        // The backend keeps the flag as the strings "1" and "0". Making pp-802 the profile picture
        // must also clear pp-801's flag.
        assertEquals("1", profilePhoto("pp-802").get("is_profile_pic").getAsString());
        assertEquals("0", profilePhoto("pp-801").get("is_profile_pic").getAsString());
    }

    /** A photo deleted after a long press leaves its slot to the add-photo placeholder. */
    @Test
    public void aDeletedPhotosSlotShowsThePlaceholder() {
        signInAsMirasParent();
        AProfilePhoto screen = Robolectric.buildActivity(AProfilePhoto.class).setup().visible().get();
        waitUntil(() -> screen.listDtum.size() == 2);
        screen.secondProfilePic.performLongClick();
        // The confirmation is shown asynchronously after the long press, so the test polls until a
        // showing dialog is found.
        waitUntil(() -> confirmation(screen) != null);
        ((AlertDialog) confirmation(screen).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The list drops to one entry once the delete has gone through. Only then are the slot's
        // views checked.
        waitUntil(() -> screen.listDtum.size() == 1);
        // The placeholder layout takes the slot and the image view is hidden, rather than the
        // image simply being cleared.
        assertEquals(View.VISIBLE, screen.secondLinearLayout.getVisibility());
        assertEquals(View.GONE, screen.secondProfilePic.getVisibility());
    }

    /**
     * Returns the first RadixDialogs fragment whose dialog exists and is showing, or null. The
     * null check on getDialog skips a fragment that has not yet built its dialog.
     */
    private static RadixDialogs confirmation(AProfilePhoto screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RadixDialogs && ((RadixDialogs) fragment).getDialog() != null
                    && ((RadixDialogs) fragment).getDialog().isShowing()) {
                return (RadixDialogs) fragment;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static JsonObject profilePhoto(String imageId) {
        // The backend keeps profile photos as a list of JsonObject under the key "2101", hence the
        // unchecked cast. When no image id matches, the method returns null, and a caller that
        // reads a field from it would then throw.
        for (JsonObject photo : (List<JsonObject>) PicsyBackend.state().map("profilePhotos").get("2101")) {
            if (imageId.equals(photo.get("imageId").getAsString())) {
                return photo;
            }
        }
        return null;
    }
}
