/*
 * Shows the size and style choices for the product passed in the extras: a size-selection fragment
 * fills the middle, while the view model supplies the title, a "size | cover | pages" summary, the
 * price and a front-page preview. initViews creates the VMEditingFlowImpl, starts the product,
 * price and front-page loads, and registers observers that only update views and productDetail.
 * Leaving goes through onClick. For productType 1 with a month chosen, it first stores the month
 * and closes when the update reply arrives.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AChangeSizeAndStyleBinding;
import com.lormevel.picsy.imagePickerModule.view.FYbSizeSelection;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class AChangeSizeAndStyle extends PicsyActivity {
    AChangeSizeAndStyleBinding binding;
    VMEditingFlow vmEditingFlow;
    long userProductId;
    int productType;
    UserData productDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_change_size_and_style);
        binding.tvSizeStyle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_AND_STYLE));
        binding.layoutChangeSizeAndStyle.tvContinue.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE));
        binding.lblHelp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));
        binding.lblDone.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_DONE));
        setToolBarWithBack(binding.toolbar);
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_SIZE_STYLE_SCREEN));
        // Both values are required extras; they are read here and used later by initViewModel and
        // the fragment.
        userProductId = getIntent().getExtras().getLong("userProductId");
        productType = getIntent().getExtras().getInt("productType");
    }

    @Override
    public void initViews() {
        super.initViews();
        // initViewModel reads userProductId and productType, so both must already hold the extras
        // when this runs.
        initViewModel();
        binding.layoutChangeSizeAndStyle.llOrder.setOnClickListener(this);
        binding.lblDone.setOnClickListener(this);
        // onClick later looks this fragment up in container_selection and casts it to
        // FYbSizeSelection, so that container must keep holding it.
        replaceFragment(R.id.container_selection, FYbSizeSelection.newInstance(userProductId,productType,false,"",""));
    }

    public void showCreateView(){
        // Reveals the bottom bar and the scrolling content and hides the progress bar.
        binding.layoutChangeSizeAndStyle.llBottom.setVisibility(View.VISIBLE);
        binding.layoutChangeSizeAndStyle.nsvSizeAndStyle.setVisibility(View.VISIBLE);
        binding.layoutChangeSizeAndStyle.pbSizeAndStyle.setVisibility(View.GONE);
    }

    /**
     * Initialize view model
     */
    private void initViewModel() {
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmEditingFlow.setProductIdAndType(userProductId,productType,false);
        vmEditingFlow.getProductAndSizeDetail();
        vmEditingFlow.calculateBookPrice();
        vmEditingFlow.getFrontPageDetail();
        // Any reply to updateMonth closes the screen, whatever its content.
        vmEditingFlow.updateMonthResponse().observe(this, response -> finish());
        vmEditingFlow.bookInfoMessage().observe(this,message->binding.layoutChangeSizeAndStyle.lblBookInfo.setText(message));
        vmEditingFlow.productAndSizeDetail().observe(this,pair->{
            productDetail=pair.first;
            binding.layoutChangeSizeAndStyle.tvBookTitle.setText(pair.first.getYearbookName());
            logScreenViewEvent();

            // The page count shown is getNoPages() minus 2; for example, a value of 26 gives "24
            // Pages".
            binding.layoutChangeSizeAndStyle.lblBookInfo.setText(pair.second.getSizeShortLabel()+"  |  "+pair.first.getCoverType()+"  |  "+(pair.first.getNoPages()-2)+" Pages");
        });
        vmEditingFlow.price().observe(this,price->{
            // The price replaces {0} in the currency template, and the same text goes to both the
            // title and the bottom price label.
            binding.lblTitlePrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}",""+price));
            binding.layoutChangeSizeAndStyle.lblPhotoPrintPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}",""+price));
        });
        vmEditingFlow.frontPageDetail().observe(this, pages -> {
            ConstraintSet set = new ConstraintSet();
            // Cloning the current constraints means applyTo changes only cvRight's ratio and keeps
            // the rest of the layout.
            set.clone(binding.layoutChangeSizeAndStyle.llFrontPage);

            binding.layoutChangeSizeAndStyle.ivRightShadow.setImageResource(R.drawable.ic_overlay_new_1);
            // The float cast keeps the fraction: width 1200 and height 900 give 1.3333334, passed
            // on as the string "1.3333334".
            float diemensionRatio = (float) pages.getTemplateDetails().getElementDetail().getImageDetail().getWidth() / pages.getTemplateDetails().getElementDetail().getImageDetail().getHeight();

            set.setDimensionRatio(binding.layoutChangeSizeAndStyle.cvRight.getId(), diemensionRatio + ""); // String
            set.applyTo(binding.layoutChangeSizeAndStyle.llFrontPage);

            // The preview is configured from the front page's element and image detail, and
            // execute starts loading it. Of the callbacks, only showData acts: it scrolls the
            // content back to the top.
            binding.layoutChangeSizeAndStyle.ivRight
                    .setElementDetail(pages.getTemplateDetails().getElementDetail().getElement())
                    .setScaleX(pages.getTemplateDetails().getElementDetail().getImageDetail().getScaleX())
                    .setContext(this)
                    .setTemplateWidth(pages.getTemplateDetails().getElementDetail().getImageDetail().getWidth())
                    .setTemplateHeight(pages.getTemplateDetails().getElementDetail().getImageDetail().getHeight())
                    .setScaleY(pages.getTemplateDetails().getElementDetail().getImageDetail().getScaleY())
                    .setImage(pages.getTemplateDetails().getElementDetail().getImageDetail().getSrc())
                    .setThumb(pages.getTemplateDetails().getElementDetail().getImageDetail().getThumb())
                    .wantToLoadImage(true)
                    .setPageEditable(true)
                    .setListener(new PreviewImageWithRectView.YearBookListener() {
                        @Override
                        public void showData() {
                            binding.layoutChangeSizeAndStyle.nsvSizeAndStyle.scrollTo(0,0);
                        }

                        @Override
                        public void lowResoultion(boolean isLowResolution) {

                        }

                        @Override
                        public void onTouch(int position, float touchX, float touchY, Element elementDetails) {

                        }

                        @Override
                        public void showLoading() {

                        }

                        @Override
                        public void showError() {

                        }


                    })
                    .execute();



        });

    }


    /**
     * The order row and Done label are the only views registered here. Both close the screen; a
     * calendar's start month shown as chosen is stored on the design first, and the screen closes
     * on the server's answer.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only productType 1 asks the fragment for a month (getValue2 of its size, type and month
        // result); every other type gets null and closes at once.
        MonthDetail month = productType == 1 ? ((FYbSizeSelection) getSupportFragmentManager().findFragmentById(R.id.container_selection)).getProductSizeTypeAndMonth().getValue2() : null;
        if (month != null) {
            vmEditingFlow.updateMonth(month);
        } else {
            finish();
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if(productDetail!=null){
            // This follows the same pattern as the layout screen, with {0} as the book name for
            // productType and {1} as the yearbook name, skipped until the product has loaded.
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_SIZE_AND_STYLE).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}",productDetail.getYearbookName()), this.getClass().getSimpleName());
        }
    }
}
