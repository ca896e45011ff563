/*
 * Lets the user pick a different layout for one page of a book: it loads the book, then that page,
 * then the template options for the page's master template, and shows them in a two-column grid.
 * Each stage is started from the observer of the stage before it on the shared VMEditingFlow. This
 * ensures productDetail and the page's master ids are set before the options request that reads
 * them. Tapping a grid cell sends the chosen template to the view model behind a wait dialog. A
 * success report returns RESULT_OK and closes the screen, while network failures show either the
 * no-internet view or a retry dialog.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AChangeLayoutBinding;
import com.lormevel.picsy.productList.editingFlow.adapter.AdChangePageLayout;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class AChangeLayout extends PicsyActivity {

    AChangeLayoutBinding binding;
    VMEditingFlow vmEditingFlow;
    long yearBookId;
    int caller_id,bookType;
    UserData productDetail;
    AdChangePageLayout adChangePageLayout;
    /**
     * Written to and restored from the saved instance state together with caller_id.
     */
    long userYearBookId = 0;
    /**
     * Holds -1 until a grid option is tapped in setLayoutOption.
     */
    long newTemplateId=-1L;
    /**
     * Created once and refilled in place, so the grid and applyDesign always index the same
     * entries.
     */
    List<com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum> templateOptionList = new ArrayList<>();
    long yearBookPageId;
    UserPages pageDetail;
    Context context;
    long masterTemplateId;
    long masterTemplatePageId;
    long pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_change_layout);
        binding.noDataLayout.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_LAYOUT_MSG));
        binding.internetErrorLayout.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.noDataLayout.tvNoLayout.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_LAYOUT_TITLE));
        binding.noDataLayout.btnGoBack.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GO_BACK));
        binding.serverErrorLayout.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.serverErrorLayout.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.serverErrorLayout.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.internetErrorLayout.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // The activity expects to be started with extras; getExtras() returning null would fail at
        // the first read below.
        Bundle bundle = getIntent().getExtras();
        viewFlipper=binding.vfUserYearbook;
        setToolBarWithBack(binding.appBar.toolbar,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_LAYOUT));
        // When an extra is missing, fixed default ids are used for the book and page, and 0 for
        // bookType.
        yearBookId = bundle.getLong("yearBookId",949L);
        bookType = bundle.getInt("bookType",0);
        yearBookPageId = bundle.getLong("yearBookPageId",46772L);
        showContent();
        viewFlipper = findViewById(R.id.vf_user_yearbook);
        // After recreation, caller_id and userYearBookId come back from onSaveInstanceState; on a
        // first start, caller_id is taken from the extras instead.
        if (savedInstanceState != null) {
            caller_id = savedInstanceState.getInt("caller_id");
            userYearBookId = savedInstanceState.getLong("userYearBookId");
        } else {
            caller_id = bundle.getInt("caller_id");
        }
        initViewModel();
        // Starts the chain of requests; the reply lands in the productDetail observer, which
        // initViewModel registers before this call.
        vmEditingFlow.getProductDetail();
    }

    /**
     * Initialize view model
     */
    private void initViewModel() {
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmEditingFlow.setProductIdAndType(yearBookId,bookType,false);
        vmEditingFlow.loadPageAndElementData();
        vmEditingFlow.productDetail().observe(this, productDetail -> {
            // A yearbook id of 0 counts as no book, so the screen closes without requesting the
            // page.
            if(productDetail.getYearbookId().longValue() != 0L) {
                this.productDetail=productDetail;
                logScreenViewEvent();
                vmEditingFlow.getPageDetail(yearBookPageId);
            }else {
                finish();
            }
        });

        // The master page id, page index and master template id are stored before
        // getMasterTemplateDetail runs, because that call reads them.
        vmEditingFlow.particularPageDetail().observe(this, pageDetail -> {
            this.pageDetail = pageDetail;
            masterTemplatePageId = pageDetail.getMasterYearbookPageId();
            pageIndex = pageDetail.getPageIndex();
            masterTemplateId = pageDetail.getMasterTemplateId();
            getMasterTemplateDetail();
        });

        vmEditingFlow.templateOptions().observe(this, datumList -> {
            // A null or empty list switches to the no-data view, whose go-back button finishes the
            // activity.
            if (datumList != null && !datumList.isEmpty()) {
                showContent();
                // Items replace the contents of the list that the adapter and applyDesign both
                // index. A tapped position therefore maps straight to a list entry.
                templateOptionList.clear();
                templateOptionList.addAll(datumList);
                if (!templateOptionList.isEmpty()) {
                    // A fresh adapter is built on every non-empty delivery, over the same list
                    // object.
                    binding.contentCL.rvChangeLayout.setHasFixedSize(true);
                    binding.contentCL.rvChangeLayout.setLayoutManager(new GridLayoutManager(this, 2));
                    binding.contentCL.rvChangeLayout.setNestedScrollingEnabled(false);
                    adChangePageLayout = new AdChangePageLayout(this, templateOptionList);
                    binding.contentCL.rvChangeLayout.setAdapter(adChangePageLayout);
                }
            } else {
                showNoData();
            }
        });

        // The wait dialog is closed first, since a failed template change leaves it showing. Only
        // a failure tagged GET_TEMPLATE_OPTION_LIST shows the full-screen no-internet view; any
        // other tag offers the retry dialog.
        vmEditingFlow.onNetError().observe(this, callerId->{
            dismissProgressDialog();
            if (callerId.equals("GET_TEMPLATE_OPTION_LIST")) {
                showNoInternetError();
            } else {
                showRetryDiloag();
            }
        });

        vmEditingFlow.masterTemplateDetail().observe(this,value->{
            String val="";
            Log.e(val,val);
        });

        // Reached after a template chosen in setLayoutOption is applied; RESULT_OK tells the
        // starting screen that the page changed.
        vmEditingFlow.changeTemplateSuccessfully().observe(this,value->{
            dialog.dismiss();
            setResult(RESULT_OK);
            finish();

        });
    }

    /**
     * Its onInputDialogClose callback repeats the options request with the stored page ids and
     * index, so productDetail must already be set. The negative callback adds nothing beyond the
     * default handling.
     */
    private void showRetryDiloag() {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag("GET_TEMPLATE_DETAIL")
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String radixtag) {
                        super.onInputDialogClose(dialog, radixtag);
                        vmEditingFlow.getTemplateOptionDetail(masterTemplatePageId,productDetail.getUserYearbookId(),pageIndex);
                    }

                    @Override
                    public void onDialogNegativeClick(DialogInterface dialog) {
                        super.onDialogNegativeClick(dialog);
                    }
                })
                .show();
    }

    /**
     * Runs when the page detail arrives and from onClick. It shows the loading view and asks for
     * the options, which are delivered to the templateOptions observer.
     */
    private void getMasterTemplateDetail() {
        showLoading();
        vmEditingFlow.getTemplateOptionDetail(masterTemplatePageId,productDetail.getUserYearbookId(),pageIndex);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The server-error retry button goes to this activity's onClick, which repeats the options
        // request.
        binding.serverErrorLayout.btnServerRetry.setOnClickListener(this);
        binding.noDataLayout.btnGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A tapped grid position is passed straight to applyDesign; long presses do nothing.
        binding.contentCL.rvChangeLayout.addOnItemTouchListener(new RecyclerTouchListener(this, binding.contentCL.rvChangeLayout, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                applyDesign(position);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

    }

    /**
     * For example, tapping an option whose template id is 120 sends "120". The request also
     * carries the page index and book id from pageDetail and the option's category id. The wait
     * dialog stays up until the success or net-error observer closes it.
     */
    public void setLayoutOption(com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum datum) {
        newTemplateId = datum.getTemplateId();
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        dialog.show();
        vmEditingFlow.getTemplateDetail(newTemplateId+"","M",pageDetail.getPageIndex(),pageDetail.getYearBookId(),datum.getCategoryId());
    }

    private void dismissProgressDialog() {
        dialog.dismiss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("caller_id", caller_id);
        outState.putLong("userYearBookId", userYearBookId);
    }

    /**
     * The position must lie within templateOptionList, which is the list the adapter shows.
     */
    public void applyDesign(int position) {
        setLayoutOption(templateOptionList.get(position));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        getMasterTemplateDetail();
    }
    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if(productDetail!=null){
            // The event name comes from a string resource, with {0} replaced by the book name for
            // bookType and {1} by the yearbook name. The null check skips the event while the book
            // has not loaded yet.
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_CHANGE_LAYOUT).replace("{0}", CommonUtils.getBookName(bookType)).replace("{1}",productDetail.getYearbookName()), this.getClass().getSimpleName());
        }
    }
}
