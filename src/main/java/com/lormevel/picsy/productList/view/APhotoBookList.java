/*
 * Lists the templates of the chosen category and lets the user switch category, preview a template
 * or create a copy of it. onCreate reads the extras and sets both adapters up empty, then
 * initViewModel registers its observers and fetches the first category. Each fetch answers with a
 * pair: the categories drive the strip and the title, and the templates fill the main list behind
 * a header row. Switching category refetches the same way, and a create tap saves a copy through
 * the same view model, whose observer opens the editor.
 */
package com.lormevel.picsy.productList.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityPhotoBookListBinding;
import com.lormevel.picsy.productList.adapter.CategoryListAdapter;
import com.lormevel.picsy.productList.adapter.CategoryMasterListAdapter;
import com.lormevel.picsy.productList.editingFlow.view.AMasterPreviewGrid;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The templates of one category of a product type, under a strip of all its categories. Tapping a
 * template previews its pages; "Create" makes the user's copy and opens it for editing.
 */
public class APhotoBookList extends PicsyActivity implements CategoryMasterListAdapter.CategoryMasterListInterface {

    ActivityPhotoBookListBinding binding;
    VMYearBook vmYearBook;
    CategoryMasterListAdapter categoryMasterListAdapter;
    CategoryListAdapter categoryListAdapter;
    List<Category> categoryList = new ArrayList<>();
    /**
     * The category on show. It starts from the "Category" extra (0 if missing) and changes when
     * the strip picks another category.
     */
    long categoryId;
    int bookType;
    /**
     * Stays "" when the extra is null or empty, so callers without a cover type pass an empty
     * string to the adapters and the fetch.
     */
    String coverType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_book_list);
        viewFlipper = binding.vfCategory;
        setToolBarWithBack(binding.toolbar, "");
        categoryId = getIntent().getLongExtra("Category", 0);
        bookType = getIntent().getIntExtra("bookType", 0);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("coverType"))) {
            coverType = getIntent().getStringExtra("coverType");
        }

        binding.rvPhotoBookList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and gets its list through notifyList. Its item count decides whether an
        // error takes over the whole screen.
        categoryMasterListAdapter = new CategoryMasterListAdapter(this, new ArrayList(), bookType, categoryId, coverType);
        binding.rvPhotoBookList.setAdapter(categoryMasterListAdapter);

        binding.layoutCategory.rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categoryListAdapter = new CategoryListAdapter(this, categoryList, true, false, bookType, coverType);
        binding.layoutCategory.rvCategory.setAdapter(categoryListAdapter);
        binding.layoutCategory.layoutMySavedDesign.setBookType(bookType);

        initViewModel();
    }

    private void initViewModel() {
        vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);

        vmYearBook.live_photoBook_list().observe(this, pair -> {
            categoryList.clear();
            for (Category category : pair.first) {
                // The null check comes first because the Long is unboxed to compare with the long
                // field; with id 7, only the category whose id is 7 is marked.
                category.setSelected(category.getCategoryId() != null && category.getCategoryId() == categoryId);
                categoryList.add(category);
                // If no category matches, the toolbar keeps its previous title.
                if (category.isSelected()) {
                    binding.toolbar.setTitle(category.getCategoryName());
                }
            }
            categoryListAdapter.notifyDataSetChanged();

            // A raw list: the first element is the title string, used as a header, followed by the
            // templates, so 3 templates give the adapter 4 items.
            List list = new ArrayList();
            list.add(binding.toolbar.getTitle() == null ? "" : binding.toolbar.getTitle().toString());
            list.addAll(pair.second);
            categoryMasterListAdapter.notifyList(list);
            showContent();
        });

        vmYearBook.live_save_master_to_user().observe(this, saveYearBook -> {
            if (saveYearBook.getResponse().getStatus()) {
                // Unlike the preview screen, this uses startActivity, so this list stays behind
                // the editor; the id string is parsed to a long.
                startActivity(AProductEditing.class, "userProductId",
                        Long.parseLong(saveYearBook.getResponse().getData().getYearbookId()), "productType", bookType,
                        "wantToOpenGrid", true);
            } else {
                toast(saveYearBook.getResponse().getMessage());
            }
        });

        vmYearBook.isInternetError().observe(this, bool -> {
            // A full-screen error replaces the list only when nothing is listed yet; with
            // templates already shown, this observer does nothing.
            if (bool && categoryMasterListAdapter.getItemCount() == 0) {
                showNoInternetError();
            }
        });
        vmYearBook.isServerError().observe(this, bool -> {
            if (bool && categoryMasterListAdapter.getItemCount() == 0) {
                showServerError();
            }
        });
        // Unlike the two observers above, this one toasts over whatever is on screen.
        vmYearBook.apiCallError().observe(this, bool -> {
            if (bool) {
                toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
            }
        });

        showLoading();
        vmYearBook.fetchPhotoBookFromCategory(categoryId, bookType, coverType);
    }

    @Override
    public void fetchListFromCategory(long id) {
        // The field is updated before the fetch, so a later create tap files the copy under the
        // new category.
        categoryId = id;
        showLoading();
        vmYearBook.fetchPhotoBookFromCategory(categoryId, bookType, coverType);
    }

    @Override
    public void masterItemClick(long productId, int bookType, String yearbookName) {
        // The preview gets no voucher code, and it receives the bookType parameter rather than the
        // field.
        startActivity(AMasterPreviewGrid.class, "userProductId", productId, "productType", bookType, "fromWhere", 1);
    }

    @Override
    public void createProductClick(MasterData categoryItem) {
        vmYearBook.logMixPanelCreateProjectInitiated(bookType, categoryItem.getYearbookId(), "", categoryItem.getYearbookName());
        // A create from this list sends the category id and an empty voucher code, and a null page
        // count becomes 0. The result arrives through live_save_master_to_user above.
        vmYearBook.saveMasterToUserYB(categoryItem.getYearbookId(), categoryItem.getYearbookName(), "", "", categoryId,
                0, 0, categoryItem.getYearbookId(), new HashMap<>(), "", "",
                categoryItem.getNoPages() == null ? 0 : categoryItem.getNoPages());
    }
}
