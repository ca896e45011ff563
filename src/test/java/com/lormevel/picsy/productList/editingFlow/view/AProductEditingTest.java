package com.lormevel.picsy.productList.editingFlow.view;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.adapter.AdElementSwipeVP;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

/**
 * Editing a page of a new design: the text of a page is changed and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AProductEditingTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @Test
    public void aChangedTextIsSavedIntoThePage() {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = AGridTest.openEditor(userProductId);
        ViewPager elements = editor.findViewById(R.id.vpPageElement);
        List<Element> all = ((AdElementSwipeVP) elements.getAdapter()).getElementDetail();
        int text = 0;
        while (!all.get(text).getBlocktype().equals("text")) {
            text++;
        }
        elements.setCurrentItem(text);
        shadowOf(Looper.getMainLooper()).idle();
        long pageIndex = all.get(text).getPageIndex();

        editor.findViewById(R.id.llEdit).performClick();
        EditText field = editor.getCurrentFragment().getView().findViewById(R.id.txtElementText);
        waitUntil(() -> field.getVisibility() == View.VISIBLE);
        field.setText("Beach days");
        // the Done button ignores a tap within a second of the screen's start
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        editor.findViewById(R.id.llDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        waitUntil(() -> PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).userProductPageDao()
                .getAllBookPage(userProductId).stream().anyMatch(page -> page.getPageIndex() == pageIndex
                        && page.getTemplateDetail().contains("Beach days")));
    }
}
