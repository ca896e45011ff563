/*
 * Shows a dialog that lists months from the editing-flow view model and lets the user either pick
 * a start month or go to the order instead. The host creates it with newInstance, then calls
 * setListener and setUserProductIdAndType before the view is built, because onViewCreated hands
 * the id and type to the view model and the click handlers call the listener. Month rows flow from
 * the view model's LiveData into the AdSelectMonth adapter, which reports taps back through
 * selectItem. Confirming hands the chosen month to the listener and closes; declining asks the
 * listener to open the order and closes.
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
import com.lormevel.picsy.imagePickerModule.adapter.AdSelectMonth;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DFChangeMonth extends DialogFragment implements AdSelectMonth.AdSelectMonthInterface {

    DfChangeMonthBinding binding;
    List<CoachMark> coachMarkList = new ArrayList<>();
    private Integer introId;
    DFChangeMonthInterface dfChangeMonthInterface;
    AdSelectMonth adSelectMonth;
    /**
     * Month last reported by the adapter through selectItem; on confirm it is overwritten with the
     * adapter's current selection before going to the listener.
     */
    MonthDetail item;
    VMEditingFlow vmEditingFlow;
    /**
     * Product id and type are passed to the view model in onViewCreated, so they stay 0 unless
     * setUserProductIdAndType ran before the view was created.
     */
    long userProductId;
    int productType;

    static DFChangeMonth newInstance() {
        return new DFChangeMonth();
    }

    public void setListener(DFChangeMonthInterface dfChangeMonthInterface) {
        this.dfChangeMonthInterface = dfChangeMonthInterface;
    }

    public void setUserProductIdAndType(long productId, int productType) {
        userProductId = productId;
        this.productType = productType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogTheme);
        // Scoped to this fragment, so the view model and its data live only as long as the dialog.
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.df_change_month, container, false);

        // Label texts are looked up by key in the app's constant table rather than taken from
        // string resources.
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
        adSelectMonth = new AdSelectMonth(this);
        binding.rvMonth.setAdapter(adSelectMonth);

        // The view model needs the id and type before getMonthDetail, which loads the months into
        // the LiveData observed below.
        vmEditingFlow.setProductIdAndType(userProductId, productType, true);
        vmEditingFlow.getMonthDetail();
        // Each delivery clears every row's selected flag before replacing the adapter data, so the
        // list opens with no month chosen.
        vmEditingFlow.monthDetail().observe(this, monthDetails -> {
            for (int i = 0; i < monthDetails.size(); i++) {
                monthDetails.get(i).setSelected(false);
            }
            adSelectMonth.replace(monthDetails);
        });


        Disposable disposableLblChangeMonth = RxView.clicks(binding.lblChangeMonth)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Confirming is blocked only when neither an earlier adapter callback nor the
                    // adapter's current selection supplies a month; the alert label then asks for
                    // a start month.
                    if (item == null && adSelectMonth.getSelectedMonth() == null) {
                        binding.lblAlert.setVisibility(View.VISIBLE);
                    } else {
                        binding.lblAlert.setVisibility(View.GONE);
                        // The adapter's current selection replaces the value stored by selectItem,
                        // and the listener must already be set or this call throws.
                        item = adSelectMonth.getSelectedMonth();
                        dfChangeMonthInterface.selectItem(item);
                        dismiss();
                    }

                }, Throwable::printStackTrace);

        Disposable disposableLblNoThanks = RxView.clicks(binding.lblNoThanks)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Declining sends the user to the order through the listener and closes
                    // without a month.
                    dfChangeMonthInterface.redirecToOrder();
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
            // Width is 90 percent of the screen width, truncated: for a 1080-pixel display that is
            // 972 pixels, while height follows the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = (int) (metrics.widthPixels * 0.9);

            //set width of view dialog
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The colour string parses to fully transparent, replacing the window's default background
        // behind the dialog layout.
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
    public void selectItem(MonthDetail monthDetail) {
        // Adapter callback that only stores the month for the confirm handler to check.
        item = monthDetail;
    }


    public interface DFChangeMonthInterface {
        void selectItem(MonthDetail monthDetail);

        void redirecToOrder();

    }
}
