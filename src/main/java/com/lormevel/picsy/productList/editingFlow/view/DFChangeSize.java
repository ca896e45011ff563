/*
 * Shows a dialog that lists product sizes for the user to pick, built on the same layout and
 * binding as the month dialog. The host calls setOptHashMap and setUserProductIdAndType before the
 * view exists, because onViewCreated passes both to the view model, which fetches the matching
 * sizes into LiveData that feeds the AdChangeSize adapter. Labels first get the month texts in
 * onCreateView and are then overwritten with size texts in onViewCreated, apart from the alert.
 * Neither button passes a result anywhere: confirming closes only once a size is selected, and
 * declining closes at once.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.pojo.CoachMark;
import com.lormevel.picsy.databinding.DfChangeMonthBinding;
import com.lormevel.picsy.imagePickerModule.adapter.AdChangeSize;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DFChangeSize extends DialogFragment implements AdChangeSize.AdChangeSizeInterface {

    DfChangeMonthBinding binding;
    List<CoachMark> coachMarkList = new ArrayList<>();
    private Integer introId;
    AdChangeSize adSelectMonth;
    MonthDetail item;
    VMEditingFlow vmEditingFlow;
    int productType;
    /**
     * Option attributes keyed by option id, filled by setOptHashMap and handed to fetchSizeList in
     * onViewCreated.
     */
    HashMap<String, Attribute> optHashMap = new HashMap<String, Attribute>();
    long userProductId;

    static DFChangeSize newInstance() {
        return new DFChangeSize();
    }

    public void setOptHashMap(HashMap<String, Attribute> optHashMap, Attribute colorAttribute) {
        // Clearing first makes each call replace the previous options; the colour attribute goes
        // in last, so with entries A and B and a colour whose option id is B, B is replaced and
        // the map still holds two entries. colorAttribute must not be null.
        this.optHashMap.clear();
        this.optHashMap.putAll(optHashMap);
        this.optHashMap.put(colorAttribute.getOptionId(), colorAttribute);

    }

    public void setUserProductIdAndType(long productId, int productType) {
        userProductId = productId;
        this.productType = productType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogTheme);

        // Scoped to this fragment, so this dialog has its own view model instance and LiveData.
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The texts set below are month texts; all but the alert are replaced with size texts in
        // onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.df_change_month, container, false);

        binding.lblChangeMonth.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHANGE_MONTH));
        binding.lblNoThanks.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GO_TO_ORDER));
        binding.lblTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHANGE_MONTH_ORDER_MSG));
        binding.lblAlert.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PLEASE_SELECT_START_MONTH));

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.rvMonth.setHasFixedSize(false);
        binding.rvMonth.setLayoutManager(new LinearLayoutManager(getActivity()));
        // adSelectMonth holds an AdChangeSize adapter that shows the size rows and reports taps
        // through selectItem.
        adSelectMonth = new AdChangeSize(this);
        binding.rvMonth.setAdapter(adSelectMonth);

        // These override the texts set in onCreateView, so the title and both buttons show size
        // wording while lblAlert keeps the start-month prompt.
        binding.lblTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOFT_COVER_OPTION_IS_NOT_AVAILABLE_WITH_16x12));
        binding.lblChangeMonth.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHANGE_SIZE));
        binding.lblNoThanks.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_THANKS));

        // The id and type must be set before fetchSizeList so the view model looks up sizes for
        // the right product.
        vmEditingFlow.setProductIdAndType(userProductId, productType, true);

        // fetchSizeList reads the option map, so setOptHashMap must run before the view is
        // created; results arrive through the LiveData observed next.
        vmEditingFlow.fetchSizeList(optHashMap);
        vmEditingFlow.getSelectedProductSizeList().observe(this, productSizes -> {
            // Every size is deselected on each delivery, so the list opens with nothing chosen and
            // the user must tap a row.
            for (int i = 0; i < productSizes.size(); i++) {
                productSizes.get(i).setSelected(false);
            }
            adSelectMonth.replace(productSizes);
        });
        vmEditingFlow.getMonthDetail();


        Disposable disposableLblChangeMonth = RxView.clicks(binding.lblChangeMonth)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // With no size selected in the adapter and no stored item, the alert appears
                    // and the dialog stays open; otherwise the alert is hidden and the dialog
                    // closes.
                    if (item == null && adSelectMonth.getSelectedMonth() == null) {
                        binding.lblAlert.setVisibility(View.VISIBLE);
                    } else {
                        binding.lblAlert.setVisibility(View.GONE);

                        dismiss();
                    }

                }, Throwable::printStackTrace);

        Disposable disposableLblNoThanks = RxView.clicks(binding.lblNoThanks)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The decline label only closes the dialog.
                    dismiss();
                }, Throwable::printStackTrace);

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Width is 90 percent of the screen width, truncated: a 720-pixel display gives 648
            // pixels, and height wraps the content.
            int width = (int) (metrics.widthPixels * 0.9);

            //set width of view dialog
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The colour string parses to fully transparent, so the window's default background does
        // not show behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

    }

    public void setCoachMarkList(List<CoachMark> coachMarkList) {
        this.coachMarkList = coachMarkList;

    }

    public void setIntroId(Integer introId) {
        this.introId = introId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void selectItem(ProductSize productSize) {
    }
}
