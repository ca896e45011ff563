/*
 * Browses the photo book categories, then a category's templates, then opens a template's preview.
 * The first test follows one click path through the screens: three categories, then category 3's
 * list of three rows, then the preview of "Summer Trip". The second test opens the categories from
 * a link that carries no book type. The helpers layOut and rowShowing are also used by other
 * screens' tests, to turn a filled adapter into rows that can be clicked.
 */
package com.lormevel.picsy.productList.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.AMasterPreviewGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Browsing: the photo book categories of the backend's data, a category's templates, and a
 * template opened for preview.
 */
@RunWith(RobolectricTestRunner.class)
public class ACategoryListTest extends BackendTest {

    /**
     * A RecyclerView has no child rows until it is measured and laid out. This gives it an exact
     * width of 1080 and at most 4000 of height, so only rows that fit in that height exist.
     */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // The layout bounds match the measure specs.
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void categoriesListTheirTemplatesAndATemplateOpensItsPreview() {
        signInAsMirasParent();
        ACategoryList categories = Robolectric.buildActivity(ACategoryList.class,
                new Intent().putExtra("bookType", 0)).setup().get();
        RecyclerView categoryList = categories.findViewById(R.id.rvCategoryList);
        // The categories come from the backend after setup, so the test waits for the adapter and
        // its three items before it touches any row.
        waitUntil(() -> categoryList.getAdapter() != null && categoryList.getAdapter().getItemCount() == 3);
        layOut(categoryList);

        // Child 0 is the first row laid out, and its click is expected to open category 3.
        categoryList.getChildAt(0).performClick();
        // peek leaves the started intent in place, and the get on the next line takes it.
        waitUntil(() -> shadowOf(categories).peekNextStartedActivity() != null);
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(APhotoBookList.class.getName(), opened.getComponent().getClassName());
        // The default is 0, so a missing extra fails this check.
        assertEquals(3L, opened.getLongExtra("Category", 0));

        APhotoBookList templates = Robolectric.buildActivity(APhotoBookList.class, opened).setup().get();
        RecyclerView templateList = templates.findViewById(R.id.rvPhotoBookList);
        // the category's title row, then "Summer Trip" and "Road Stories"
        waitUntil(() -> templateList.getAdapter().getItemCount() == 3);
        layOut(templateList);

        rowShowing(templateList, "Summer Trip").performClick();
        Intent preview = shadowOf(templates).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(AMasterPreviewGrid.class.getName(), preview.getComponent().getClassName());
        // The preview receives 11 under the key userProductId.
        assertEquals(11L, preview.getLongExtra("userProductId", 0));
    }

    @Test
    public void aLinkWithoutBookTypeOpensThePhotoBookCategories() {
        signInAsMirasParent();
        // Only an action and a link are given, with no bookType extra.
        ACategoryList categories = Robolectric.buildActivity(ACategoryList.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("picsy://www.printshop.example/categorylist"))).setup().get();
        RecyclerView categoryList = categories.findViewById(R.id.rvCategoryList);
        // Travel, Family and Wedding
        waitUntil(() -> categoryList.getAdapter() != null && categoryList.getAdapter().getItemCount() == 3);
    }

    /** The row of the list that shows the text (the server's order of templates is not fixed). */
    public static android.view.View rowShowing(RecyclerView list, String text) {
        // Only attached children are searched, so layOut must run first, and rows beyond its
        // height are never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            // A row matches when any of its views' text contains the text, ignoring case. The
            // first matching row is returned.
            list.getChildAt(i).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        // Throwing AssertionError makes a missing row fail the test with its text, not with a null
        // pointer later.
        throw new AssertionError("No row shows " + text);
    }
}
