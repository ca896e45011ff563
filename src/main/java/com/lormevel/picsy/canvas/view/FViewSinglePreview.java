/*
 * Draws one pager page: the canvas template with the user's photo inside a custom room view, and
 * produces a shareable preview image of it. newInstance packs the arguments into a Bundle, and
 * fetchDataFromArgs reads them back under the same keys. initViews sets up a progress dialog,
 * observes the preview path and then draws the page. takeScreenShot shows the dialog and asks
 * VMCanvas for a preview; the path comes back through the observer, which dismisses the dialog and
 * opens a share chooser or shows an error toast. canvasPreview must hold at least two elements,
 * since index 0 and index 1 are both read.
 */
package com.lormevel.picsy.canvas.view;

import View.RadixProgressDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.PicsyCanvasRoomView;
import com.lormevel.picsy.canvas.pojo.CanvasPreview;
import com.lormevel.picsy.canvas.viewModel.VMCanvas;
import com.lormevel.picsy.canvas.viewModel.VMCanvasImpl;
import com.lormevel.picsy.databinding.VpPhotoCanvasPreviewBinding;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ZoomableImageView;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;

public class FViewSinglePreview extends PicsyFragment
{
    ZoomableImageView ivUserPhotos;
    FrameLayout flFullScreen;
    ProgressBar prgImageLoading;
    CanvasPreview canvasPreview;
    PhotoPrintElement photoPrintElement;
    boolean is3dView;
    boolean isFrame;
    int position;
    VpPhotoCanvasPreviewBinding binding;
    Snackbar snackbar;
    ImageView ivReportedPhoto;
    VMCanvas vmCanvas;
    int productType;
    List<PhotoPrintElement> photoPrintElementList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the pager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.vp_photo_canvas_preview, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        // The keys match those written in newInstance; a missing boolean reads as false and a
        // missing int as 0.
        canvasPreview = getArguments().getParcelable("canvasPreview");
        photoPrintElement = getArguments().getParcelable("photoPrintElement");
        photoPrintElementList = getArguments().getParcelableArrayList("photoPrintElementList");
        is3dView = getArguments().getBoolean("is3dView");
        isFrame = getArguments().getBoolean("isFrame");
        productType = getArguments().getInt("productType");

    }

    @Override
    public void initViews() {
        super.initViews();
        dialog = new RadixProgressDialog(getActivity());
        // The dialog cannot be cancelled, so the user waits until the preview path arrives and the
        // observer dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PLEASE_WAIT));


        vmCanvas = ViewModelProviders.of(this).get(VMCanvasImpl.class);
        vmCanvas.previewPath().observe(this, (s)-> {
            // The dialog is dismissed for both outcomes; a null or empty path leads to the error
            // toast, and any other path is shared as a JPEG through a file URI together with the
            // canvas message text.
            dialog.dismiss();
                if (!TextUtils.isEmpty(s)) {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("image/jpeg");
                    i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + s));
                    i.putExtra(Intent.EXTRA_TEXT, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATED_CANVAS_BOOK_MSG));
                    startActivity(Intent.createChooser(i, "Share Image"));
                } else {
                    toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
                }
        });

        // The page is drawn immediately after setup instead of waiting for a visibility callback.
        onPageVisible();
    }


    /**
     * Only changes the field; loadCanvasPhoto always passes true to the view, whatever this field
     * holds.
     */
    public void setIs3dView(boolean is3dView) {
        this.is3dView = is3dView;
    }


    public static FViewSinglePreview newInstance(CanvasPreview canvasPreview,
                                                 PhotoPrintElement photoPrintElement,
                                                 List<PhotoPrintElement> photoPrintElementList,
                                                 boolean is3dView, boolean isFrame, int productType) {
        FViewSinglePreview fragment = new FViewSinglePreview();
        Bundle bundle = new Bundle();
        bundle.putParcelable("canvasPreview", canvasPreview);
        bundle.putParcelable("photoPrintElement", photoPrintElement);
        bundle.putBoolean("is3dView", is3dView);
        bundle.putBoolean("isFrame", isFrame);
        bundle.putInt("productType", productType);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList("photoPrintElementList", (ArrayList<? extends Parcelable>) photoPrintElementList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageVisible() {
        // Element 0 supplies the image and template geometry, element 1 is passed as the center
        // element, and the fragment's own element is the user photo.
        loadCanvasPhoto(canvasPreview.getPhotoPrintElements().get(0),
                canvasPreview.getPhotoPrintElements().get(1), photoPrintElement);
    }

    private void loadCanvasPhoto(PhotoPrintElement element, PhotoPrintElement centerElement,
                                 PhotoPrintElement userElement) {
        // The builder takes the image source, filter, scales, pixels-per-inch and template size
        // from element 0's original dimensions, sets a transparent color, and execute() starts the
        // load.
        binding.ivCanvas.setFragmentContext(this)
                .setImage(element.getSrc())
                .setFilterName(element.getFilterName()).setScalex(element.getScaleX())
                .setIs3dView(true).setFrameView(isFrame).setLoadDirectly(true)
                .changeColor(getResources().getColor(android.R.color.transparent))
                .setScaleY(element.getScaleY().doubleValue()).setPxToInch(element.getPxToInch())
                .setElementList(photoPrintElementList).
                setTemplateWidth(element.getOriImageWidth().longValue()).setSplitCanvas(false)
                .setTemplateHeight(element.getOriImageHeight().longValue()).setListener(new PicsyCanvasRoomView.YearBookListener() {
            @Override
            public void showData() {
                Log.e("asasd", "asd");

            }

            @Override
            public void lowResoultion(boolean isLowResolution) {

            }

            @Override
            public void onTouch(int position, float x, float y, Element element) {

            }

            @Override
            public void showError() {

            }

            @Override
            public void showLoading() {

            }
        }).setCenterElement(centerElement).setUserElement(userElement).execute();


    }

    public String takeScreenShot() {
        dialog.show();
        // Generation receives the same elements used for drawing, so the shared image matches the
        // page; the result arrives asynchronously through the previewPath observer.
        vmCanvas.generatePreview(canvasPreview.getPhotoPrintElements().get(0),
                canvasPreview.getPhotoPrintElements().get(1), photoPrintElement, photoPrintElementList);
        // Always returns an empty string; callers receive the file path only through the observer.
        return "";

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy call");
        // The custom view is released and its Glide request cleared so no pending load targets
        // this destroyed fragment.
        binding.ivCanvas.removeView();
        GlideApp.with(this).clear(binding.ivCanvas);
    }
}
