/*
 * Fragment that lets the user pick a product size and product options and, for calendars, a start
 * month, with state held in a VMEditingFlow view model scoped to the activity. onCreate reads the
 * arguments written by newInstance. initViews then builds the three lists, starts the size, option
 * and paper-finish queries, and registers observers that refill the adapters. User taps come back
 * through the adapter callback interfaces. They update the two option maps and the chosen size,
 * then start new size or option queries, whose results arrive again through the observers. Callers
 * read the final choice through the public getters.
 */
package com.lormevel.picsy.imagePickerModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FYbSizeSelectionBinding;
import com.lormevel.picsy.imagePickerModule.adapter.AdProductOption;
import com.lormevel.picsy.imagePickerModule.adapter.AdProductOptionList;
import com.lormevel.picsy.imagePickerModule.adapter.AdSelectMonth;
import com.lormevel.picsy.imagePickerModule.adapter.AdYBSizeSelection;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.view.AChangeSizeAndStyle;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_16x12_NOT_AVAILABLE_WITH_SOFT_COVER;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_CALENDAR_PRINTING_STYLE;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_INTERNET_ERROR;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_IS_NOT_AVAILABLE_WITH;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_LBL_YES;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_NO;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_OK;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_PHOTO_CANVAS_SIZES;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_SELECT_START_MONTH;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_SORRY;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_TXT_SELECT_YB_BINDING;

public class FYbSizeSelection extends PicsyFragment implements AdYBSizeSelection.SelectProductSize, AdSelectMonth.AdSelectMonthInterface, AdProductOptionList.AdProductOptionListInterface {
    long userProductId;
    int productType;
    FYbSizeSelectionBinding binding;
    VMEditingFlow viewModel;
    AdYBSizeSelection adapter;
    AdSelectMonth adSelectMonth;
    /**
     * Starts true and is not changed anywhere in this class, so the getters report "Glossy" unless
     * something else changes the flag.
     */
    boolean isGlossy = true;
    /**
     * Set by selectItem(ProductSize) just before the availability check, and read when the
     * sizeIsAvailable result arrives.
     */
    ProductSize selectedProductSize;
    AdProductOption adProductOption;
    boolean isMaster;
    String coverType = "";
    /**
     * Maps option id to chosen attribute id. The productOptions observer replaces the whole map,
     * so later puts write into the map the view model last delivered.
     */
    HashMap<String, String> optHashMap = new HashMap<>();
    /**
     * Maps option id to the full chosen Attribute, and is passed into the size and option queries.
     */
    HashMap<String, Attribute> optionDetailHashMap = new HashMap<>();
    /**
     * Size reported through selectedItem(ProductSize). It scopes option queries and supplies
     * hideAttributes for the check in itemSelected. It stays null, sent as -1L, until a size is
     * reported.
     */
    ProductSize productSize;
    String voucherCode;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            productType = b.getInt("productType");
            userProductId = b.getLong("userProductId");
            voucherCode = b.getString("voucherCode");
            isMaster = b.getBoolean("isMaster");
            // Bundle.getString returns null for a missing key, so a bundle without "coverType"
            // replaces the "" default with null.
            coverType = b.getString("coverType");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * These keys must match the ones read in onCreate.
     */
    public static FYbSizeSelection newInstance(Long productId, int productType, boolean isMaster, String voucherCode, String coverType) {
        FYbSizeSelection fragment = new FYbSizeSelection();
        Bundle args = new Bundle();
        // productId is a boxed Long unboxed here, so a null id throws NullPointerException.
        args.putLong("userProductId", productId);
        args.putInt("productType", productType);
        args.putBoolean("isMaster", isMaster);
        args.putString("voucherCode", voucherCode);
        args.putString("coverType", coverType);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void initViews() {
        super.initViews();
        // The provider is keyed on the activity, so this fragment shares one view model instance
        // with anything else in that activity that asks for VMEditingFlowImpl.
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMEditingFlowImpl.class);
        // The product id, type and master flag must be set before the fetch calls below, which run
        // against that product.
        viewModel.setProductIdAndType(userProductId, productType, isMaster);
        viewModel.setVoucherCode(voucherCode);
        // The adapters must exist before observeViewModel, because its observers write into
        // adapter and adSelectMonth.
        bindSizeAdapter();
        binding.rvDynamicOptions.setHasFixedSize(false);
        binding.rvDynamicOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        adProductOption = new AdProductOption(this, getActivity());
        binding.rvDynamicOptions.setAdapter(adProductOption);


        viewModel.fetchProductSizeFormDb(optionDetailHashMap, -1L, coverType);
        // On first display productSize is still null, so options are fetched with -1L as the size
        // id.
        long sizeId = productSize != null ? productSize.getSize_id() : -1L;
        viewModel.fetchProductOption(optionDetailHashMap, coverType, sizeId, optHashMap);
        viewModel.whichPaperFinishSelected();
        // product type 1 is a calendar, which also needs a start month
        if (productType == 1) {
            binding.tvSelectSize.setText(MobileConstantUtility.getConstant_value(K_CALENDAR_PRINTING_STYLE));
            binding.clSelectStartMonth.setVisibility(View.VISIBLE);
            viewModel.getMonthDetail();
        } else {
            binding.tvSelectSize.setText(MobileConstantUtility.getConstant_value(K_PHOTO_CANVAS_SIZES));
            binding.clSelectStartMonth.setVisibility(View.GONE);
        }

        observeViewModel();

    }


    private void observeViewModel() {
        // Hidden until the size-list observer receives a non-empty list.
        binding.clSelectSize.setVisibility(View.GONE);
        viewModel.monthDetail().observe(getViewLifecycleOwner(), monthDetailList -> {
            adSelectMonth.replace(monthDetailList);

        });
        viewModel.sizeIsAvailable().observe(getViewLifecycleOwner(), isAvailable -> {
            if (isAvailable) {
                viewModel.updateAnyDataChangeFlag();
                // Relies on selectItem(ProductSize) having stored selectedProductSize before it
                // asked for this availability check.
                viewModel.updateSizeSelection(adapter.getItems(), selectedProductSize.getSize_id());
            } else {
                // On an unavailable size, a yes/no dialog is shown whose listener adds nothing to
                // the base close handling, so the selection is not applied.
                DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(K_LBL_YES)).setNegativeText(MobileConstantUtility.getConstant_value(K_NO)).setMessage(MobileConstantUtility.getConstant_value(K_16x12_NOT_AVAILABLE_WITH_SOFT_COVER)).setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String filePath) {
                        super.onInputDialogClose(dialog, filePath);

                    }

                }).show();
            }
        });
        viewModel.productOptions().observe(getViewLifecycleOwner(), productOptionDetailList -> {
            // first is the option-id-to-attribute-id map and second is the row list for the
            // options adapter.
            optHashMap = productOptionDetailList.first;
            adProductOption.replace(productOptionDetailList.second);
        });
        viewModel.getSelectedProductSizeList().observe(getViewLifecycleOwner(), productList -> {
            binding.clSelectSize.setVisibility(productList.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.replace(productList);
            viewModel.getBookInfoMessage();
            // Only these two host activity types are told to show their create view; any other
            // host is left alone.
            if (getPicsyActivity() instanceof AImagePickerNew) {
                ((AImagePickerNew) getPicsyActivity()).showCreateView();
            } else if (getPicsyActivity() instanceof AChangeSizeAndStyle) {
                ((AChangeSizeAndStyle) getPicsyActivity()).showCreateView();
            }
        });
        viewModel.errorType().observe(getViewLifecycleOwner(), errorType -> {
            // Only INTERNET_ERROR and SERVER_ERROR show a dialog; other error values are ignored.
            if (errorType.equals(CommonUtils.INTERNET_ERROR)) {
                showNoInternetErrorDialog(MobileConstantUtility.getConstant_value(K_INTERNET_ERROR));
            } else if (errorType.equals(CommonUtils.SERVER_ERROR)) {
                showNoInternetErrorDialog(MobileConstantUtility.getConstant_value(K_SOMETHING_WENT_WRONG_MSG));
            }
        });
    }

    /**
     * Used for both the internet and the server error message, with a single OK button.
     */
    private void showNoInternetErrorDialog(String errorMessage) {

        DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(K_OK)).setMessage(errorMessage).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String filePath) {
                super.onInputDialogClose(dialog, filePath);
            }
        }).show();

    }

    @Override
    public void setListener() {
        super.setListener();
    }

    private void bindSizeAdapter() {

        binding.rvSelectYbSize.setHasFixedSize(false);
        binding.rvSelectYbSize.setLayoutManager(new LinearLayoutManager(getPicsyActivity()));
        // The fragment is passed as the callback for size taps; productType is handed to the
        // adapter as well.
        adapter = new AdYBSizeSelection(this, productType);
        binding.rvSelectYbSize.setAdapter(adapter);

        binding.rvSelectMonth.setHasFixedSize(false);
        binding.rvSelectMonth.setLayoutManager(new LinearLayoutManager(getPicsyActivity()));
        adSelectMonth = new AdSelectMonth(this);
        binding.rvSelectMonth.setAdapter(adSelectMonth);

    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_yb_size_selection, container, false);
        // These are initial labels. For product type 1, initViews later replaces the size title
        // with the calendar label.
        binding.tvSelectStartMonth.setText(MobileConstantUtility.getConstant_value(K_SELECT_START_MONTH));
        binding.tvChooseBinding.setText(MobileConstantUtility.getConstant_value(K_TXT_SELECT_YB_BINDING));
        binding.tvSelectSize.setText(MobileConstantUtility.getConstant_value(K_PHOTO_CANVAS_SIZES));
        return binding.getRoot();
    }


    @Override
    public void selectItem(ProductSize productSize) {
        this.selectedProductSize = productSize;
        viewModel.checkSizeAvailableForSelectedOption(productSize, optionDetailHashMap);
    }

    @Override
    public void selectedItem(ProductSize productSize) {
        this.productSize = productSize;
        // Stores the size and reloads the options valid for it, passing -1L when the size is
        // cleared.
        viewModel.fetchProductOption(optionDetailHashMap, coverType, productSize == null ? -1L : productSize.getSize_id(), optHashMap);
    }

    public android.util.Pair<Long, String> getProductSizeAndType() {
        // The size id comes from the size adapter's own selection, not from selectedProductSize or
        // productSize.
        return android.util.Pair.create(adapter.getSelectedSizeId(), isGlossy ? "Glossy" : "Matte");
    }

    public Triplet<Long, String, MonthDetail> getProductSizeTypeAndMonth() {
        // Same pair as above plus the month selected in the month adapter, for calendar products.
        return Triplet.with(adapter.getSelectedSizeId(), isGlossy ? "Glossy" : "Matte", adSelectMonth.getSelectedMonth());
    }

    @Override
    public void selectItem(MonthDetail monthDetail) {
        viewModel.updateMonthSelection(monthDetail);
    }

    @Override
    public void itemSelected(List<Attribute> attributeList, Attribute item, int position) {
        // If the current size hides this attribute, an explanatory dialog is shown and the method
        // returns, leaving optHashMap unchanged. The message is the K_SORRY text, the attribute
        // label, the K_IS_NOT_AVAILABLE_WITH text and the size short label, joined by spaces.
        if (productSize != null && productSize.getHideAttributes().contains(item.getAttributeId())) {
            DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(K_OK)).setMessage(MobileConstantUtility.getConstant_value(
                    K_SORRY) + " " + item.getAttributeLabel() + " " + MobileConstantUtility.getConstant_value(
                    K_IS_NOT_AVAILABLE_WITH) + " " + productSize.getSizeShortLabel()).setListener(new DialogAdapter() {
                @Override
                public void onInputDialogClose(AlertDialog dialog, String filePath) {
                    super.onInputDialogClose(dialog, filePath);
                }
            }).show();

            return;
        }
        // Disposes any earlier selection stream still running, so an older tap cannot refresh the
        // row after this one.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();

        optHashMap.put(item.getOptionId(), item.getAttributeId());
        // The option map is updated and sent to the view model before the list is re-marked.
        viewModel.udpateOptionString(optHashMap);

        // mark only the chosen attribute as selected, then refresh its row
        Observable.fromIterable(attributeList)
                .flatMap(attribute -> {
                    // Mutates the attribute objects in place. For a list [A, B, C] with item B,
                    // only B ends up selected. The collected list is not used further.
                    attribute.setSelected(attribute.getAttributeId().equals(item.getAttributeId()));
                    return Observable.just(attribute);
                }).toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attributeList1 -> adProductOption.notifyItemChanged(position, "updateSize"), e -> e.printStackTrace(), () -> {
                }, disposable -> {
                    // A disposed CompositeDisposable disposes whatever is added to it, so a fresh
                    // one is created after the dispose above.
                    if (compositeDisposable == null || compositeDisposable.isDisposed())
                        compositeDisposable = new CompositeDisposable();
                    compositeDisposable.add(disposable);
                });
    }

    @Override
    public void selectedItem(Attribute item) {
        // Records the choice in both maps before the queries, because both queries read
        // optionDetailHashMap.
        optHashMap.put(item.getOptionId(), item.getAttributeId());
        optionDetailHashMap.put(item.getOptionId(), item);
        // Sizes are refetched with the current size id and an empty cover type. Options are then
        // reloaded against the same size.
        viewModel.fetchProductSizeFormDb(optionDetailHashMap, productSize == null ? -1L : productSize.getSize_id(), "");
        viewModel.fetchProductOption(optionDetailHashMap, coverType, productSize != null ? productSize.getSize_id() : -1L, optHashMap);

    }

    public HashMap<String, String> getSelectedOptions() {
        // Returns the fragment's own map, not a copy, so changes made by a caller are seen here.
        return optHashMap;
    }

}
