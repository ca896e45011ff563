package com.lormevel.picsy.coachmark.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.CHILD_ID;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMarkImpl;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.view.AGridTest;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class DFCoachMarkTest extends BackendTest {

    /**
     * An element of a page that starts a photo's editing for the first time shows the photo
     * editing coach marks; "got it" records them as seen for the child.
     */
    @Test
    public void photoEditingCoachMarksShowUntilSeen() {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = AGridTest.openEditor(userProductId);
        Fragment element = editor.getCurrentFragment();

        // What the element asks when a photo's editing starts (a photo in place of the page's
        // placeholder): has the child seen these marks?
        ViewModelProviders.of(element).get(VmCoachMarkImpl.class).checkIntroRemaining(3);
        waitUntil(() -> coachMark(element) != null && coachMark(element).getDialog() != null);
        DFCoachMark coachMark = coachMark(element);
        RecyclerView marks = coachMark.getDialog().findViewById(R.id.rvCoachMarkDetail);
        assertEquals(5, marks.getAdapter().getItemCount());
        coachMark.getDialog().findViewById(R.id.lblGotIt).performClick();

        waitUntil(() -> PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).introDoneDao()
                .checkDataExists(3, CHILD_ID).blockingFirst() == 1);
    }

    private static DFCoachMark coachMark(Fragment element) {
        return (DFCoachMark) element.getChildFragmentManager().findFragmentByTag(DFCoachMark.class.getSimpleName());
    }
}
