package com.lormevel.picsy.productList.editingFlow.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AGridBinding;
import com.lormevel.picsy.productList.editingFlow.adapter.AdGridPage;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.shareProduct.view.ProductDetailsDialog;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All pages of one of the user's books, two to a row. A page opens in the editor; the bottom bar
 * rearranges pages, adds pages, and changes size and style; the info icon shows the product's details. Extras: userProductId, productType.
 */
public class AGrid extends PicsyActivity implements AdGridPage.AdGridPageInterace, DFAddPages.DFAddPagesInterface {

    AGridBinding binding;
    VMEditingFlow vmEditingFlow;
    AdGridPage adGridPage;
    List<UserPages> pages = new ArrayList<>();
    UserData productDetail;
    long userProductId;
    int productType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_grid);
        viewFlipper = binding.vfGrid;
        setToolBarWithBack(binding.toolbar, "");
        userProductId = getIntent().getExtras().getLong("userProductId");
        productType = getIntent().getExtras().getInt("productType");

        binding.lblReArrange.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_REARRANGE));
        binding.lblAddPage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_ADD_PAGES));
        binding.lblSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_TEXT));
        binding.rvYearBookPagesGrid.setLayoutManager(new LinearLayoutManager(this));

        binding.llReArrange.setOnClickListener(v -> startActivity(AReArrange.class, "userProductId", userProductId, "productType", productType));
        binding.llSize.setOnClickListener(v -> startActivity(AChangeSizeAndStyle.class, "userProductId", userProductId, "productType", productType));
        binding.llAddPage.setOnClickListener(v -> addNewPage());
        binding.ivProductInfo.setOnClickListener(v -> vmEditingFlow.getProductDetails(userProductId, productType));
        initViewModel();
    }

    private void initViewModel() {
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);

        vmEditingFlow.productDetail().observe(this, userData -> {
            productDetail = userData;
            binding.toolbar.setTitle(userData.getYearbookName());
            // Pages are rearranged only in a photo book with a cover (VMEditingFlowImpl.getReArrangePageDetail).
            binding.llReArrange.setVisibility(userData.getBookType() == 0 && "1".equals(userData.getCoverPage()) ? android.view.View.VISIBLE : android.view.View.GONE);
            vmEditingFlow.getGridDetail(true, productType + "");
        });
        // The adapter lays out its rows from the pages, so it is made with the first page list.
        vmEditingFlow.pageList().observe(this, userPages -> {
            pages = userPages;
            if (adGridPage == null) {
                adGridPage = new AdGridPage(this, userPages, productDetail, isAddRemoveEnable(productDetail), "");
                binding.rvYearBookPagesGrid.setAdapter(adGridPage);
            } else {
                adGridPage.setList(userPages);
            }
            showContent();
        });
        // The product info icon: name, size, cover, pages and price of this design.
        vmEditingFlow.getProductDetailsForInfo().observe(this, productTuple ->
                new ProductDetailsDialog(productTuple, productType).show(getSupportFragmentManager(), "ProductDetailsDialog"));
        vmEditingFlow.newlyAddedPageDetailList().observe(this, userPages -> vmEditingFlow.getGridDetail(false, productType + ""));
        vmEditingFlow.errorType().observe(this, type -> {
            if (type == CommonUtils.INTERNET_ERROR) {
                showNoInternetError();
            } else {
                showServerError();
            }
        });
        showLoading();
        vmEditingFlow.setProductIdAndType(userProductId, productType, false);
        // The start month chosen in DFChangeMonth (saved designs, dashboard, gifts) is stored here.
        MonthDetail monthDetail = getIntent().getParcelableExtra("monthDetail");
        if (monthDetail != null) {
            vmEditingFlow.updateMonth(monthDetail);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        vmEditingFlow.getProductDetail();
    }

    private boolean isAddRemoveEnable(UserData userData) {
        return userData.getFlexible() != null && userData.getFlexible() == 1;
    }

    /**
     * Opens the editor on the tapped page. The editor's pages are the book's without the grid's
     * blank pages, the page of index i at position i - 1.
     */
    @Override
    public void itemClicked(int position, int totalSize, Element element, long pageId) {
        startActivity(AProductEditing.class, "userProductId", userProductId, "productType", productType,
                "position", (int) pageId - 1, "yearBookPageIndex", pageId);
    }

    @Override
    public void deletePageClick(int leftPos, int rightPos) {
        vmEditingFlow.deletePageClick(pages.get(leftPos), pages.get(rightPos));
    }

    @Override
    public void refreshAndSyncClick() {
        vmEditingFlow.getGridDetail(false, productType + "");
    }

    @Override
    public void updateElementDetail(Element element, String tag) {
        vmEditingFlow.getGridDetail(false, productType + "");
    }

    @Override
    public void addNewPage() {
        DFAddPages dfAddPages = new DFAddPages();
        dfAddPages.setUserProductIdAndType(userProductId, productType);
        dfAddPages.show(getSupportFragmentManager(), "DFAddPages");
    }

    @Override
    public void editProduct() {
        startActivity(AProductEditing.class, "userProductId", userProductId, "productType", productType);
    }

    /**
     * Adds the pages after the last inner page, before the back cover (in a book with a cover,
     * before its inside back cover and the blank page that the grid shows after it).
     */
    @Override
    public void onAddPageClick(int noOfPages) {
        int last = pages.size() > 2 && pages.get(pages.size() - 2).getPageIndex() == -1 ? pages.size() - 4 : pages.size() - 2;
        long afterPageIndex = pages.size() > 1 ? pages.get(last).getPageIndex() : 0;
        vmEditingFlow.getNewlyAddedPageDetail(noOfPages, afterPageIndex, false);
    }
}
