package com.lormevel.picsy.productList.view;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.ACategoryListTest.layOut;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import picsybackend.PicsyBackend;

/**
 * My saved designs: a created design is listed, and deleting it removes it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AMySavedDesignTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @Test
    public void aSavedDesignIsListedAndCanBeDeleted() {
        // a fresh install: designs that earlier tests of this run made are neither on the phone
        // nor on the server
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        createSummerTrip();

        AMySavedDesign saved = Robolectric.buildActivity(AMySavedDesign.class, new Intent()).setup().get();
        RecyclerView list = saved.findViewById(R.id.rv_user_yearbook_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layOut(list);
        View row = ACategoryListTest.rowShowing(list, "Summer Trip");

        row.findViewById(R.id.ivDelete).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        popup.findViewById(R.id.tvDelete).performClick();
        // the question whether to delete the design (not any other dialog of the screen)
        String question = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_BOOK_MESSAGE);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lblCustomAlertDialogMessage) != null
                && question.equals(((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.lblCustomAlertDialogMessage)).getText().toString()));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnCustomDialogPositive).performClick();

        waitUntil(() -> PicsyBackend.state().map("userBooks").isEmpty());
    }
}
