/*
 * Fragment that shows canvas orientation, size and extra-option lists, passes the user's choices
 * to a host listener and reloads the available options after each choice. onCreate reads the
 * product type and template id from the arguments and gets three view models. initViews binds the
 * three RecyclerView adapters, registers the LiveData observers, then asks vmPhotoPrintSize for
 * the sizes of productType. When sizes arrive, vmCanvas is asked for product options, wrap data
 * and, for type 13, orientations. Picking an orientation fills the size list, picking a size or
 * attribute reloads options with optHashMap, and a created print from either view model opens
 * AImageSelection.
 */
package com.lormevel.picsy.photoPrint.view;

import UI.DialogUtils;
import UI.RadixDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.viewModel.VMCanvas;
import com.lormevel.picsy.canvas.viewModel.VMCanvasImpl;
import com.lormevel.picsy.databinding.FAdditionOptionalCanvasBinding;
import com.lormevel.picsy.imagePickerModule.adapter.AdProductOption;
import com.lormevel.picsy.imagePickerModule.adapter.AdProductOptionList;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.adapter.ADCanvasImageOrientation;
import com.lormevel.picsy.photoPrint.adapter.AdCanvasPhotoPrintSize;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrint;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintImpl;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintSize;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintSizeImpl;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click callback for all three adapters it creates, so each adapter reports selections
 * straight back into this fragment.
 */
public class FAdditionalOptionsCanvas extends PicsyFragment implements AdCanvasPhotoPrintSize.SelectProductSize,
        ADCanvasImageOrientation.SelectImageOrientationType,
        AdProductOptionList.AdProductOptionListInterface {

    /**
     * Set from the "templateId" argument and passed unchanged to every vmCanvas request; stays 0
     * when no arguments are present.
     */
    long templateId = 0;
    /**
     * Set from the "type" argument; the value 13 switches the heading text and turns on the
     * orientation request.
     */
    int productType = 0;

    /**
     * Sizes of the current orientation, replaced in selectItemOrientation; selectItem walks it to
     * set the selected flags, so it does nothing to flags until an orientation has been picked.
     */
    List<ProductSize> productSizeList = new ArrayList<>();
    AdCanvasPhotoPrintSize adCanvasPhotoPrintSize;
    List<Attribute> imageWrapSizes = new ArrayList<>();
    long productId;
    int bookType;
    List<CanvasOrientation> canvasImageOrientations = new ArrayList<>();
    ADCanvasImageOrientation adCanvasImageOrientation;
    /**
     * Last orientation chosen, sent with the size in updateSelectedSize; null until
     * selectItemOrientation runs.
     */
    CanvasOrientation item;
    FAdditionOptionalCanvasBinding binding;
    AdProductOption adProductOption;
    FAdditionalOptionsCanvasInerface fAdditionalOptionsCanvasInerface;
    /**
     * Maps option id to chosen attribute id; sent with every fetchProductOption call and replaced
     * by the first value of each productOptions result.
     */
    HashMap<String, String> optHashMap = new HashMap<>();
    /**
     * Last size chosen; its size id goes to fetchProductOption, with -1 sent while it is null.
     */
    ProductSize preSelectedItem;
    /**
     * Holds the subscription of the latest size-flag pass; newCompositeDisposable does the same
     * for attribute-flag passes, so each new pass cancels the previous one before it can notify
     * the adapter.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    CompositeDisposable newCompositeDisposable = new CompositeDisposable();
    VMPhotoPrint viewModel;
    VMPhotoPrintSize vmPhotoPrintSize;
    VMCanvas vmCanvas;

    public void setListener(FAdditionalOptionsCanvasInerface fAdditionalOptionsCanvasInerface) {
        this.fAdditionalOptionsCanvasInerface = fAdditionalOptionsCanvasInerface;
    }

    /**
     * Callbacks the host registers through setListener; every call site checks for null, so the
     * fragment works without one.
     */
    public interface FAdditionalOptionsCanvasInerface {
        void updateSelectedSize(ProductSize item, CanvasOrientation productSize);

        void updateWrapSize(Attribute attribute);

        void additionalOptionSelected(Attribute attribute);

        void showData();

    }

    public FAdditionalOptionsCanvas() {
    }

    /**
     * Stores type and template id in the arguments bundle so onCreate can read them back after the
     * fragment is recreated.
     */
    @SuppressWarnings("deprecation")
    public static FAdditionalOptionsCanvas newInstance(int type, long template_id) {
        FAdditionalOptionsCanvas fragment = new FAdditionalOptionsCanvas();
        Bundle bundle_record = new Bundle();
        bundle_record.putInt("type", type);
        bundle_record.putLong("templateId", template_id);
        fragment.setArguments(bundle_record);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three view models are scoped to this fragment, so they live as long as it does and
        // are not shared with the activity.
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
        vmPhotoPrintSize = ViewModelProviders.of(this).get(VMPhotoPrintSizeImpl.class);
        vmCanvas = ViewModelProviders.of(this).get(VMCanvasImpl.class);
        if (getArguments() != null) {
            productType = getArguments().getInt("type");
            templateId = getArguments().getLong("templateId", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_addition_optional_canvas, container, false);
        binding.tvCanvasSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_CANVAS_SIZES));
        binding.tvPhotoSizes.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_SIZES));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Overrides the tvPhotoSizes text set in onCreateView, showing the orientation label
        // instead for product type 13.
        if (productType == 13) {
            binding.tvPhotoSizes.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_CANVAS_ORIENTATION));
        } else {
            binding.tvPhotoSizes.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_SIZES));
        }

    }

    @Override
    public void initViews() {
        super.initViews();
        bindAdapterList();
        observeViewModel();
        vmPhotoPrintSize.fetchProductSizeFormDb(productType, null);
    }

    private void bindAdapterList() {
        adCanvasPhotoPrintSize = new AdCanvasPhotoPrintSize(getPicsyActivity(), this);
        binding.rvCanvasPhotoSize.setHasFixedSize(false);
        binding.rvCanvasPhotoSize.setLayoutManager(new LinearLayoutManager(getPicsyActivity()));
        binding.rvCanvasPhotoSize.setAdapter(adCanvasPhotoPrintSize);

        // The orientation adapter starts with the current canvasImageOrientations list and is
        // later filled through addAll.
        adCanvasImageOrientation = new ADCanvasImageOrientation(getPicsyActivity(), this, canvasImageOrientations);
        binding.rvCanvasPhotoOrientation.setHasFixedSize(false);
        binding.rvCanvasPhotoOrientation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvCanvasPhotoOrientation.setAdapter(adCanvasImageOrientation);

        binding.rvDynamicOptions.setHasFixedSize(false);
        binding.rvDynamicOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        adProductOption = new AdProductOption(this, getActivity());
        binding.rvDynamicOptions.setAdapter(adProductOption);
    }

    private void observeViewModel() {
        vmPhotoPrintSize.getProductSize().observe(this, productSize -> {
            if (productSize.size() > 0) {
                // Only the first size's product id is used, and an empty size list starts no
                // request at all.
                vmCanvas.fetchProductOption(templateId, productSize.get(0).getProductId().intValue(), optHashMap, preSelectedItem != null ? preSelectedItem.getSize_id() : -1);
                vmCanvas.getWrapOptionData(productSize.get(0).getProductId(), templateId);
                if (productType == 13)
                    vmCanvas.canvasOrientation(productSize, templateId);
            }
        });
        // Both created-print observers open AImageSelection with the template, product and type
        // from the result, plus fromWhere 4 and isFromCreate true.
        viewModel.getCreatedPhotoPrint().observe(this, createBook -> {
            getPicsyActivity().startActivityWithFlagAndClose(AImageSelection.class, 33554432, "template_id", createBook.getTemplateId(), "productId", createBook.getProductId(), "productType", createBook.getPrdType(),
                    "fromWhere", 4, "isFromCreate", true);

        });

        vmCanvas.getCreatedPhotoPrint().observe(this, createBook -> {
            getPicsyActivity().startActivityWithFlagAndClose(AImageSelection.class, 33554432, "template_id", createBook.getTemplateId(), "productId", createBook.getProductId(), "productType", createBook.getPrdType(),
                    "fromWhere", 4, "isFromCreate", true);

        });


        // Reveals the size section only when at least one orientation came back, then tells the
        // host that data is ready.
        vmCanvas.canvasOrientationList().observe(this, canvasOrientation -> {
            adCanvasImageOrientation.addAll(canvasOrientation);
            canvasImageOrientations.clear();
            canvasImageOrientations = canvasOrientation;
            if (!canvasOrientation.isEmpty())
                binding.llCanvasSize.setVisibility(View.VISIBLE);
            if (fAdditionalOptionsCanvasInerface != null)
                fAdditionalOptionsCanvasInerface.showData();
        });
        // The pair carries the updated option map and the option rows; showData is called only
        // when there is at least one row.
        vmCanvas.productOptions().observe(this, optionsPair -> {
            optHashMap = optionsPair.first;
            adProductOption.replace(optionsPair.second);
            if (!optionsPair.second.isEmpty()) {
                if (fAdditionalOptionsCanvasInerface != null)
                    fAdditionalOptionsCanvasInerface.showData();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();

    }

    private void showInfoDialog() {
        DialogUtils.with(getPicsyActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_TITLE_INFO)).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK)).show();
    }

    @Override
    public void updateItem(ProductSize productSize) {
        preSelectedItem = productSize;
        if (fAdditionalOptionsCanvasInerface != null) {
            fAdditionalOptionsCanvasInerface.updateSelectedSize(productSize, item);
        }
        vmCanvas.fetchProductOption(templateId, productSize.getProductId().intValue(), optHashMap, preSelectedItem != null ? preSelectedItem.getSize_id() : -1);
    }

    @Override
    public void selectItem(ProductSize productSize, int position) {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        preSelectedItem = productSize;
        vmCanvas.fetchProductOption(templateId, productSize.getProductId().intValue(), optHashMap, preSelectedItem != null ? preSelectedItem.getSize_id() : -1);
        Observable.fromIterable(productSizeList).flatMap(size -> {
            size.setSelected(size.getSize_id() == productSize.getSize_id());
            return Observable.just(size);
        }).toList().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(productSizes -> {
            adCanvasPhotoPrintSize.notifyItemChanged(adCanvasPhotoPrintSize.getSelectedItemPosition(), "sizeUpdate");
            adCanvasPhotoPrintSize.notifyItemChanged(position, "sizeUpdate");
        }, Throwable::printStackTrace, () -> {
        }, disposable -> {
            // Adding to a disposed CompositeDisposable disposes the new subscription at once, so a
            // fresh container is made after a previous dispose.
            if (compositeDisposable == null || compositeDisposable.isDisposed()) {
                compositeDisposable = new CompositeDisposable();
            }
            compositeDisposable.add(disposable);
        });
        // Asks for the user's photo print for the chosen size; its result reaches the
        // getCreatedPhotoPrint observer, which opens image selection.
        viewModel.fetchUserPhotoPrint(preSelectedItem.getSize_id());
    }

    @Override
    public void selectItemOrientation(CanvasOrientation item, int position) {
        this.item = item;
        productSizeList = item.getProductSizeList();
        adCanvasPhotoPrintSize.replace(item.getProductSizeList());
        binding.rvCanvasPhotoOrientation.smoothScrollToPosition(position);
    }

    @Override
    public void selectedItem(Attribute attribute) {
        if (fAdditionalOptionsCanvasInerface != null)
            fAdditionalOptionsCanvasInerface.updateWrapSize(attribute);
    }

    @Override
    public void itemSelected(List<Attribute> attributes, Attribute attribute, int position) {
        if (newCompositeDisposable != null && !newCompositeDisposable.isDisposed()) {
            newCompositeDisposable.dispose();
        }
        if (fAdditionalOptionsCanvasInerface != null)
            fAdditionalOptionsCanvasInerface.additionalOptionSelected(attribute);
        optHashMap.put(attribute.getOptionId(), attribute.getAttributeId());

        if (preSelectedItem != null)
            vmCanvas.fetchProductOption(templateId, preSelectedItem.getProductId().intValue(), optHashMap, preSelectedItem != null ? preSelectedItem.getSize_id() : -1);
        // Flags only the attribute whose id equals the chosen one, then rebinds the row at
        // position with the "updateSize" payload.
        Observable.fromIterable(attributes).flatMap(optionalItem -> {
            optionalItem.setSelected(optionalItem.getAttributeId().equals(attribute.getAttributeId()));
            return Observable.just(optionalItem);
        }).toList().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(optionalItem -> {
            adProductOption.notifyItemChanged(position, "updateSize");
        }, Throwable::printStackTrace, () -> {
        }, disposable -> {
            if (newCompositeDisposable == null || newCompositeDisposable.isDisposed()) {
                newCompositeDisposable = new CompositeDisposable();
            }
            newCompositeDisposable.add(disposable);
        });
    }

    /**
     * Returns the size last set by selectItem or updateItem, or null if neither has run.
     */
    public ProductSize getSelectedItem() {
        return preSelectedItem;
    }
}
