package com.lormevel.picsy.productList.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.ACategoryListTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.productListPagination.MasterDataSource;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Creating a photo book from a template of a category, and a category without templates.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoBookListTest extends BackendTest {

    private static APhotoBookList open(long categoryId) {
        return open(categoryId, 0);
    }

    private static APhotoBookList open(long categoryId, int bookType) {
        return Robolectric.buildActivity(APhotoBookList.class, new Intent()
                .putExtra("Category", categoryId).putExtra("bookType", bookType)).setup().get();
    }

    /**
     * Taps "Create" on "Summer Trip" of the category Travel; returns the intent that opens the new
     * design in the editor.
     */
    public static Intent createSummerTrip() {
        return createDesign(3, 3, "Summer Trip");
    }

    /** Taps "Create" on a template of a category that lists the given number of rows. */
    public static Intent createDesign(long categoryId, int rows, String template) {
        return createDesign(categoryId, 0, rows, template);
    }

    /** As above, for a template of the product type bookType (1: calendar). */
    public static Intent createDesign(long categoryId, int bookType, int rows, String template) {
        APhotoBookList templates = open(categoryId, bookType);
        RecyclerView templateList = templates.findViewById(R.id.rvPhotoBookList);
        waitUntil(() -> templateList.getAdapter().getItemCount() == rows);
        layOut(templateList);

        ACategoryListTest.rowShowing(templateList, template).findViewById(R.id.llCreate).performClick();
        waitUntil(() -> shadowOf(templates).peekNextStartedActivity() != null);
        return shadowOf(templates).getNextStartedActivity();
    }

    /**
     * "Create" on a template makes the user's copy on the server, keeps it as a saved design and
     * opens it in the editor, whose back leads to the design's grid.
     */
    @Test
    public void createMakesTheUsersCopyAndOpensItInTheEditor() {
        signInAsMirasParent();
        Intent editor = createSummerTrip();

        assertEquals(AProductEditing.class.getName(), editor.getComponent().getClassName());
        long userProductId = editor.getLongExtra("userProductId", 0);
        UserData saved = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                .productListDao().getParticularUserItem(userProductId);
        assertEquals("Summer Trip", saved.getYearbookName());
        assertEquals(6, saved.getNoPages().intValue());
        // the editor reads the design's pages from the phone
        assertEquals(6, PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                .userProductPageDao().getAllBookPage(userProductId).size());

        // back from the new design's editor opens the design's page grid
        AProductEditing opened = Robolectric.buildActivity(AProductEditing.class, editor).setup().get();
        opened.onBackPressed();
        waitUntil(() -> shadowOf(opened).peekNextStartedActivity() != null);
        assertEquals(AGrid.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
        assertTrue(opened.isFinishing());
    }

    /** A guest's Create reads the new design's pages under the guest's id, so the editor has them. */
    @Test
    public void aGuestsNewDesignGetsItsPages() {
        waitUntil(() -> picsybackend.PicsyBackend.baseUrl().equals(com.lormevel.picsy.utils.CommonUtils.MAIN_DOMAIN_URL));
        com.lormevel.picsy.utils.PrefUtils.putString(PicsyApplication.getAppContext(), "Guest_User_Id", "guest");
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);

        assertEquals(6, PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                .userProductPageDao().getAllBookPage(userProductId).size());
    }

    /**
     * A category that has no templates says so instead of showing an empty list.
     */
    @Test
    public void aCategoryWithoutTemplatesSaysSo() {
        signInAsMirasParent();
        APhotoBookList templates = open(5);
        RecyclerView templateList = templates.findViewById(R.id.rvPhotoBookList);
        waitUntil(() -> templateList.getAdapter().getItemCount() == 1);
        layOut(templateList);

        TextView title = templateList.getChildAt(0).findViewById(R.id.tvTitle);
        assertTrue(title.getText().toString().contains(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WE_DONT_HAVE_WHAT_YOU_ARE_LOOKING)));
    }

    /**
     * The paged list of photo book templates: scrolled to its end, it asks for the page after the
     * last row, which brings no row that the list already shows.
     */
    @Test
    public void theTemplatesNextPageRepeatsNoRow() {
        signInAsMirasParent();
        MasterDataSource source = new MasterDataSource(new CompositeDisposable(), 0, "");
        List<MasterData> rows = new CopyOnWriteArrayList<>();
        source.loadInitial(new ItemKeyedDataSource.LoadInitialParams<>(null, 6, false),
                new ItemKeyedDataSource.LoadInitialCallback<MasterData>() {
                    @Override
                    public void onResult(@NonNull List<MasterData> data, int position, int totalCount) {
                        rows.addAll(data);
                    }

                    @Override
                    public void onResult(@NonNull List<MasterData> data) {
                        rows.addAll(data);
                    }
                });
        // the header and the 3 photo book templates of the data file
        waitUntil(() -> rows.size() == 4);

        List<List<MasterData>> nextPages = new CopyOnWriteArrayList<>();
        source.loadAfter(new ItemKeyedDataSource.LoadParams<>(source.getKey(rows.get(3)), 3),
                new ItemKeyedDataSource.LoadCallback<MasterData>() {
                    @Override
                    public void onResult(@NonNull List<MasterData> data) {
                        nextPages.add(data);
                    }
                });
        waitUntil(() -> !nextPages.isEmpty());
        assertEquals(0, nextPages.get(0).size());
    }
}
