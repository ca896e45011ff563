package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lormevel.picsy.CreateAlbumDialog;
import com.lormevel.picsy.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AApprovedUserTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> albumsOnServer() {
        return (List<JsonObject>) PicsyBackend.state().map("albums").get("2101");
    }

    /**
     * The collections tab lists the child's own albums; a new one is created from the dialog, and
     * an empty name is refused without asking the server.
     */
    @Test
    public void collectionsListAlbumsAndCreateOneButNotWithoutAName() {
        signInAsMirasParent();
        AApprovedUser screen = Robolectric.buildActivity(AApprovedUser.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.vpMyPhotos)).setCurrentItem(1);
        waitUntil(() -> {
            RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
            return albums != null && albums.getAdapter() != null && albums.getAdapter().getItemCount() == 2;
        });

        screen.findViewById(R.id.fabCreateAlbum).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(CreateAlbumDialog.class.getSimpleName()) != null);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(CreateAlbumDialog.class.getSimpleName())).getDialog();
        TextView name = dialog.findViewById(R.id.txtAlbumName);

        dialog.findViewById(R.id.lblUpdate).performClick();
        waitUntil(() -> name.getError() != null);
        assertEquals(3, albumsOnServer().size());
        assertTrue(dialog.isShowing());

        name.setText("Trip");
        dialog.findViewById(R.id.lblUpdate).performClick();
        waitUntil(() -> albumsOnServer().size() == 4 && !dialog.isShowing());
        assertEquals("Trip", albumsOnServer().get(3).get("album_name").getAsString());
        RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
        waitUntil(() -> albums.getAdapter().getItemCount() == 3);
    }
}
