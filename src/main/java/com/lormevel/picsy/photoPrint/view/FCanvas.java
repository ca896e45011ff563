/*
 * Shows one photo-print element on an editing canvas inside a pager page and keeps that element in
 * step with two view models and the host activity. newInstance packs the element, its position and
 * the product type into arguments; onCreate unpacks them and registers LiveData observers;
 * initViews then builds the canvas from the element's crop, scale, mask and colour. Edits coming
 * back from the view models replace the element field, redraw the canvas through refreshImage and
 * are reported to the host through CallBack. The canvas reports loading, image quality and load
 * errors back through listeners that toggle the progress bar and quality badge, and that trigger
 * server checks or removal.
 */
package com.lormevel.picsy.photoPrint.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvViwepagerCanvasBinding;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditing;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditingImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.fragment.PicsyFragment;

public class FCanvas extends PicsyFragment {

    /**
     * Set in onCreateView, so it is only usable from that point until the view is destroyed; every
     * observer and canvas listener below dereferences it.
     */
    RvViwepagerCanvasBinding binding;

    /**
     * Current state of the shown element; replaced by several observers and by updateElement, and
     * read again by each later listener.
     */
    PhotoPrintElement element;
    /**
     * Index of this page, passed back to the host and the grid view model so they know which
     * element to remove or check.
     */
    int position;
    VmPhotoPrintEditing viewModel;
    VMPhotoPrintGrid vmPhotoPrintGrid;
    CallBack callback;
    int productType;
    /**
     * Pixel width used to size the quality badge images loaded by Glide.
     */
    int maxSize;

    /**
     * The argument keys written here must match the ones read back in onCreate.
     */
    public static FCanvas newInstance(PhotoPrintElement photoPrintElement, int position, int productType) {
        FCanvas fragment = new FCanvas();
        Bundle args = new Bundle();
        args.putParcelable("element", photoPrintElement);
        args.putInt("position", position);
        args.putInt("productType", productType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, so each page gets its own instances.
        viewModel = ViewModelProviders.of(this).get(VmPhotoPrintEditingImpl.class);
        vmPhotoPrintGrid = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
        maxSize = (int) getResources().getDimension(R.dimen.mediumthumbimagecolwidth);

        if (getArguments() != null) {
            element = (PhotoPrintElement) getArguments().getSerializable("element");
            position = getArguments().getInt("position");
            productType = getArguments().getInt("productType");
        }
        // Registering with the fragment as LifecycleOwner means values are delivered only while
        // the fragment is at least started, which comes after onCreateView has set binding.
        observeViewModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to implement CallBack; any other host throws
        // ClassCastException here.
        callback = (CallBack) activity;
    }

    private void observeViewModel() {
        vmPhotoPrintGrid.isImageUploadedOnServer().observe(this, pojo -> {
            // Value0 says whether the image exists on the server; if it does not, the image is
            // deleted using value2, the page key of the element in value1 and the current template
            // id.
            if (!pojo.getValue0()) {
                vmPhotoPrintGrid.deleteImage(pojo.getValue2(), pojo.getValue1().getPageKey(), element.getTemplateId());
            } else {
                // When the upload is confirmed, the returned element replaces the current one and
                // the canvas reloads from its source.
                element = pojo.getValue1();
                binding.editingCanvas.setImageurl(pojo.getValue1().getSrc()).execute();
            }
        });

        // Frame changes sent through frameChagned come back here; the canvas is redrawn first and
        // then the host is told so it can store the new element data.
        viewModel.updatedPhotoPrintElement().observe(this, element -> {
            this.element = element;
            refreshImage(element);
            callback.updateJsonData(element);
        });

        viewModel.updateImageUrl().observe(this, pojo -> {
            // The update applies only when its id in value0 matches this page's element, so a URL
            // meant for another page is ignored; value2 holds the new source.
            if (pojo.getValue0() != null && element != null && element.getImageId().equals(pojo.getValue0())) {
                element.setSrc(pojo.getValue2());
                binding.editingCanvas.setImageurl(element.getSrc()).execute();
            }
        });


        viewModel.removeImage().observe(this, data -> {
            if (data) {
                // Removal is delegated to the host with this page's position; a false value does
                // nothing.
                callback.removeImage(position);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.rv_viwepager_canvas, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Drawable icon = getResources().getDrawable(R.mipmap.ic_create_info);
        int iconSize = (int) getResources().getDimension(R.dimen.small_icon_Size);
        icon.setBounds(0, 0, iconSize, iconSize);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The ratio passed first is height divided by width of the mask, with both raw values also
        // passed.
        binding.editingCanvas.setCustomHeightRatio((float) (element.getUpperwaliH() / element.getUpperwaliW()), element.getUpperwaliH(), element.getUpperwaliW());
        binding.editingCanvas.setCustomHeightRatio((float) (element.getUpperwaliH() / element.getUpperwaliW()), element.getUpperwaliH(), element.getUpperwaliW());
        // The builder chain configures source, scale, filter, background, mask, crop geometry,
        // original size and screen density before execute starts loading; the two setListener
        // calls take different listener types.
        binding.editingCanvas.setFragmentContext(getPicsyActivity())
                .setImageurl(element.getSrc())
                .setThumbImage(element.getSrc())
                .setFromgallery(false)
                .setScalex(element.getScaleX())
                .setScaleY(element.getScaleY().doubleValue())
                .setFilterName(element.getFilterName())
                .changeColor(Color.parseColor(element.getBackgroundColor()))
                .setListener(new PicsyCanvasBuilder.PicsyCanvasBuilderInterface() {
                    @Override
                    public void itemClick(int postion) {

                        // Tapping the canvas asks the host to open the crop screen.
                        callback.openPhotoCropActivity();

                    }

                }).setLeftTop(element.getLeft(), element.getTop())
                .setMaskHeightWidht(element.getUpperwaliH(), element.getUpperwaliW(), element.getLeft(), element.getTop())
                .calculateImageHeightWidth(element.getCropX().floatValue(), element.getWidth().floatValue(), element.getCropY().floatValue(), element.getHeight().floatValue(), element.getEh().floatValue(), element.getEw().floatValue(), element.getScaleX().floatValue(), element.getScaleY().floatValue(), element.getUpperwaliW().floatValue(), element.getUpperwaliH().floatValue())
                .setOrignalWidth(element.getOriImageWidth())
                .setOrignalHeight(element.getOriImageHeight())
                .setDeviceDPI(getPicsyActivity().getResources().getDisplayMetrics().densityDpi)
                .setListener(new PicsyCanvasBuilder.GestureWithCropImageViewListener() {
                    @Override
                    public void showLoading() {
                        binding.prgImage.setVisibility(View.VISIBLE);
                        binding.ivCropQuality.setVisibility(View.GONE);
                    }

                    @Override
                    public void showData() {
                        binding.prgImage.setVisibility(View.GONE);
                        binding.ivCropQuality.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void showError(String msg) {
                        binding.prgImage.setVisibility(View.GONE);
                        binding.ivCropQuality.setVisibility(View.GONE);
                    }

                    @Override
                    public void showImageQualityData(int quality) {
                        // An original width of zero means the quality cannot be judged, so the
                        // badge is hidden and the frame stroke is set to white with quality 0.
                        if (element.getOriImageWidth().doubleValue() != 0.0) {
                            // Each known quality level sets a matching stroke colour and loads a
                            // badge image whose location is stored in preferences; a quality value
                            // matching none of the three levels leaves the badge and stroke
                            // unchanged.
                            if (quality == ImageQualityChecker.QUALITY_HIGH) {
                                binding.editingCanvas.updateRectStorkeColor(getResources().getColor(R.color.completed_color), quality);
                                // The badge copies the canvas visibility, so it stays hidden while
                                // the canvas is.
                                binding.ivCropQuality.setVisibility(binding.editingCanvas.getVisibility());
                                GlideApp.with(getActivity())
                                        .load(CommonUtils.fetchImageFromPref("perfect_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                Log.e("erororororor", "erororororor");
                                                // Returning false in both callbacks lets Glide go on
                                                // with its default handling, so these only log.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                Log.e("erororororor", "succcc");
                                                return false;
                                            }
                                        }).into(binding.ivCropQuality);
                            } else if (quality == ImageQualityChecker.QUALITY_MED) {
                                binding.editingCanvas.updateRectStorkeColor(getResources().getColor(R.color.colorMedium), quality);
                                binding.ivCropQuality.setVisibility(binding.editingCanvas.getVisibility());
                                GlideApp.with(getActivity())
                                        .load(CommonUtils.fetchImageFromPref("medium_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL)
                                        .into(binding.ivCropQuality);
                            } else if (quality == ImageQualityChecker.QUALITY_POOR) {
                                binding.editingCanvas.updateRectStorkeColor(getResources().getColor(R.color.colorPrimaryDark), quality);
                                binding.ivCropQuality.setVisibility(binding.editingCanvas.getVisibility());
                                GlideApp.with(getActivity())
                                        .load(CommonUtils.fetchImageFromPref("low_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL)
                                        .into(binding.ivCropQuality);
                            }
                        } else {
                            binding.ivCropQuality.setVisibility(View.GONE);
                            binding.editingCanvas.updateRectStorkeColor(getResources().getColor(R.color.white), 0);
                        }
                    }

                    @Override
                    public void displayQualityViewSize(float effectiveHeight, float effectiveWidth) {

                    }
                }).setErrorListener(new PicsyCanvasBuilder.ErrorListener() {
            @Override
            public void loadNewGoogleImage() {
                // Only images from the Google source are reloaded; for others a load error does
                // nothing here.
                if (element.isGoogleImage()) {
                    viewModel.reloadGoogleImage(element.getImageId());
                }
            }

            @Override
            public void checkImageUploadInServer() {
                // The server check answers through isImageUploadedOnServer, observed in
                // observeViewModel.
                vmPhotoPrintGrid.checkImageUploadInServer(element, position);
            }

            @Override
            public void deleteImage() {
                callback.removeImage(position);
            }
        }).setImageQuality(element.getImageQuality())
                .execute();

        binding.editingCanvas.changeColor(Color.parseColor(element.getBackgroundColor()));
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    public void setColor(String color) {
        // Updates the element and the canvas only; the host is not notified here.
        element.setBackgroundColor(color);
        binding.editingCanvas.changeColor(Color.parseColor(color));
    }

    /**
     * Re-applies position, quality, mask and crop geometry to the existing canvas without
     * rebuilding it, so the builder listeners from initViews stay in place.
     */
    public void refreshImage(PhotoPrintElement element) {
        this.element = element;

        binding.editingCanvas.setLeftTop(element.getLeft(), element.getTop());
        binding.editingCanvas.setImageQuality(element.getImageQuality());

        binding.editingCanvas.setCustomHeightRatio((float) (element.getUpperwaliH() / element.getUpperwaliW()), element.getUpperwaliH(), element.getUpperwaliW());

        binding.editingCanvas.setMaskHeightWidht(element.getUpperwaliH(), element.getUpperwaliW(), element.getLeft(), element.getTop());

        // Reloads the source with the stored crop rectangle, original image size, effective size,
        // mask size and scale so the previous framing is restored.
        binding.editingCanvas.loadOldElement(element.getSrc(), element.getCropX().floatValue(), element.getWidth().floatValue(), element.getCropY().floatValue(), element.getHeight().floatValue(), element.getOriImageWidth().floatValue(), element.getOriImageHeight().floatValue(), element.getEh().floatValue(), element.getEw().floatValue(), element.getUpperwaliW().floatValue(), element.getUpperwaliH().floatValue(), element.getScaleX().floatValue(), element.getScaleY().floatValue());
    }

    public void updateFilter(ImageFilter filter) {
        // The filter name is stored on the canvas as well as its colour matrix being applied.
        binding.editingCanvas.setFilterName(filter.getName());
        binding.editingCanvas.applyFilter(filter.getColorMatrix());
    }

    public void frameChagned(FrameDatum framedata, long incId) {
        // The view model combines the new frame with the current element; the result arrives
        // through updatedPhotoPrintElement.
        viewModel.frameUpdated(framedata, element, incId);
    }

    public void updateElement(PhotoPrintElement element) {
        // Replaces the element and redraws it without notifying the host, unlike the frame update
        // path.
        this.element = element;
        refreshImage(element);
    }

    public PhotoPrintElement getElement() {
        return element;
    }

    /**
     * Must be implemented by the host activity, as onAttach casts it to this type.
     */
    public interface CallBack {
        void updateJsonData(PhotoPrintElement element);

        void onPreviousClick();

        void onNextClick();

        void removeImage(int position);

        void openPhotoCropActivity();

    }
}
