/*
 * Edits one element of a product page, either a text block or an image block. The element comes in
 * through the arguments Bundle built by newInstance. onCreate keeps a cloned copy of it as the
 * baseline that saves compare against. For images, ivImageEditing is the interactive editor shown
 * while editing, and ivCropImageView is the read-only preview shown otherwise. Editing streams go
 * through a VMEditingFlow scoped to the activity, so each observer first checks that an event
 * belongs to this element. A save copies the edited state onto element, notifies the view model
 * and the host activity, then re-clones the baseline.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import View.RadixProgressDialog;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.view.DFCoachMark;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMark;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMarkImpl;
import com.lormevel.picsy.databinding.FProductPageElementEditingBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.SwapImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.BitmapEditing;
import com.lormevel.picsy.productList.editingFlow.view.views.GestureWithCropImageView;
import com.lormevel.picsy.productList.editingFlow.view.views.OfflineEdittingGestureWithCropImageView;
import com.lormevel.picsy.productList.editingFlow.view.views.TransformImageView;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import java.util.concurrent.TimeUnit;

public class FProductPageElementEditing extends PicsyFragment implements TransformImageView.ScaleInterface, OfflineEdittingGestureWithCropImageView.ErrorListener {
    /**
     * Inflated in onCreateView; every view access below assumes the view has been created.
     */
    FProductPageElementEditingBinding binding;

    /**
     * Working copy of the page element; saves and resets write into it directly.
     */
    Element element;
    /**
     * Snapshot of element at creation and after each successful save; updateImageElementDetail and
     * onSaveClick diff the editors against it to decide whether anything changed.
     */
    Element actualElement;
    int productType;

    VMEditingFlow vmEditingFlow;

    UserData yearBookDetail;
    /**
     * Scale read from the element in onCreate and passed to both image views.
     */
    double scaleX;

    FProductPageElementEditingInterface fProductPageElementEditingInterface;
    int maxSize;
    /**
     * Last quality level shown by the editor's badge, so a repeated report of the same level is
     * not animated again; populateData sets it to -1 and the no-image case resets it to 0.
     */
    int imageQuality = 0;

    ValueAnimator colorAnimation;
    /**
     * Overwritten in onCreate from the "yearBookId" argument, which defaults to 0 when absent.
     */
    long userYearBookId = 949;


    /**
     * Initial mode applied by populateData through onEditClick.
     */
    boolean isEdit = false;
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues().create();

    /**
     * Image id that goes with the currently displayed photo; it can change on swap or reset before
     * element itself is updated, and updateImageElementDetail writes it back.
     */
    String imageId;
    boolean isInEdit = false;
    /**
     * Tracked alongside imageId for the same reason and copied onto element when a save succeeds.
     */
    boolean isGoogleImage;

    VmCoachMark vmCoachMark;
    /**
     * Set by fromGallery and consumed by the first showLoading callback, so only a gallery pick
     * shows the blocking dialog.
     */
    boolean isFromGallery = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.f_product_page_element_editing, container, false);
        // The hint text comes from server-driven constants rather than string resources.
        binding.tvHintTapToEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_TAP_TO_EDIT_TEXT));
        KeyboardUtil.hideKeyboard(getActivity(), binding.txtElementText);
        // The progress dialog is created together with the view, so showDialog and
        // dismissProgressDialog do nothing before the view exists.
        dialog = new RadixProgressDialog(getActivity());
        return binding.getRoot();
    }

    private void initViewModel() {
        // The editing view model is scoped to the activity, so every element fragment in that
        // activity shares it and sees the same events. The coach-mark model is scoped to this
        // fragment only.
        vmEditingFlow = ViewModelProviders.of(getActivity()).get(VMEditingFlowImpl.class);
        vmCoachMark = ViewModelProviders.of(this).get(VmCoachMarkImpl.class);
        // Each intro id the coach-mark model emits is shown as a child dialog of this fragment.
        vmCoachMark.wantToDisplayHint().observe(this, introId -> DFCoachMark.newInstance(introId).show(getChildFragmentManager(), DFCoachMark.class.getSimpleName()));
        // Uses the year book id stored on the element, not the "yearBookId" argument, together
        // with the product type read in onCreate.
        vmEditingFlow.setProductIdAndType(element.getYearBookId(), productType, false);
        vmEditingFlow.resetToDefault().observe(this, imageUrl -> {
            binding.pbLoadingImage.setVisibility(View.GONE);
            // The reset stream is shared by all element fragments, so only the one whose image id
            // matches reverts to its placeholder.
            if (imageUrl != null && element != null && element.getImageId().equals(imageUrl)) {
                setToDefaultImage();
            }
        });
        vmEditingFlow.updateImageUrl().observe(this, data -> {
            binding.pbLoadingImage.setVisibility(View.GONE);
            // value0 carries the image id used for matching, value1 the new thumbnail and value2
            // the new image URL. Both views reload from that URL and the host refreshes the page
            // thumbnail.
            if (data.getValue0() != null && element != null && element.getImageId() != null && element.getImageId().equals(data.getValue0())) {
                element.setText(data.getValue2());
                element.setThumbImage(data.getValue1());
                binding.ivImageEditing.setImageurl(element.getText()).execute();
                binding.ivCropImageView.setImageurl(element.getText()).execute();
                fProductPageElementEditingInterface.reloadImage(element.getPageIndex(), element.getIndex(), element.getText());
            }
        });

        vmEditingFlow.productAndSizeDetail().observe(this, data -> {
            yearBookDetail = data.first;
            // Both views receive the same DPI limits, scale factor and enable flag from the
            // product configuration, so the editor and the preview grade image quality the same
            // way.
            binding.ivImageEditing.setMinDpi(yearBookDetail.getConfig().getImageQuality().getMinDpi())
                    .setScaleFactor(data.second.getScaleX()).setMaxDpi(yearBookDetail.getConfig().getImageQuality().getMaxDpi())
                    .setImageQualityCheckerEnabled(yearBookDetail.getConfig().getImageQuality().isEnabled());
            binding.ivCropImageView.setMinDpi(yearBookDetail.getConfig().getImageQuality().getMinDpi())
                    .setScaleFactor(data.second.getScaleX()).setMaxDpi(yearBookDetail.getConfig().getImageQuality().getMaxDpi())
                    .setImageQualityCheckerEnabled(yearBookDetail.getConfig().getImageQuality().isEnabled());
        });

        vmEditingFlow.postElementIndex().observe(this, data -> {
            // The element key is the page index and element index joined as decimal text and
            // parsed as a long. For example, page 2 and index 5 give "25", which is 25. Only the
            // fragment whose key matches the posted index starts listening to editing streams.
            if (Long.parseLong(element.getPageIndex() + "" + element.getIndex()) == data)
                registerEditingObserver();
        });
    }

    private void loadImage() {
        // Any block type other than "image" is treated as text, and its text is loaded as is.
        boolean isTextBlock = !element.getBlocktype().equals("image");
        boolean isDefaultImage = element.getText().equals(element.getDefaultImageUrl());
        String defaultLandscapeImage = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");
        String defaultImagePath;
        // The placeholder follows the frame shape: a frame narrower than it is tall uses the
        // portrait placeholder, and a square or wider frame uses the landscape one. Both are read
        // from preferences and fall back to an empty string.
        if (element.getW() < element.getH())
            defaultImagePath = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
        else
            defaultImagePath = defaultLandscapeImage;
        String textOrDefaultImage;
        if (isTextBlock || !isDefaultImage) {
            textOrDefaultImage = element.getText();
        } else {
            textOrDefaultImage = defaultImagePath;
        }
        // BitmapEditing applies the element's own settings to the decoded bitmap. Both listener
        // methods return false, so Glide still handles failures and delivery itself.
        GlideApp.with(this).load(textOrDefaultImage).transform(new BitmapEditing(element)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).diskCacheStrategy(element.getText().startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(binding.ivCropImageView);
    }


    /**
     * Removes every editing observer this fragment registered, so events for other elements stop
     * reaching it. Any stream added to registerEditingObserver must also be removed here.
     */
    private void unregisterEditingObserver() {
        vmEditingFlow.isImageUploadedOnServer().removeObservers(this);
        vmEditingFlow.updateFilter().removeObservers(this);
        vmEditingFlow.newSwapImageSelected().removeObservers(this);
        vmEditingFlow.updateImageTranslate().removeObservers(this);
        vmEditingFlow.updateImageScale().removeObservers(this);
        vmEditingFlow.updateImageScaleFromCenter().removeObservers(this);
        vmEditingFlow.updateElementToOriginal().removeObservers(this);
        vmEditingFlow.imageToWrapCropBounds().removeObservers(this);
        vmEditingFlow.updateElement().removeObservers(this);
        vmEditingFlow.swapImageSelected().removeObservers(this);
        vmEditingFlow.resetToLastEdited().removeObservers(this);
        vmEditingFlow.unregisterEditingObserver().removeObservers(this);
    }

    /**
     * Starts listening to the shared editing streams with this fragment as lifecycle owner. Each
     * call adds new observers, so calling it again before unregisterEditingObserver would make
     * every event run twice.
     */
    private void registerEditingObserver() {
        vmEditingFlow.isImageUploadedOnServer().observe(this, isImageUploaded -> {
            // A failed upload reverts the element to its placeholder. A successful one reloads
            // both views from the element's URL and tells the host to refresh that element.
            if (!isImageUploaded) {
                setToDefaultImage();
            } else {
                reloadNewImage();
                fProductPageElementEditingInterface.reloadNewImage(element.getPageIndex(), element.getIndex(), element.getText());
            }
        });

        vmEditingFlow.updateFilter().observe(this, data -> {
            binding.ivImageEditing.setAndApplyFilter(data);
        });
        vmEditingFlow.newSwapImageSelected().observe(this, data -> {
            // Closes the dialog opened by swapImageSelected once the view model has the new
            // image's details.
            dismissProgressDialog();
        });
        // Gesture events that onScale, scaleFromCenter and postTranslate push into the view model
        // come back here and are applied to the editor.
        vmEditingFlow.updateImageTranslate().observe(this, data -> {
            binding.ivImageEditing.translateImage(data);
        });
        vmEditingFlow.updateImageScale().observe(this, data -> {
            binding.ivImageEditing.scaleImage(data);
        });
        vmEditingFlow.updateImageScaleFromCenter().observe(this, data -> {
            binding.ivImageEditing.scaleImageFromCenter(data);
        });
        vmEditingFlow.updateElementToOriginal().observe(this, elementData -> {
            // Restoring an image skips placeholders. A real photo gets its stored crop, URL,
            // filter and rotation copied back onto element and the editor.
            if (elementData.getBlocktype().equals("image")) {
                if (!elementData.getText().equals(elementData.getDefaultImageUrl())) {
                    resetElementDetail(elementData);
                    binding.ivImageEditing.updateElementToOriginal(elementData);
                }
            } else {
                binding.lblElementText.setText(elementData.getText());
                // Clearing and then appending leaves the cursor after the restored text.
                binding.txtElementText.setText("");
                binding.txtElementText.append(elementData.getText());
            }

            // Restoring to the original ends this element's edit session, so it stops listening.
            unregisterEditingObserver();

        });
        vmEditingFlow.imageToWrapCropBounds().observe(this, data -> {
            binding.ivImageEditing.setImageToWrapCropBounds(data);
        });
        vmEditingFlow.swapImageSelected().observe(this, newElement -> {
            // Remembers the swapped photo's flags for the next save. The editor loads the new
            // image with its own crop box and size and with the turn reset to 0.
            isGoogleImage = newElement.isGoogleImage();
            imageId = newElement.getImageId();
            element.setOriImageWidth(newElement.getOriImageWidth());
            binding.ivImageEditing.calculateImageHeightWidth(newElement.getPanzoomX1(), newElement.getPanzoomX2(), newElement.getPanzoomY1(), newElement.getPanzoomY2()).setTurn(0)
                    .setImageurl(newElement.getText()).setThumbImage(newElement.getThumbImage())
                    .setRatioCalculatedOnHeight(newElement.isRatioCalculatedOnHeight())
                    .setOrignalHeight(newElement.getOriImageHeight()).setOrignalWidth(newElement.getOriImageWidth()).execute();
        });

        vmEditingFlow.resetToLastEdited().observe(this, data -> {
            // imageId follows the restored photo even when the editor already shows that URL and
            // nothing is reloaded.
            imageId = data.getImageId();
            if (!data.getImagePath().equals(binding.ivImageEditing.getUrl()))
                // the photo as before the swap: Swap committed it, with its turn, to element
                binding.ivImageEditing.setTurn(element.getTurn()).loadOldElement(data.getImagePath(), data.getPanZoomX1(), data.getPanZoomX2(), data.getPanZoomY1(), data.getPanZoomY2(), data.getImageOriginalWidth(), data.getImageOriginalHeight(), data.getThumbImage());
        });
        vmEditingFlow.unregisterEditingObserver().observe(this, data -> {
            unregisterEditingObserver();
        });
    }

    /**
     * Copies the image fields of data onto element, then re-reads imageId so a later save writes
     * the restored id rather than one left over from a swap.
     */
    private void resetElementDetail(Element data) {
        element.setPanzoomX1(data.getPanzoomX1());
        element.setPanzoomX2(data.getPanzoomX2());
        element.setPanzoomY1(data.getPanzoomY1());
        element.setPanzoomY2(data.getPanzoomY2());
        element.setText(data.getText());
        element.setThumbImage(data.getThumbImage());
        element.setGoogleImage(data.isGoogleImage());
        element.setOriImageHeight(data.getOriImageHeight());
        element.setOriImageWidth(data.getOriImageWidth());
        element.setImageId(data.getImageId());
        element.setSelectedImageStyle(data.getSelectedImageStyle());
        element.setRotation(data.getRotation());
        imageId = element.getImageId();
    }

    /**
     * Each Bundle key here must match the key onCreate reads: "pageDetail", "yearBookId", "isEdit"
     * and "productType".
     */
    public static FProductPageElementEditing newInstance(Element pageDetail, long userYearBookId, boolean isEdit, int productType) {
        FProductPageElementEditing fProductPageElementEditing = new FProductPageElementEditing();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageDetail", pageDetail);
        bundle.putLong("yearBookId", userYearBookId);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putInt("productType", productType);
        fProductPageElementEditing.setArguments(bundle);
        return fProductPageElementEditing;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The element must be present in the arguments, because almost every method reads it
        // without a null check.
        this.element = getArguments().getParcelable("pageDetail");
        isGoogleImage = element.isGoogleImage();
        try {
            // If cloning fails, actualElement stays null and updateImageElementDetail compares
            // element with itself instead.
            actualElement = (Element) element.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        isEdit = getArguments().getBoolean("isEdit");
        userYearBookId = getArguments().getLong("yearBookId", 0);
        productType = getArguments().getInt("productType");
        scaleX = element.getScaleX();
        // Must run after element and productType are read, because initViewModel uses both.
        initViewModel();
        // Dimension resources resolve to pixels; the result is the width override for the quality
        // badge images.
        maxSize = (int) getResources().getDimension(R.dimen.mediumthumbimagecolwidth);

    }

    @Override
    public void initViews() {
        super.initViews();
        // The quality layout starts hidden; the quality callbacks decide later which badge to
        // show.
        binding.llImageQuality.setVisibility(View.GONE);
        imageId = element.getImageId();
        // Subscribes before populateData, so the edit mode set by onEditClick can be matched by
        // the postElementIndex observer.
        vmEditingFlow.subscribeToElementIndex();
        binding.lblElementText.setMovementMethod(new ScrollingMovementMethod());
        binding.lblElementText.setOnClickListener(this);
        // Inserted characters go through EMOJI_FILTER, which is already assigned when the field is
        // initialized.
        binding.txtElementText.setFilters(new InputFilter[]{EMOJI_FILTER});
        populateData();
    }


    @Override
    public void setListener() {
        super.setListener();
        // debounce waits until 100 ms pass with no further click and then emits only the last one,
        // so a quick double tap opens editing once.
        RxView.clicks(binding.flElementView).debounce(100, TimeUnit.MILLISECONDS).subscribe(unit -> {
            if (fProductPageElementEditingInterface != null)
                fProductPageElementEditingInterface.onEditClick();
        });
    }

    private void populateData() {

        // Only the block type "text" selects the text layout; any other type is set up as an image
        // here.
        if (element.getBlocktype().equals("text")) {
            binding.rlYearBookEditing.setVisibility(View.GONE);
            binding.llElementText.setVisibility(View.VISIBLE);
            binding.lblElementText.setText(element.getText());
            binding.txtElementText.setText("");
            binding.txtElementText.append(element.getText());

        } else {
            binding.rlYearBookEditing.setVisibility(View.VISIBLE);
            binding.llElementText.setVisibility(View.GONE);
            // Starting at -1 makes the first reported quality count as a change, unless that
            // quality is itself -1.
            imageQuality = -1;
            // An image with no clip path gets the string "false" as its mask value.
            String mask = "false";
            if (element.getClippath() != null && !element.getClippath().equals("")) {
                mask = element.getClippath();
            }
            // Each setter stores one setting and execute() starts the load with all of them.
            // isDefaultImage is true when the element still shows its placeholder URL.
            binding.ivImageEditing.setFragmentContext(this)
                    .setImageurl(element.getText()).setThumbImage(element.getThumbImage())
                    .setFromgallery(false).setScalex(scaleX).setMaskHeightWidht(element.getH(), element.getW()).isDefaultImage(element.getText().equals(element.getDefaultImageUrl())).calculateImageHeightWidth(element.getPanzoomX1(), element.getPanzoomX2(), element.getPanzoomY1(), element.getPanzoomY2()).setMask(mask).setOrignalWidth(element.getOriImageWidth()).setOrignalHeight(element.getOriImageHeight())
                    .setDeviceDPI(getResources().getDisplayMetrics().densityDpi)
                    .setScaleListener(this)
                    .setFilterName(element.getSelectedImageStyle()).setTurn(element.getTurn())
                    .setListener(new GestureWithCropImageView.GestureWithCropImageViewListener() {
                        @Override
                        public void showLoading() {
                            // A load shows the blocking dialog only right after fromGallery. The
                            // flag is cleared on every load, so later reloads load silently.
                            if (isFromGallery) {
                                showDialog();
                            }
                            isFromGallery = false;
                        }

                        @Override
                        public void showData() {
                            dialog.dismiss();
                        }

                        @Override
                        public void showError(String error) {
                            dialog.dismiss();
                        }

                        @Override
                        public void showImageQualityData(int quality) {
                            // A zero original width means no real photo, which is the state
                            // setToDefaultImage writes. In that case the badge is hidden, the
                            // frame stroke turns white and imageQuality goes back to 0.
                            if (element.getOriImageWidth() != 0) {
                                binding.lblImageQuality.setVisibility(View.VISIBLE);
                                binding.llImageQuality.setVisibility(View.GONE);
                                final int oldColor = binding.lblImageQuality.getCurrentTextColor();
                                // Each level change animates the label color from its current
                                // value to the level's color over 700 ms, recolors the frame, sets
                                // the text and loads that level's badge from preferences. If the
                                // level is unchanged, none of these branches runs.
                                if (quality != imageQuality && quality == ImageQualityChecker.QUALITY_HIGH) {
                                    final int newColor = getResources().getColor(R.color.completed_color);
                                    colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), oldColor, newColor);
                                    colorAnimation.setDuration(700); // milliseconds
                                    colorAnimation.cancel();
                                    colorAnimation.start();
                                    imageQuality = quality;
                                    binding.ivImageEditing.updateRectStorkeColor(getResources().getColor(R.color.completed_color), quality);
                                    binding.lblImageQuality.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GOOD_QUALITY));
                                    binding.ivQuality.setVisibility(View.VISIBLE);
                                    GlideApp.with(FProductPageElementEditing.this).load(CommonUtils.fetchImageFromPref("perfect_quality")).override(maxSize, Target.SIZE_ORIGINAL).into(binding.ivQuality);
                                } else if (quality != imageQuality && quality == ImageQualityChecker.QUALITY_MED) {
                                    final int newColor = getResources().getColor(R.color.colorMedium);
                                    colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), oldColor, newColor);
                                    colorAnimation.setDuration(700); // milliseconds
                                    colorAnimation.cancel();
                                    colorAnimation.start();
                                    imageQuality = quality;
                                    binding.ivImageEditing.updateRectStorkeColor(getResources().getColor(R.color.colorMedium), quality);
                                    // The shared message template has its "{0}" placeholder
                                    // replaced by the localized medium-quality word.
                                    binding.lblImageQuality.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_IMAGE_QUALITY_MSG).replace("{0}", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MEDIUM_QUALITY)));
                                    binding.ivQuality.setVisibility(View.VISIBLE);
                                    GlideApp.with(FProductPageElementEditing.this).load(CommonUtils.fetchImageFromPref("medium_quality")).override(maxSize, Target.SIZE_ORIGINAL).into(binding.ivQuality);
                                } else if (quality != imageQuality && quality == ImageQualityChecker.QUALITY_POOR) {
                                    final int newColor = getResources().getColor(R.color.colorPrimaryDark);
                                    colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), oldColor, newColor);
                                    colorAnimation.setDuration(700); // milliseconds
                                    colorAnimation.cancel();
                                    colorAnimation.start();
                                    imageQuality = quality;
                                    binding.ivImageEditing.updateRectStorkeColor(getResources().getColor(R.color.colorPrimaryDark), quality);
                                    // Same template as the medium branch, filled with the
                                    // poor-quality word.
                                    binding.lblImageQuality.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_IMAGE_QUALITY_MSG).replace("{0}", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_POOR_QUALITY)));
                                    binding.ivQuality.setVisibility(View.VISIBLE);
                                    GlideApp.with(FProductPageElementEditing.this).load(CommonUtils.fetchImageFromPref("low_quality")).override(maxSize, Target.SIZE_ORIGINAL).into(binding.ivQuality);
                                }
                                // Each animation frame tints the status circle and the label with
                                // the interpolated color, keeping the two in step.
                                if (colorAnimation != null) {
                                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animator) {
                                            binding.ivCircleStatus.getDrawable().setColorFilter(((int) animator.getAnimatedValue()), PorterDuff.Mode.SRC_ATOP);
                                            binding.lblImageQuality.setTextColor((int) animator.getAnimatedValue());
                                        }

                                    });
                                }
                            } else {
                                binding.ivQuality.setVisibility(View.GONE);
                                imageQuality = 0;
                                binding.lblImageQuality.setVisibility(View.GONE);
                                binding.llImageQuality.setVisibility(View.GONE);
                                binding.ivImageEditing.updateRectStorkeColor(getResources().getColor(R.color.white), 0);
                            }
                        }

                        @Override
                        public void displayQualityViewSize(float newLeft, float newTop) {
                            // Moves the badge by margins inside its RelativeLayout parent,
                            // rounding the float offsets; for example, 12.6 and 7.4 become 13 and
                            // 7.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivQuality.getLayoutParams();
                            layoutParams.leftMargin = Math.round(newLeft);
                            layoutParams.topMargin = Math.round(newTop);
                            binding.ivQuality.setLayoutParams(layoutParams);
                        }
                    }).execute();
            // The preview is given the same URL, crop box, filter, turn, mask and sizes as the
            // editor, so it matches the edited state whenever editing is off. This fragment also
            // receives its errors through ErrorListener.
            binding.ivCropImageView.setImageurl(element.getText()).setFragmentContext(FProductPageElementEditing.this).setScalex(scaleX).setErrorListener(FProductPageElementEditing.this).setOriginalImageHeight(element.getOriImageHeight()).setOrignalWidth(element.getOriImageWidth()).setFilterName(element.getSelectedImageStyle()).setTurn(element.getTurn()).setMaskHeightWidht(element.getH(), element.getW()).isDefaultImage(element.getText().equals(element.getDefaultImageUrl())).calculateImageHeightWidth(element.getPanzoomX1(), element.getPanzoomX2(), element.getPanzoomY1(), element.getPanzoomY2()).setMask(mask).setListener(new OfflineEdittingGestureWithCropImageView.OfflineGestureWithCropImageViewListener() {
                @Override
                public void showLoading() {

                }

                @Override
                public void showData() {

                }

                @Override
                public void showError(String error) {

                }

                @Override
                public void showImageQualityData(int quality) {
                    // Unlike the editor, the preview also hides the badge while the placeholder
                    // URL is shown, even if a width is stored.
                    if (element.getOriImageWidth() != 0 && !element.getDefaultImageUrl().equals(element.getText())) {

                        if (quality == ImageQualityChecker.QUALITY_HIGH) {
                            binding.ivCropImageView.updateRectStorkeColor(getResources().getColor(R.color.completed_color), quality);
                            // The badge copies the preview's visibility, so it stays hidden while
                            // the preview is swapped out for the editor.
                            binding.ivCropQuality.setVisibility(binding.ivCropImageView.getVisibility());
                            GlideApp.with(FProductPageElementEditing.this).load(CommonUtils.fetchImageFromPref("perfect_quality")).override(maxSize, Target.SIZE_ORIGINAL).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.e("erororororor", "erororororor");
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    Log.e("erororororor", "succcc");
                                    return false;
                                }
                            }).into(binding.ivCropQuality);
                        } else if (quality == ImageQualityChecker.QUALITY_MED) {
                            binding.ivCropImageView.updateRectStorkeColor(getResources().getColor(R.color.colorMedium), quality);
                            binding.ivCropQuality.setVisibility(binding.ivCropImageView.getVisibility());
                            GlideApp.with(FProductPageElementEditing.this).load(CommonUtils.fetchImageFromPref("medium_quality")).override(maxSize, Target.SIZE_ORIGINAL).into(binding.ivCropQuality);
                        } else if (quality == ImageQualityChecker.QUALITY_POOR) {
                            binding.ivCropImageView.updateRectStorkeColor(getResources().getColor(R.color.colorPrimaryDark), quality);
                            binding.ivCropQuality.setVisibility(binding.ivCropImageView.getVisibility());
                            GlideApp.with(FProductPageElementEditing.this).load(CommonUtils.fetchImageFromPref("low_quality")).override(maxSize, Target.SIZE_ORIGINAL).into(binding.ivCropQuality);
                        }
                    } else {
                        binding.ivCropQuality.setVisibility(View.GONE);
                        binding.ivCropImageView.updateRectStorkeColor(getResources().getColor(R.color.white), 0);
                    }

                }

                @Override
                public void displayQualityViewSize(float newLeft, float newTop) {
                    // The preview's badge sits in a FrameLayout, so its layout params are cast to
                    // that type.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivCropQuality.getLayoutParams();
                    layoutParams.leftMargin = Math.round(newLeft);
                    layoutParams.topMargin = Math.round(newTop);
                    binding.ivCropQuality.setLayoutParams(layoutParams);
                }
            }).imageQuality(element.getImageQuality()).execute();
        }
        // Applies the initial mode from the arguments, for both block types, after the views are
        // set up.
        onEditClick(isEdit);
    }

    public void showDialog() {
        // The dialog cannot be dismissed by the user and is never shown twice; showData, showError
        // or dismissProgressDialog closes it.
        if (dialog != null && !dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
            dialog.show();
        }

    }

    @Override
    public void onPageVisible() {
        // If element's URL no longer matches what the editor shows, both views reload from
        // element's stored crop box and sizes, and the preview restores the stored quality.
        if (element.getBlocktype().equals("image")) {
            if (!element.getText().equals(binding.ivImageEditing.getUrl())) {
                binding.ivImageEditing.loadOldElement(element.getText(), element.getPanzoomX1(), element.getPanzoomX2(), element.getPanzoomY1(), element.getPanzoomY2(), element.getOriImageWidth(), element.getOriImageHeight(), element.getThumbImage());
                binding.ivCropImageView.loadOldElement(element.getText(), element.getPanzoomX1(), element.getPanzoomX2(), element.getPanzoomY1(), element.getPanzoomY2(), element.getOriImageWidth(), element.getOriImageHeight(), element.getH(), element.getW());
                binding.ivCropImageView.setImageQuality(element.getImageQuality());
            }
        }
    }

    /**
     * Switches the element between edit and display mode. Turning editing on subscribes the view
     * model's editing sources, and turning it off removes this fragment's observers. A visible
     * text field means editing is already on, so enabling again returns early.
     */
    public void onEditClick(boolean enableEdit) {
        if (enableEdit) {
            if (binding.txtElementText.getVisibility() == View.VISIBLE)
                return;

            // The edit field is refilled from the displayed label, which updateDetail keeps equal
            // to the saved text, so unsaved typing from an earlier session is dropped.
            binding.txtElementText.setText("");
            binding.txtElementText.append(binding.lblElementText.getText().toString());
            vmEditingFlow.subscribeToImageScale();
            vmEditingFlow.subscribeToImageScaleFromPoint();
            vmEditingFlow.subscribeToImageTranslate();
            vmEditingFlow.subscribeToActualElement();
            vmEditingFlow.subscribeToFilter();
            vmEditingFlow.subscribeToImageSet();
            vmEditingFlow.subscribeSwapImageSelected();
            vmEditingFlow.subscribeSwapImageClick();
            vmEditingFlow.subscribeResetToLastEdited();
            vmEditingFlow.subscribeToGetNewSwapImageDetail();
            vmEditingFlow.subscribeToUnregisterObserverSubject();

            if (element.getBlocktype().equals("text")) {
                binding.txtElementText.setVisibility(View.VISIBLE);
                binding.txtElementText.requestFocus();
                binding.llElementText.setVisibility(View.GONE);
                KeyboardUtil.showKeyboard(getActivity(), binding.txtElementText);

            } else {

                // Asks for coach-mark intro 3, then swaps the read-only preview and its badge for
                // the editor.
                vmCoachMark.checkIntroRemaining(3);
                binding.ivCropImageView.setVisibility(View.GONE);
                binding.ivCropQuality.setVisibility(View.GONE);
                binding.rlYearBookEditing.setVisibility(View.VISIBLE);
            }
        } else {
            // Ending editing always drops the editing observers first, for either block type.
            unregisterEditingObserver();
            if (element.getBlocktype().equals("text")) {
                binding.txtElementText.clearFocus();
                binding.txtElementText.setVisibility(View.GONE);
                binding.llElementText.setVisibility(View.VISIBLE);
                KeyboardUtil.hideKeyboard(getActivity(), binding.txtElementText);

            } else {
                binding.ivCropImageView.setVisibility(View.VISIBLE);
                binding.ivCropQuality.setVisibility(View.VISIBLE);
                binding.rlYearBookEditing.setVisibility(View.GONE);
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending Glide loads in both image views once the fragment is destroyed.
        binding.ivImageEditing.clearGlideCall();
        binding.ivCropImageView.clearGlideCall();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (fProductPageElementEditingInterface != null)
            fProductPageElementEditingInterface.onEditClick();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FProductPageElementEditingInterface; any other host
        // throws ClassCastException here.
        this.fProductPageElementEditingInterface = (FProductPageElementEditing.FProductPageElementEditingInterface) activity;
    }

    @Override
    public void onScale(float currentScale, float targetScale) {
        // The editor's gesture callbacks go to the view model instead of the editor itself; the
        // observers in registerEditingObserver apply them back to ivImageEditing.
        vmEditingFlow.notifyScaleOccurred(currentScale, targetScale);
    }

    @Override
    public void scaleFromCenter(float scaleFactor, float focusX, float focusY) {
        vmEditingFlow.notifyScaleFromPoint(scaleFactor, focusX, focusY);
    }

    @Override
    public void postTranslate(float dx, float dy) {
        vmEditingFlow.notifyTranslateOccurred(dx, dy);
    }

    @Override
    public void setImageToWrapCropBounds(boolean bool) {
        // Also reached from isImagePerfect; the value comes back through the imageToWrapCropBounds
        // observer.
        vmEditingFlow.setImageToWrapCropBounds(bool);
    }


    /**
     * Callbacks to the host activity: open editing, refresh an element's image on the page grid,
     * and log a saved edit.
     */
    public interface FProductPageElementEditingInterface {
        public void onEditClick();

        public void reloadNewImage(long pageIndex, long index, String url);

        public void reloadImage(long pageIndex, long index, String text);

        public void logEditEvent(Element element, boolean isStyleChanged);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only when a text block is in edit mode, and onResume shows it
        // again under the same condition.
        if (binding.txtElementText.getVisibility() == View.VISIBLE)
            KeyboardUtil.hideKeyboard(getActivity(), binding.txtElementText);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.txtElementText.getVisibility() == View.VISIBLE)
            KeyboardUtil.showKeyboard(getActivity(), binding.txtElementText);
    }

    /**
     * Commits the edit. The filter check runs against the baseline before updateDetail changes
     * element. If nothing changed, the host, the view model and the preview are not touched.
     */
    public void onSaveClick() {
        boolean isStyleChanged = false;
        if (element.getBlocktype().equals("image")) {
            if (!actualElement.getSelectedImageStyle().equals(binding.ivImageEditing.getFilterName())) {
                isStyleChanged = true;
            }
        }
        if (updateDetail()) {
            element.setGoogleImage(isGoogleImage);

            fProductPageElementEditingInterface.logEditEvent(element, isStyleChanged);

            vmEditingFlow.notifyElementDetailChange(element);
            // The preview takes the saved element and the editor's measured quality, so it matches
            // the editor when editing turns off.
            binding.ivCropImageView.updateElementToOriginal(element);
            binding.ivCropImageView.setImageQuality(binding.ivImageEditing.getActualImageQuality());

            try {
                // The baseline moves to the saved state, so the next save reports only changes
                // made after this one.
                actualElement = (Element) element.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns true only when something changed and element was updated; both callers skip
     * notifying otherwise.
     */
    private boolean updateDetail() {
        if (element.getBlocktype().equals("text")) {
            // Text is compared exactly, so whitespace alone counts as a change; the label is
            // updated too, so it matches the next edit session.
            if (!element.getText().equals(binding.txtElementText.getText().toString())) {
                element.setText(binding.txtElementText.getText().toString());
                binding.lblElementText.setText(binding.txtElementText.getText().toString());
                return true;
            }
            return false;
        } else {
            return updateImageElementDetail();
        }
    }

    /**
     * Reads the editor's crop box, URL, filter and turn and compares them with the baseline. When
     * anything differs, every image field is copied onto element.
     */
    private boolean updateImageElementDetail() {
        float panzoomX1 = binding.ivImageEditing.getPanZoomX1();
        float panzoomX2 = binding.ivImageEditing.getPanZoomX2();
        float panzoomY1 = binding.ivImageEditing.getPanZoomY1();
        float panzoomY2 = binding.ivImageEditing.getPanZoomY2();
        if (actualElement == null) {
            actualElement = element;
        }
        // Comparing the values as strings with ten decimals ignores float noise. For example,
        // 0.12345678901 and 0.12345678904 both format as "0.1234567890" and count as equal. Both
        // sides use the same default locale, so the format stays consistent.
        String x1 = String.format("%.10f", actualElement.getPanzoomX1());
        String x2 = String.format("%.10f", actualElement.getPanzoomX2());
        String y1 = String.format("%.10f", actualElement.getPanzoomY1());
        String y2 = String.format("%.10f", actualElement.getPanzoomY2());

        String _x1 = String.format("%.10f", panzoomX1);
        String _x2 = String.format("%.10f", panzoomX2);
        String _y1 = String.format("%.10f", panzoomY1);
        String _y2 = String.format("%.10f", panzoomY2);

        // Any one difference counts as a change and copies the full image state: the crop box, the
        // URL, the filter name, or the turn.
        if (!(_x1.equals(x1) && _x2.equals(x2) && _y1.equals(y1) && _y2.equals(y2)) || !(actualElement.getText().equals(binding.ivImageEditing.getUrl())) || !(actualElement.getSelectedImageStyle()).equals(binding.ivImageEditing.getFilterName()) || actualElement.getTurn() != binding.ivImageEditing.getTurn()) {
            element.setPanzoomX1(panzoomX1);
            element.setPanzoomX2(panzoomX2);
            element.setPanzoomY1(panzoomY1);
            element.setPanzoomY2(panzoomY2);
            // The turn is stored as text in the rotation field.
            element.setRotation(String.valueOf(binding.ivImageEditing.getTurn()));
            element.setText(binding.ivImageEditing.getUrl());
            element.setThumbImage(binding.ivImageEditing.getThumbImage());
            element.setSelectedImageStyle(binding.ivImageEditing.getFilterName());
            // The effect flag is false for an empty filter name and for "None", and true for any
            // other name.
            element.setImageEffect(!TextUtils.isEmpty(binding.ivImageEditing.getFilterName()) && !binding.ivImageEditing.getFilterName().equals("None"));
            element.setOriImageHeight(binding.ivImageEditing.getOriginalImageHeight());
            element.setOriImageWidth(binding.ivImageEditing.getOriginalImageWidth());
            element.setImageQuality(binding.ivImageEditing.getImageQuality());
            element.setImageId(imageId);
            element.setGoogleImage(isGoogleImage);
            return true;
        }
        return false;
    }

    public void swapImageSelected(Element newImage) {

        // The dialog stays up until the newSwapImageSelected observer dismisses it. The editor
        // itself changes only when swapImageSelected later emits the resolved element.
        showDialog();
        isGoogleImage = newImage.isGoogleImage();
        GestureWithCropImageView gestureWithCropImageView = binding.ivImageEditing;
        vmEditingFlow.onSwapImageSelected(newImage);

    }

    public void onSwapClick() {
        // Pending edits are committed first. The snapshot passed to onSwapImageClick then carries
        // the current photo's URL, sizes, crop box, id, thumbnail and Google flag, which
        // resetToLastEdited can restore.
        updateData();
        GestureWithCropImageView gestureWithCropImageView = binding.ivImageEditing;
        vmEditingFlow.onSwapImageClick(new SwapImageData(gestureWithCropImageView.getUrl(), gestureWithCropImageView.getOriginalImageWidth(), gestureWithCropImageView.getOriginalImageHeight(), gestureWithCropImageView.getPanZoomX1(), gestureWithCropImageView.getPanZoomX2(), gestureWithCropImageView.getPanZoomY1(), gestureWithCropImageView.getPanZoomY2(), imageId, gestureWithCropImageView.getThumbImage(), isGoogleImage));
    }

    public String getCurrentImage() {
        return binding.ivImageEditing.getUrl();
    }

    public Long getPageIndex() {
        return element.getPageIndex();
    }

    public Element getElement() {
        return element;
    }

    public void updateData() {
        // Unlike onSaveClick, this sends the change through changeElementDetail without logging,
        // updating the preview or moving the baseline.
        if (updateDetail()) {
            vmEditingFlow.changeElementDetail(element);
        }
    }

    public boolean isImagePerfect() {
        // When the editor reports an imperfect fit, this sends false through the view model to the
        // editor's crop-bound setting and reports false.
        boolean isImageNotPerfect = binding.ivImageEditing.checkImageIsNotPerfect();
        if (isImageNotPerfect) {
            setImageToWrapCropBounds(false);
            return false;
        }
        return true;
    }

    @Override
    public void checkImageUploadInServer() {
        vmEditingFlow.checkImageUploadInServer(element);
    }

    public void setToDefaultImage() {
        // The old URL is kept so it can be removed from the image table after element has been
        // reset.
        String oldImageUrl = element.getText();
        element.setText(element.getDefaultImageUrl());
        element.setThumbImage(element.getDefaultImageUrl());
        // A zero crop box and zero sizes, an empty filter and id, and quality 0 mark the element
        // as holding no photo. The quality callbacks rely on a zero width to hide the badge.
        element.setPanzoomX1(0.0);
        element.setPanzoomX2(0.0);
        element.setPanzoomY1(0.0);
        element.setPanzoomY2(0.0);
        element.setOriImageWidth((long) 0);
        element.setOriImageHeight((long) 0);
        element.setSelectedImageStyle("");
        element.setImageEffect(false);
        element.setImageQuality(0);
        element.setImageId("");
        element.setGoogleImage(false);
        // Both views show the placeholder before the view model persists the element and template,
        // and the host then refreshes the page image.
        resetToDefault();
        vmEditingFlow.removeImageFromImageTable(oldImageUrl);
        vmEditingFlow.changeElementAndTemplateDetail(element);

        fProductPageElementEditingInterface.reloadImage(element.getPageIndex(), element.getIndex(), element.getDefaultImageUrl());


    }

    @Override
    public void loadNewGoogleImage() {
        // The spinner is hidden by the resetToDefault and updateImageUrl observers once the view
        // model answers.
        binding.pbLoadingImage.setVisibility(View.VISIBLE);

        if (element.isGoogleImage()) {
            vmEditingFlow.reloadGoogleImage(element.getImageId());
        }
    }

    private void resetToDefault() {
        // Loads the placeholder with zero crop box and sizes into both views; the preview also
        // receives the frame height and width.
        binding.ivImageEditing.loadOldElement(element.getDefaultImageUrl(), 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, element.getDefaultImageUrl());
        binding.ivCropImageView.loadOldElement(element.getDefaultImageUrl(), 0.0, 0.0, 0.0, 0.0, (long) 0.0, (long) 0.0, element.getH(), element.getW());
    }

    private void reloadNewImage() {
        // Both views reload the element's current URL with the settings they already hold.
        binding.ivImageEditing.setImageurl(element.getText()).execute();
        binding.ivCropImageView.setImageurl(element.getText()).execute();
    }

    public void fromGallery() {
        showDialog();
        // The dialog appears at once, and the isFromGallery flag lets the next load keep it
        // showing until showData or showError dismisses it.
        isFromGallery = true;

    }

    public void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void rotateImage() {
        // Rotates only the editor. The new turn reaches element through updateImageElementDetail
        // on the next save or swap.
        binding.ivImageEditing.rotate();
    }

    /**
     * Rejects the whole inserted text if any character in it is a surrogate, meaning half of a
     * supplementary character such as most emoji, or has the OTHER_SYMBOL type. Returning "" drops
     * the insertion and returning null keeps it unchanged. For example, pasting "hi" followed by
     * an emoji inserts nothing.
     */
    public InputFilter EMOJI_FILTER = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }

            return null;
        }

    };

    public void updateImageId() {
        // Brings imageId back in line with element when element's id changed from outside this
        // fragment.
        imageId = element.getImageId();
    }
}
