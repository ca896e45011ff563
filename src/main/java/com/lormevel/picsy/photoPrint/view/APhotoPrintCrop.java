/*
 * An activity screen where the user repositions and scales one photo-print element inside a crop
 * view, can rotate its mask or pick a wrap style, and then returns the edited element to the
 * caller. The element, its list position, product type, size id and an optional user record arrive
 * as intent extras. View models supply product and size data, and each emission calls adjustImage,
 * which configures and runs the crop view. Save, rotate and wrap each first copy the crop view's
 * offsets and scale into the element, and only when the crop passes the same bounds check.
 * Connectivity is watched while resumed so that a failed image load can be retried.
 */
package com.lormevel.picsy.photoPrint.view;

import View.RadixProgressDialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.Target;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.adapter.ADCanvasImageWrapping;
import com.lormevel.picsy.canvas.viewModel.VMCanvas;
import com.lormevel.picsy.canvas.viewModel.VMCanvasImpl;
import com.lormevel.picsy.databinding.APhotoPrintCropBinding;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.customview.PhotoPrintCropView;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditing;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditingImpl;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.*;

/**
 * Also serves as the wrap-option adapter's callback, so row taps on the wrapping list arrive in
 * selectItemWrapping and updateWrapSize.
 */
public class APhotoPrintCrop extends PicsyActivity implements ADCanvasImageWrapping.SelectImageWrappingType {
    /**
     * Request code for the image picker launched from the change-photo control; onActivityResult
     * only handles results carrying this code.
     */
    public static final int START_CHANGE_IMAGE = 101;
    APhotoPrintCropBinding binding;
    PhotoPrintElement itemDetail;
    VmPhotoPrintEditing viewModel;
    VMPhotoPrintGrid viewModelVmPhotoPrintGrid;
    /**
     * Index of the element in the caller's list, sent back unchanged with the edited element so
     * the caller knows which entry to replace.
     */
    int lisPosition;
    int productType;
    private RadixProgressDialog radixProgressDialog;
    ProductData productData;
    ProductSize productSize;
    long sizeId;
    ADCanvasImageWrapping imageWrappingAdapter;
    List<Attribute> imageWrapSizes = new ArrayList<>();
    VMCanvas vmCanvas;
    /**
     * Option id to attribute id, filled by selectItemWrapping and updateWrapSize; saveJson sends
     * it only for product type 13.
     */
    HashMap<String, String> optionHashMap = new HashMap<>();
    /**
     * Option key to attribute key, filled alongside optionHashMap and also passed to the grid view
     * model when the wrap style changes.
     */
    HashMap<String, String> optionStringHashMap = new HashMap<>();
    /**
     * Width in pixels that Glide uses when loading the quality badge; the height is left at the
     * image's original size.
     */
    int maxSize;
    /**
     * Quality level last shown in the badge, with 0 meaning none, so a repeated report of the same
     * level does not reload the badge.
     */
    int imageQuality;
    /**
     * Badge position reported by the crop view and applied to the badge's layout params by
     * setMargin.
     */
    float leftOffset, topOffset;
    PhotoPrintUser photoPrintUser;
    /**
     * Created in onResume and disposed in onPause, so each resume gets a fresh connectivity
     * subscription.
     */
    Disposable internetDisposable;
    /**
     * Set when the crop view reports a load error and cleared when it shows data; the connectivity
     * observer retries only while it is true.
     */
    boolean isError = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any of the labels below can be set.
        binding = DataBindingUtil.setContentView(this, R.layout.a_photo_print_crop);

        binding.lblRotate.setText(getConstant_value(K_ORIENTATION));
        binding.btnCancel.setText(getConstant_value(K_TXT_CANCEL));
        binding.lblChangePhoto.setText(getConstant_value(K_CHANGE_PHOTO));
        binding.btnSave.setText(getConstant_value(k_DONE));
        binding.lblWrap.setText(getConstant_value(K_WRAP_STYLE));
        viewModel = ViewModelProviders.of(this).get(VmPhotoPrintEditingImpl.class);
        viewModelVmPhotoPrintGrid = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
        vmCanvas = ViewModelProviders.of(this).get(VMCanvasImpl.class);
        maxSize = (int) getResources().getDimension(R.dimen.mediumthumbimagecolwidth);

        if (getIntent() != null) {
            // The element extra is dereferenced right below and in initViews, so callers must
            // always supply it.
            itemDetail = getIntent().getParcelableExtra("element");
            lisPosition = getIntent().getIntExtra("position", 0);
            productType = getIntent().getIntExtra("productType", 0);
            sizeId = getIntent().getLongExtra("sizeId", 0);
            // The user record is optional; when it is absent the field stays null and every later
            // use checks for null first.
            if (getIntent().getExtras().containsKey("photoPrintUser")) {
                photoPrintUser = getIntent().getParcelableExtra("photoPrintUser");
            }

            // A square mask looks the same after rotation, so the control is greyed and hidden.
            // The comparison truncates to whole numbers, so a 300.4 by 300.9 mask counts as
            // square.
            if (itemDetail.getMaskWidth().longValue() == itemDetail.getMaskHeight().longValue()) {
                binding.ivRotate.setColorFilter(getResources().getColor(R.color.secondary_profile_background));
                binding.lblRotate.setTextColor(getResources().getColor(R.color.secondary_profile_background));
                binding.llRotate.setVisibility(View.GONE);
            }

            // Product type 12 hides the whole icon row.
            binding.llIcons.setVisibility(productType == 12 ? View.GONE : View.VISIBLE);
            // The tracking text holds a {0} placeholder that is replaced by the book name for this
            // product type.
            CommonUtils.trackZohoUser(getConstant_value(K_ZOHO_PRINT_CROP_SCREEN).replace("{0}", CommonUtils.getBookName(productType)));


        } else {
            finish();
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (photoPrintUser != null)
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_EDITING).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", photoPrintUser.getCardName()), getClass().getSimpleName());
        else
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_CROP_WITHOUT_NAME).replace("{0}", CommonUtils.getBookName(productType)), getClass().getSimpleName());

    }

    @Override
    public void initViews() {
        super.initViews();
        // Non-cancellable wait dialog; it is dismissed when the crop view reports data or an
        // error, or when an updated element arrives from the grid view model.
        radixProgressDialog = new RadixProgressDialog(APhotoPrintCrop.this);
        radixProgressDialog.setCancelable(false);
        radixProgressDialog.setMessage(getConstant_value(K_LBL_TITLEMSG_PLEASEWAIT));
        radixProgressDialog.show();

        Drawable drawable = getResources().getDrawable(R.drawable.ic_done_white);
        int size = (int) getResources().getDimension(R.dimen.heart_icon_Size);
        // setCompoundDrawables draws with the bounds as given, so both icons are sized here to the
        // same square first.
        drawable.setBounds(0, 0, size, size);
        binding.btnSave.setCompoundDrawables(drawable, null, null, null);
        Drawable cancel = getResources().getDrawable(R.mipmap.ic_cancel_dialog);
        cancel.setBounds(0, 0, size, size);
        cancel.setTint(getResources().getColor(R.color.black));
        binding.btnCancel.setCompoundDrawables(cancel, null, null, null);
        // The pair's first value is the product data and its second the chosen size. adjustImage
        // reads quality settings from both, so it cannot draw correctly before this observer has
        // fired once.
        viewModel.productDetail().observe(this, productDetailSizeInfo -> {
            productData = productDetailSizeInfo.first;
            productSize = productDetailSizeInfo.second;
            adjustImage();
        });
        // The request is made after the observer is registered, so its answer is not missed.
        viewModel.getProductAndSizeInformation(productType, sizeId);
        viewModel.isJsonUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdated) {
                // A true value means the save finished: the edited element and its position go
                // back with RESULT_OK and the screen closes. A false value is ignored.
                if (isUpdated) {
                    Intent intent = new Intent();
                    intent.putExtra("updatedData", (Parcelable) itemDetail);
                    intent.putExtra("position", lisPosition);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                }
            }
        });

        // Emitted after a rotation or photo change; the new element replaces the current one, the
        // view is redrawn, and the dialog opened in onActivityResult is closed.
        viewModelVmPhotoPrintGrid.updatePhotoPrintElement()
                .observe(this, photoPrintElement -> {
                    this.itemDetail = photoPrintElement;
                    adjustImage();
                    radixProgressDialog.dismiss();
                });


        //Canvas wrapping set adapter
        binding.rvWrapping.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given the same list instance that this class keeps in sync when options
        // arrive.
        imageWrappingAdapter = new ADCanvasImageWrapping(this, imageWrapSizes);
        binding.rvWrapping.setHasFixedSize(false);
        binding.rvWrapping.setAdapter(imageWrappingAdapter);

        vmCanvas.wrapOptionList().observe(this, attributes -> {
            // The adapter is refreshed first, and then the local copy is replaced so
            // selectItemWrapping works on the latest options.
            imageWrappingAdapter.notifyList(attributes);
            imageWrapSizes.clear();
            imageWrapSizes.addAll(attributes);
        });

        // Same replacement and redraw as above, but this stream leaves the wait dialog alone.
        viewModelVmPhotoPrintGrid.updatePhotoPrintElementData()
                .observe(
                        this, photoPrintElement -> {
                            this.itemDetail = photoPrintElement;
                            adjustImage();
                        });
        // Wrap options are looked up by product type and the element's template id.
        vmCanvas.getWrapOptionData(productType, itemDetail.getTemplateId());


        // Only product type 13 logs an editing event for the template.
        if (productType == 13) {
            viewModelVmPhotoPrintGrid.logPhotoPrintEditingEvent(itemDetail.getTemplateId());
        }

    }

    @Override
    public void setListener() {
        super.setListener();

        // Each control's clicks are handled on the main thread, where view and element updates are
        // made.
        RxView.clicks(binding.btnSave)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    saveJson();
                });

        // Tapping the dimmed overlay behind the expanded wrap panel closes the panel.
        RxView.clicks(binding.rlFullView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    makeDefaultView();
                });
        RxView.clicks(binding.btnCancel)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Cancel goes through back handling, so no result is set and the caller
                    // receives the activity's default cancelled result.
                    onBackPressed();
                });


        RxView.clicks(binding.llChangePhoto)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The wrap panel is closed before the picker opens. The picker asks for a
                    // single image and gets the template id and product type, and its answer
                    // arrives in onActivityResult.
                    makeDefaultView();
                    startActivityForResult(AImageSelection.class, START_CHANGE_IMAGE, "isMultiple", true, "singleImage", true, "selectedPosition", 0, "template_id", itemDetail.getTemplateId(), "productType", productType, "fromWhere", 3, "productType", productType);

                });
        // The rotate listener is only attached for non-square masks, matching the control hidden
        // in onCreate.
        if(itemDetail.getMaskWidth().longValue() != itemDetail.getMaskHeight().longValue()) {
            RxView.clicks(binding.llRotate)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v -> {
                        // No drawable means the image has not loaded yet, so there is nothing to
                        // commit and a toast is shown instead.
                        if (binding.imageCrop.getDrawable() != null) {
                            binding.imageCrop.isRightPerfect();
                            // The crop is accepted when both offsets are no lower than -5, a small
                            // tolerance past the edge, and the view reports the right and bottom
                            // edges as fitting. For example, cropX of -3 passes and -6 fails.
                            if (binding.imageCrop.getCropX() >= -5 && binding.imageCrop.getCropY() >= -5 && binding.imageCrop.isRightPerfect() && binding.imageCrop.isBottomPerfect()) {
                                itemDetail.setCropX((double) binding.imageCrop.getCropX());
                                itemDetail.setCropY((double) binding.imageCrop.getCropY());
                                // The previous scale is kept so width and height can be shrunk by
                                // the same factor the scale grows by, keeping the printed size
                                // fixed.
                                float prevScaleX = itemDetail.getScaleX().floatValue();
                                float prevScaleY = itemDetail.getScaleY().floatValue();
                                itemDetail.setScaleY(itemDetail.getScaleY() * binding.imageCrop.getScaleY());
                                itemDetail.setScaleX(itemDetail.getScaleX() * binding.imageCrop.getScaleX());
                                // For example, width 100 at scaleX 2 with a view scale of 1.5
                                // gives scaleX 3 and width 100*2/3, about 66.7, so width times
                                // scale stays 200.
                                itemDetail.setWidth(itemDetail.getWidth() * prevScaleX / itemDetail.getScaleX());
                                itemDetail.setHeight(itemDetail.getHeight() * prevScaleY / itemDetail.getScaleY());
                                itemDetail.setImageQuality(binding.imageCrop.getImageQuality());
                                makeDefaultView();
                                if (photoPrintUser != null) {
                                    // A mask taller than it is wide sets the landscape title on
                                    // the user record; any other mask sets the portrait title.
                                    if (itemDetail.getMaskHeight() > itemDetail.getMaskWidth()) {
                                        photoPrintUser.setShape(getConstant_value(K_LANDSCAPE_TITLE));
                                    } else {
                                        photoPrintUser.setShape(getConstant_value(K_POTRAIT_TITLE));
                                    }
                                }
                                // The label is refreshed before the view model rotates the
                                // element; the rotated element comes back through
                                // updatePhotoPrintElement.
                                updateBookInfo();
                                viewModelVmPhotoPrintGrid.changeRotation(itemDetail, itemDetail.getTemplateId());

                            } else {
                                toast(getConstant_value(K_IMAGE_NOT_SET_PROPER), Toast.LENGTH_SHORT);
                            }
                        } else {
                            toast(getConstant_value(K_IMAGE_NOT_SET_PROPER), Toast.LENGTH_SHORT);
                        }

                    });
        }

        RxView.clicks(binding.llWrap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {

                    // Same load check, bounds check and commit as the rotate handler, so opening
                    // the wrap panel never loses the current crop.
                    if (binding.imageCrop.getDrawable() != null) {
                        binding.imageCrop.isRightPerfect();

                        if (binding.imageCrop.getCropX() >= -5 && binding.imageCrop.getCropY() >= -5 && binding.imageCrop.isRightPerfect() && binding.imageCrop.isBottomPerfect()) {
                            itemDetail.setCropX((double) binding.imageCrop.getCropX());
                            itemDetail.setCropY((double) binding.imageCrop.getCropY());
                            float prevScaleX = itemDetail.getScaleX().floatValue();
                            float prevScaleY = itemDetail.getScaleY().floatValue();
                            itemDetail.setScaleY(itemDetail.getScaleY() * binding.imageCrop.getScaleY());
                            itemDetail.setScaleX(itemDetail.getScaleX() * binding.imageCrop.getScaleX());
                            itemDetail.setWidth(itemDetail.getWidth() * prevScaleX / itemDetail.getScaleX());
                            itemDetail.setHeight(itemDetail.getHeight() * prevScaleY / itemDetail.getScaleY());
                            itemDetail.setImageQuality(binding.imageCrop.getImageQuality());
                            // Redraws the crop view from the values just committed before the
                            // panel is toggled.
                            adjustImage();
                            // Acts as a toggle: an open panel is closed, and a closed one is reset
                            // and then opened with the wrap control highlighted.
                            if (binding.expandWrappingImg.isExpanded()) {
                                makeDefaultView();
                            } else {
                                // The reset runs first so the highlight colours set next are not
                                // overwritten.
                                makeDefaultView();
                                binding.expandWrappingImg.expand();
                                binding.rlFullView.setVisibility(View.VISIBLE);
                                binding.llWrap.setBackgroundColor(getResources().getColor(R.color.lightestGray));
                                binding.lblWrap.setTextColor(getResources().getColor(R.color.pinkColor));
                                binding.ivWrap.setColorFilter(getResources().getColor(R.color.pinkColor));
                            }
                        } else {
                            toast(getConstant_value(K_IMAGE_NOT_SET_PROPER), Toast.LENGTH_SHORT);
                        }
                    } else {
                        toast(getConstant_value(K_IMAGE_NOT_SET_PROPER), Toast.LENGTH_SHORT);
                    }
                });


    }

    /**
     * Returns the screen to its resting state: wrap panel collapsed, overlay hidden, and the wrap
     * control back to its normal text, icon and background colours.
     */
    private void makeDefaultView() {
        binding.expandWrappingImg.collapse();
        binding.rlFullView.setVisibility(View.GONE);
        changeTextColor(new TextView[]{binding.lblWrap}, getResources().getColor(R.color.editing_text_color));
        changeImageTint(new ImageView[]{binding.ivWrap}, getResources().getColor(R.color.editing_text_color));
        changeLayoutColor(new LinearLayout[]{binding.llWrap}, getResources().getColor(R.color.white));
    }

    private void changeTextColor(TextView[] textViews, int color) {
        // Null entries are skipped here; the two helpers below have no such check, so their arrays
        // must hold only non-null views.
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
    }

    private void changeImageTint(ImageView[] imageViews, int color) {
        for (ImageView imageView : imageViews) {
            imageView.setColorFilter(color);
        }
    }

    private void changeLayoutColor(LinearLayout[] linearLayouts, int color) {
        for (LinearLayout linearLayout : linearLayouts)
            linearLayout.setBackgroundColor(color);
    }

    /**
     * Commits the crop with the same check and arithmetic as rotate and wrap, then asks the view
     * model to save. Completion is reported through isJsonUpdated, which returns the result and
     * closes the screen.
     */
    private void saveJson() {
        Log.e("Issueeeee", "saveJson   X1 :- " + binding.imageCrop.getCropX() + " --- " + binding.imageCrop.getPanZoomX1() + " Y1 :-  " + binding.imageCrop.getCropY() + " --- " + binding.imageCrop.getPanZoomY1() );
        if (binding.imageCrop.getDrawable() != null) {
            binding.imageCrop.isRightPerfect();
            if (binding.imageCrop.getCropX() >= -5 && binding.imageCrop.getCropY() >= -5 && binding.imageCrop.isRightPerfect() && binding.imageCrop.isBottomPerfect()) {
                itemDetail.setCropX((double) binding.imageCrop.getCropX());
                itemDetail.setCropY((double) binding.imageCrop.getCropY());
                float prevScaleX = itemDetail.getScaleX().floatValue();
                float prevScaleY = itemDetail.getScaleY().floatValue();
                itemDetail.setScaleY(itemDetail.getScaleY() * binding.imageCrop.getScaleY());
                itemDetail.setScaleX(itemDetail.getScaleX() * binding.imageCrop.getScaleX());
                itemDetail.setWidth(itemDetail.getWidth() * prevScaleX / itemDetail.getScaleX());
                itemDetail.setHeight(itemDetail.getHeight() * prevScaleY / itemDetail.getScaleY());
                itemDetail.setImageQuality(binding.imageCrop.getImageQuality());
                // Product type 13 also sends the chosen wrap options; every other type saves only
                // the element.
                if (productType != 13) {
                    Log.e("updateJson", "updateJson crop");
                    viewModel.updateJson(itemDetail, 0);

                } else {
                    viewModel.updateJsonWithSizeAndWrap(itemDetail, 0, optionHashMap, optionStringHashMap);

                }
            } else {
                toast(getConstant_value(K_IMAGE_NOT_SET_PROPER), Toast.LENGTH_SHORT);
            }
        } else {
            toast(getConstant_value(K_IMAGE_NOT_SET_PROPER), Toast.LENGTH_SHORT);
        }

    }

    /*set the data for the imageCropview*/
    private void adjustImage() {
        // Wrapping applies only when the product type supports it and the element's wrap value is
        // exactly "image_wrap". An element with no wrap value would fail on equals here.
        boolean isWrappingNeeded = CommonUtils.isWrappingNeeded(productType) && itemDetail.getWrap().equals("image_wrap");
        // The builder calls below only collect settings; execute at the end loads the image and
        // starts reporting through the listener.
        binding.imageCrop.setFragmentContext(APhotoPrintCrop.this)
                .setImageurl(itemDetail.getSrc())
                .setThumbImage(itemDetail.getSrc())
                .setFromgallery(false)
                .setScalex(itemDetail.getScaleX())
                .setDummyCropViewForUser(isWrappingNeeded ? itemDetail.getWrapThickness() / itemDetail.getScaleX().doubleValue() : 0.0, isWrappingNeeded ? itemDetail.getWrapThickness() / itemDetail.getScaleX().doubleValue() : 0.0)
                .setImageQualityCheckerEnabled(productData.getQualityEnabled())

                .setMaxDpi(productType == 13 ? productSize.getQualityMaxDpi() : productData.getQualityMaxDpi())
                .setMinDpi(productType == 13 ? productSize.getQualityMinDpi() : productData.getQualityMinDpi())

                .setScaleY(itemDetail.getScaleY().doubleValue())
                .setActualMaskWidthAndCropWidth(itemDetail.getWidth() * itemDetail.getScaleX(), itemDetail.getWidth())
                .setMaskHeightWidht(itemDetail.getHeight(), itemDetail.getWidth())
                .setFilterName(itemDetail.getFilterName())/*calculate here*/
                .calculateImageHeightWidth(
                        itemDetail.getCropX().floatValue(),
                        itemDetail.getWidth().floatValue(),
                        itemDetail.getCropY().floatValue(),
                        itemDetail.getHeight().floatValue(),
                        itemDetail.getEh().floatValue(),
                        itemDetail.getEw().floatValue(),
                        itemDetail.getScaleX().floatValue(),
                        itemDetail.getScaleY().floatValue(),
                        itemDetail.getWidth().floatValue() * itemDetail.getScaleX().floatValue(),
                        itemDetail.getHeight().floatValue() * itemDetail.getScaleY().floatValue())
                .setOrignalWidth(itemDetail.getOriImageWidth())
                .setOrignalHeight(itemDetail.getOriImageHeight())

                .setDeviceDPI(getResources().getDisplayMetrics().densityDpi)
                .setListener(new PhotoPrintCropView.GestureWithCropImageViewListener() {
                    @Override
                    public void showData() {
                        if (radixProgressDialog != null && radixProgressDialog.isShowing())
                            radixProgressDialog.dismiss();
                        Log.e("margin", "ShowData");
                        isError = false;
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void showError(String message) {

                        if (radixProgressDialog != null && radixProgressDialog.isShowing())
                            radixProgressDialog.dismiss();
                        isError = true;
                    }

                    @Override
                    public void showImageQualityData(int quality) {
                        setMargin();
                        if (itemDetail.getOriImageWidth().doubleValue() != 0.0) {
                            if (quality != imageQuality && quality == ImageQualityChecker.QUALITY_HIGH) {
                                setMargin();
                                imageQuality = quality;
                                binding.imageCrop.updateRectStorkeColor(getResources().getColor(R.color.completed_color), quality);
                                binding.ivQuality.setVisibility(View.VISIBLE);
                                // The badge image source is read from stored preferences under a
                                // key for each level.
                                GlideApp.with(APhotoPrintCrop.this).load(CommonUtils.fetchImageFromPref("perfect_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL)
                                        .into(binding.ivQuality);

                            } else if (quality != imageQuality && quality == ImageQualityChecker.QUALITY_MED) {
                                setMargin();
                                imageQuality = quality;
                                binding.imageCrop.updateRectStorkeColor(getResources().getColor(R.color.colorMedium), quality);
                                binding.ivQuality.setVisibility(View.VISIBLE);
                                GlideApp.with(APhotoPrintCrop.this).load(CommonUtils.fetchImageFromPref("medium_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL)
                                        .into(binding.ivQuality);

                            } else if (quality != imageQuality && quality == ImageQualityChecker.QUALITY_POOR) {
                                setMargin();
                                imageQuality = quality;
                                binding.imageCrop.updateRectStorkeColor(getResources().getColor(R.color.colorPrimaryDark), quality);
                                binding.ivQuality.setVisibility(View.VISIBLE);
                                GlideApp.with(APhotoPrintCrop.this).load(CommonUtils.fetchImageFromPref("low_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL)
                                        .into(binding.ivQuality);


                            }
                        } else {
                            binding.ivQuality.setVisibility(View.GONE);
                            imageQuality = 0;
                            binding.imageCrop.updateRectStorkeColor(getResources().getColor(R.color.white), 0);
                        }
                    }

                    @Override
                    public void displayQualityViewSize(float left, float top) {
                        leftOffset = left;
                        topOffset = top;
                        Log.e("margin", "" + left + " ---- " + top);
                        setMargin();
                        Log.e("margin after", "" + ((RelativeLayout.LayoutParams) binding.ivQuality.getLayoutParams()).leftMargin + " ---- " + ((RelativeLayout.LayoutParams) binding.ivQuality.getLayoutParams()).topMargin);

                    }
                })
                .execute();
    }

    /**
     * Rounds the stored offsets to whole pixels; for example, 12.5 becomes 13. The badge must sit
     * in a RelativeLayout for the cast to succeed.
     */
    private void setMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivQuality.getLayoutParams();
        layoutParams.leftMargin = Math.round(leftOffset);
        layoutParams.topMargin = Math.round(topOffset);
        binding.ivQuality.setLayoutParams(layoutParams);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with extras from the image picker is handled; anything else
        // leaves the element unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == START_CHANGE_IMAGE) {
                if (data != null && data.getExtras() != null) {
                    // The dialog stays up until updatePhotoPrintElement delivers the element with
                    // the new image.
                    radixProgressDialog.show();
                    // The final flag is true for every product type except 13.
                    viewModelVmPhotoPrintGrid.changeImageData(data.getExtras(), itemDetail, productType, productType != 13);
                }

            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops watching connectivity while the screen is not in front; onResume subscribes again.
        if (internetDisposable != null && !internetDisposable.isDisposed())
            internetDisposable.dispose();

    }


    @Override
    protected void onResume() {
        super.onResume();
        checkNetwrokAvailability();
    }

    /**
     * Watches connectivity on an IO thread and handles results on the main thread. When the
     * network is available after a failed load, the crop view runs again with the settings it
     * already has.
     */
    private void checkNetwrokAvailability() {
        internetDisposable = ReactiveNetwork
                .observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    if (connectivity.available() && isError) {
                        binding.imageCrop.execute();
                    }
                });
    }

    /*Select the wrapping style either image wrap or content wrap and also update the data for the canvas*/
    @Override
    public void selectItemWrapping(final Attribute wrapSize) {
        // Choosing the option that is already selected does nothing. Otherwise the choice is
        // recorded in both maps and sent to the grid view model, and the selection flags are
        // rebuilt.
        if (wrapSize.isSelected()) return;
        optionHashMap.put(wrapSize.getOptionId(), wrapSize.getAttributeId());
        optionStringHashMap.put(wrapSize.getOptionKey(), wrapSize.getKey());
        viewModelVmPhotoPrintGrid.updateWrapStyle(itemDetail, optionStringHashMap);
        Observable.fromIterable(imageWrapSizes)
                .map(wrapSize1 -> {
                    // Exactly one entry ends up selected: the one whose key matches. With keys a,
                    // b and c, choosing b marks only b.
                    if (wrapSize.getKey().equals(wrapSize1.getKey()))
                        wrapSize1.setSelected(true);
                    else
                        wrapSize1.setSelected(false);
                    return wrapSize1;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(System.out::println)
                .toList()
                .subscribe(wrapSize1 -> {
                    // The adapter gets the relabelled list, and the field then points to that list
                    // for the next selection.
                    imageWrappingAdapter.addAll(wrapSize1);
                    imageWrapSizes.clear();
                    this.imageWrapSizes = wrapSize1;
                });
    }

    /**
     * Stores the chosen wrap option's id and label on the user record when one exists, refreshes
     * the summary label, records the choice in both maps, and scrolls the list to the chosen row.
     */
    @Override
    public void updateWrapSize(final Attribute wrapSize, final int position) {
        if (photoPrintUser != null) {
            photoPrintUser.setWrapOptionId(wrapSize.getOptionId());
            photoPrintUser.setWrapOptionName(wrapSize.getAttributeLabel());
        }
        updateBookInfo();
        optionHashMap.put(wrapSize.getOptionId(), wrapSize.getAttributeId());
        optionStringHashMap.put(wrapSize.getOptionKey(), wrapSize.getKey());
        binding.rvWrapping.smoothScrollToPosition(position);

    }

    /**
     * Builds the summary text from the shape and the wrap option name, joined by " | " only when
     * both are present. For example, shape A with wrap B gives "A | B", one value alone is shown
     * by itself, and neither gives an empty label. Nothing happens without a user record.
     */
    private void updateBookInfo() {
        if (photoPrintUser != null) {
            String textName = "";
            if (!TextUtils.isEmpty(photoPrintUser.getShape())) {
                textName = "" + photoPrintUser.getShape();
            }
            if (!TextUtils.isEmpty(photoPrintUser.getWrapOptionName())) {


                if (!TextUtils.isEmpty(textName)) {
                    textName += " | ";
                }
                textName += photoPrintUser.getWrapOptionName();
            }
            binding.lblWrapStyle.setText(textName);
        }
    }

}
