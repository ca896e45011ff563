/*
 * Shows one page of a photo product for editing. It draws the page's template image and element
 * views from a UserPages argument, and relays edits from an activity-scoped view model onto the
 * one element view currently being edited. onCreate reads the arguments, and onCreateView builds
 * the binding and wires the view-model observers that need datum. initViews then draws the page
 * and starts the element-index and text-update streams. When the view model reports an element
 * index whose view lives in this page, the editing observers are attached to that view; they are
 * detached again on reset, save or an explicit unregister signal.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.palette.graphics.Palette;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FEditingPageDetailBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.views.OfflineGestureWithCropImageView;
import com.lormevel.picsy.productList.editingFlow.view.views.YearBookImageWithRectView;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.HashSet;
import java.util.Set;

public class FEditingPageDetail extends PicsyFragment {

    /**
     * Set in onAttach by casting the host activity, so the activity must implement
     * FEditingPageDetailInterface or attaching fails with a ClassCastException.
     */
    FEditingPageDetailInterface fEditingPageDetailInterface;
    FEditingPageDetailBinding binding;
    VMEditingFlow vmEditingFlow;
    /**
     * The page being shown, read from the "pageDetail" argument in onCreate and replaced by
     * setNewData; its page index is what text-update signals are matched against.
     */
    public UserPages datum;
    /**
     * The element view the editing observers act on. It is looked up by id inside flElementDetail
     * and reassigned by the element-index observer, resetToDefaultImage and reloadNewImage, so
     * later edits go to whichever of these ran last.
     */
    OfflineGestureWithCropImageView ivImage;
    Palette palette;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create();
    int index;
    int productType;
    /**
     * True while the page is in edit mode; taps on elements are forwarded to the view model only
     * while this is false.
     */
    boolean isInEditMode = false;
    /**
     * Latest set of page indices with a pending text update, as delivered by the view model.
     */
    Set<Long> textUpdateWaitingSet = new HashSet<>();
    /**
     * -1 means no selection; it is set back to -1 each time the page image has finished showing.
     */
    long selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initViewModel because the observers registered there write into views of
        // this binding.
        binding = (FEditingPageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.f_editing_page_detail, container, false);
        initViewModel();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fEditingPageDetailInterface = (FEditingPageDetailInterface) activity;
    }

    private void initViewModel() {
        // Scoped to the activity, so every page fragment in the same activity shares one view
        // model and receives the same signals; each page filters them against its own views or
        // page index.
        vmEditingFlow = ViewModelProviders.of(getActivity()).get(VMEditingFlowImpl.class);
        // datum must already be set here, which holds because onCreate runs before onCreateView.
        vmEditingFlow.setProductIdAndType(datum.getYearBookId(), productType, false);
        // The element index doubles as a view id: findViewById returns null on pages that don't
        // hold that element, so only the page owning it attaches the editing observers.
        vmEditingFlow.postElementIndex().observe(this, position -> {
            index = position.intValue();
            ivImage = binding.flElementDetail.findViewById(position.intValue());
            if (ivImage != null) {
                registerEditingObserver();
            }
        });

        vmEditingFlow.productAndSizeDetail().observe(this,response->{
            // response.first carries the product config with its image-quality limits and
            // response.second the size detail whose X scale is applied; together they configure
            // the page view's image-quality check.
            binding.ivProductPageDetail
                    .setMaxDpi(response.first.getConfig().getImageQuality().getMaxDpi())
                    .setScaleFactor(response.second.getScaleX())
                    .setMinDpi(response.first.getConfig().getImageQuality().getMinDpi())
                    .setImageQualityCheckerEnabled(response.first.getConfig().getImageQuality().isEnabled());
        });

        vmEditingFlow.textUpdatePageId().observe(this, pageId -> {
            textUpdateWaitingSet=pageId;
            // The set may name several pages, and the progress bar shows only on pages whose index
            // is in it; for example, the set {2, 5} shows it on pages 2 and 5 and hides it
            // everywhere else.
            if(pageId.contains(datum.getPageIndex())){
                binding.pbTextUpdating.setVisibility(View.VISIBLE);
            } else {
                binding.pbTextUpdating.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Removes every observer this fragment added to the editing streams, including the unregister
     * stream itself, so edits stop reaching ivImage until registerEditingObserver runs again.
     */
    private void unregisterEditingObserver() {
        vmEditingFlow.updateImageScaleUpperLayer().removeObservers(this);
        vmEditingFlow.updateImageScaleFromCenterUpperLayer().removeObservers(this);
        vmEditingFlow.updateImageTranslateUpperLayer().removeObservers(this);
        vmEditingFlow.imageToWrapCropBoundsUpperLayer().removeObservers(this);
        vmEditingFlow.updateFilterUpperLayer().removeObservers(this);
        vmEditingFlow.updateElementToOriginalUpperLayer().removeObservers(this);
        vmEditingFlow.swapImageSelectedUpperLayer().removeObservers(this);
        vmEditingFlow.newSwapImageSelected().removeObservers(this);
        vmEditingFlow.resetToLastEdited().removeObservers(this);
        vmEditingFlow.refreshPageDetail().removeObservers(this);
        vmEditingFlow.unregisterEditingObserver().removeObservers(this);
    }

    /**
     * Binds each editing stream to ivImage; the lambdas read the field when they fire, so a later
     * reassignment of ivImage redirects them.
     */
    private void registerEditingObserver() {

        /*In Editing mode*/
        vmEditingFlow.updateImageScaleUpperLayer().observe(this, e -> {
            ivImage.scaleImage(e);
        });

        vmEditingFlow.updateImageScaleFromCenterUpperLayer().observe(this, e -> {
            ivImage.scaleImageFromCenter(e);
        });

        vmEditingFlow.updateImageTranslateUpperLayer().observe(this, e -> {
            ivImage.translateImage(e);
        });

        vmEditingFlow.imageToWrapCropBoundsUpperLayer().observe(this, e -> {
            ivImage.setImageToWrapCropBounds();
        });

        vmEditingFlow.updateFilterUpperLayer().observe(this, e -> {
            if(ivImage!=null)
            ivImage.setAndApplyFilter(e);
        });

        vmEditingFlow.updateElementToOriginalUpperLayer().observe(this, element -> {
            // The element is restored only when its current image differs from its default image
            // URL, but the observers are dropped either way, ending editing of this element.
            if(!element.getText().equals(element.getDefaultImageUrl())){
                ivImage.updateElementToOriginal(element);
            }
            unregisterEditingObserver();
        });

        vmEditingFlow.swapImageSelectedUpperLayer().observe(this, element -> {
                // The pan-zoom corners fix the crop size, the turn is cleared to 0 and the matrix
                // reset, and then the new image with its original size is applied and loaded.
                ivImage.calculateImageHeightWidth(element.getPanzoomX1(),
                        element.getPanzoomX2(),
                        element.getPanzoomY1(),
                        element.getPanzoomY2())
                        .setImageurl(element.getText()).setTurn(0)
                        .resetImageMatrix()
                        .setOrignalWidth(element.getOriImageWidth())
                        .setOriginalHeight(element.getOriImageHeight())
                        .execute();
        });

        vmEditingFlow.newSwapImageSelected().observe(this, element -> {
            // Swaps whose element has no block type are ignored, and the host is told of a swap
            // only when one is handled.
            if(!TextUtils.isEmpty(element.getBlocktype())) {
                fEditingPageDetailInterface.swapOccured();
                // The view id is the page index and the element index joined as digits; for
                // example, page 3 element 12 gives "312" and id 312. If this page has no such
                // view, nothing is reloaded.
                OfflineGestureWithCropImageView ivImage = binding.flElementDetail.findViewById(Integer.parseInt(element.getPageIndex() + "" + element.getIndex()));
                if (ivImage != null) {
                    ivImage.calculateImageHeightWidth(element.getPanzoomX1(),
                            element.getPanzoomX2(),
                            element.getPanzoomY1(),
                            element.getPanzoomY2())
                            .setImageurl(element.getText()).setTurn(0)
                            .resetImageMatrix()
                            .setOrignalWidth(element.getOriImageWidth())
                            .setOriginalHeight(element.getOriImageHeight()).execute();
                }
            }
        });

        vmEditingFlow.refreshPageDetail().observe(this, e -> {
            // Restores the whole page view, not only the edited element.
            binding.ivProductPageDetail.resetToOriginal();
        });

        vmEditingFlow.resetToLastEdited().observe(this, element -> {
            // Reloads the earlier image, crop and size only when the stored path differs from the
            // image shown, so the same image is not reloaded.
            if (!element.getImagePath().equals(ivImage.getImageUrl())) {
                ivImage.loadOldElement(element.getImagePath(), element.getPanZoomX1(),
                        element.getPanZoomX2(), element.getPanZoomY1(), element.getPanZoomY2(), element.getImageOriginalWidth(),
                        element.getImageOriginalHeight());
            }
        });

        vmEditingFlow.unregisterEditingObserver().observe(this, e -> {
            unregisterEditingObserver();
        });
    }

    /**
     * datum and productType travel only in the arguments bundle; onCreate reads them back under
     * the same keys.
     */
    public static FEditingPageDetail newInstance(UserPages datum, int productType) {
        Bundle args = new Bundle();
        FEditingPageDetail fragment = new FEditingPageDetail();
        args.putParcelable("pageDetail", datum);
        args.putInt("productType", productType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        datum = getArguments().getParcelable("pageDetail");
        productType = getArguments().getInt("productType");
    }

    @Override
    public void initViews() {
        super.initViews();
        // Draws the page, then asks the view model to start the element-index and text-update
        // streams that initViewModel observes.
        populateData();
        vmEditingFlow.subscribeToElementIndex();
        vmEditingFlow.subscribeTextUpdateId();
        // The fragment itself is the listener, and onClick forwards any click to the host as a
        // preview request.
        binding.ivPreview.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        fEditingPageDetailInterface.onPreviewClick();
    }

    public void onEditClick(boolean isEditable) {
        // Entering edit mode starts every editing stream that registerEditingObserver listens to;
        // leaving it only clears the flag, and the observers are removed elsewhere.
        if (isEditable) {
            vmEditingFlow.subscribeToImageScale();
            vmEditingFlow.subscribeToImageScaleFromPoint();
            vmEditingFlow.subscribeToImageTranslate();
            vmEditingFlow.subscribeToImageSet();
            vmEditingFlow.subscribeToActualElement();
            vmEditingFlow.subscribeToGetUpdateElementDetail();
            vmEditingFlow.subscribeToFilter();
            vmEditingFlow.subscribeSwapImageSelected();
            vmEditingFlow.subscribeReloadSwapImage();
            vmEditingFlow.subscribeRefreshPageDetailSubject();
            vmEditingFlow.subscribeResetToLastEdited();
            vmEditingFlow.subscribeToGetNewSwapImageDetail();
            vmEditingFlow.subscribeToUnregisterObserverSubject();
        }
        isInEditMode = isEditable;
    }

    private void populateData() {
        // Configures the page view from datum's template image detail and element list, then
        // execute() starts drawing; the page is editable only when the flag equals 1.
        binding.ivProductPageDetail
                .setElementDetail(datum.getElementDetails())
                .setScaleX(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleX().doubleValue())
                .setFragmentContext(this)
                .setMarginLeft(datum.getMarginLeft())
                .setMarginTop(datum.getMarginTop())
                .setRatio(datum.getRatio())
                .setScaleY(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleY().doubleValue())
                .setImage(datum.getTemplateDetails().getElementDetail().getImageDetail().getSrc())
                .setThumb(datum.getTemplateDetails().getElementDetail().getImageDetail().getThumb())
                .setImageHeightWidth(datum.getTemplateDetails().getElementDetail().getImageDetail().getWidth(), datum.getTemplateDetails().getElementDetail().getImageDetail().getHeight())
                .setPageEditable(datum.getPageEditable() == 1)
                .wantToLoadImage(true)
                .setErrorListener(new YearBookImageWithRectView.ErrorListener() {
                    @Override
                    public void loadSrcImage() {
                        // On a load error the image falls back from the preview URL to the actual
                        // source once. After the swap both URLs are equal, so a second error does
                        // nothing and the retry cannot loop.
                        if(!datum.getTemplateDetails().getElementDetail().getImageDetail()
                                .getPreview_url().equals(datum.getTemplateDetails().getElementDetail().getImageDetail().getActualSrc())){
                            datum.getTemplateDetails().getElementDetail().getImageDetail().setPreview_url(datum.getTemplateDetails().getElementDetail().getImageDetail().getActualSrc());
                            // The changed URL is pushed to the view model so the shared page data
                            // keeps the fallback.
                            vmEditingFlow.updateUserPageDetail(datum);
                            binding.ivProductPageDetail.setImage(datum.getTemplateDetails().getElementDetail().getImageDetail().getActualSrc()).execute();
                        }
                    }
                })
                .setListener(new YearBookImageWithRectView.YearBookListener() {
                    @Override
                    public void displayPreview() {
                        fEditingPageDetailInterface.onPreviewClick();
                    }

                    @Override
                    public void onTouch(int index, float x, float y) {
                        // index is the position in datum's element list and is translated to the
                        // element's own index before notifying; in edit mode taps are not
                        // forwarded.
                        if(!isInEditMode){
                            vmEditingFlow.notifyPageElementClick(datum.getPageIndex(), datum.getElementDetails().get(index).getIndex());
                        }
                        Log.e("", "");
                    }

                    @Override
                    public void showLoading() {
                        binding.rlLoadingImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showData() {
                        updateShimmerBaseAlpha(1.0f);
                        binding.rlLoadingImage.setVisibility(View.GONE);
                        if(selectedIndex!=-1){
                            selectedIndex = -1;
                        }
                    }

                    @Override
                    public void showError() {
                        //not used
                    }

                    @Override
                    public void lowResoultion(boolean b) {
                        //not used
                    }
                }).execute();
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // Each time the page becomes visible, its view is reset to the original drawing.
        binding.ivProductPageDetail.resetToOriginal();
    }

    /** The edited photo is shown as saved: a turn made in the editor is not repeated here while editing. */
    public void onSaveClick(Element element) {
        // Observers are removed first, so further edit signals no longer reach ivImage once the
        // element is restored.
        unregisterEditingObserver();
        if (ivImage != null) ivImage.updateElementToOriginal(element);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the page view's image-loading data when the fragment is destroyed.
        binding.ivProductPageDetail.clearGlideData();
    }

    public void resetToDefaultImage(int position, String imagePath) {
        // Reassigns ivImage, so any attached editing observers act on this view afterwards; zeros
        // are passed for the pan-zoom corners and the original size.
        ivImage = binding.flElementDetail.findViewById(position);
        if (ivImage != null) {
            ivImage.loadOldElement(imagePath, 0, 0, 0, 0, 0L, 0L);
        }
    }

    public void reloadNewImage(int position, String imagePath) {
        // Reassigns ivImage as resetToDefaultImage does, then reloads the view with only the new
        // path.
        ivImage = binding.flElementDetail.findViewById(position);
        if (ivImage != null) {
            ivImage.setImageurl(imagePath).execute();
        }
    }

    /**
     * Only swaps the data; nothing is redrawn until reloadFragment runs.
     */
    public void setNewData(UserPages datum) {
        this.datum = datum;
    }

    public void reloadFragment() {
        // Element views are removed before populateData rebuilds them, so id lookups find only the
        // new page's elements.
        binding.ivProductPageDetail.resetDetail();
        binding.flElementDetail.removeAllViews();
        populateData();
    }

    public Long getPageIndex() {
        return datum.getPageIndex();
    }

    public UserPages getUserPages() {
        return datum;
    }

    /**
     * Implemented by the host activity; onPreviewClick serves both the preview button and the page
     * view's preview callback.
     */
    public interface FEditingPageDetailInterface {

        void onPreviewClick();

        void swapOccured();

    }

    private void updateShimmerBaseAlpha(float alpha) {
        // No-op.
    }
}
