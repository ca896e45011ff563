/*
 * Shows one user page in a zoom pager through the custom page view and reports taps on its
 * elements to the host activity. onAttach takes the activity as the FZoomViewPageVPInterface.
 * onCreate unpacks the page and book type, then asks the view model for the product detail. When
 * that detail arrives, its image quality settings (min and max DPI, checker on or off) are pushed
 * into the page view. initViews then configures the page view with the page's elements, template
 * scale, image, thumbnail, size and editability, and starts it with execute().
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FZoomViewPageVpBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.view.fragment.PicsyFragment;

public class FZoomViewPageVP extends PicsyFragment {
    FZoomViewPageVpBinding binding;
    UserPages datum;
    int bookType;
    FZoomViewPageVPInterface fZoomViewPageVPInterface;
    VMEditingFlow vmEditingFlow;

    public FZoomViewPageVP() {
        // Required empty public constructor

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FZoomViewPageVPInterface, or this cast throws
        // ClassCastException when the fragment is attached.
        fZoomViewPageVPInterface = (FZoomViewPageVPInterface) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.f_zoom_view_page_vp, container, false);
        return binding.getRoot();
    }

    /**
     * bookType is stored in the arguments next to the page so that onCreate can hand it to the
     * view model.
     */
    public static FZoomViewPageVP newInstance(UserPages datum, int bookType) {
        FZoomViewPageVP fragment = new FZoomViewPageVP();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageDetail", datum);
        bundle.putInt("bookType", bookType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        datum = getArguments().getParcelable("pageDetail");
        // Falls back to 0 when no book type was supplied.
        bookType = getArguments().getInt("bookType", 0);
        // The view model is scoped to this fragment, so each page in the pager gets its own view
        // model and its own product detail request.
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmEditingFlow.setProductIdAndType(datum.getYearBookId(), bookType, false);
        vmEditingFlow.getProductDetail();
        // The fragment is the lifecycle owner, so values are delivered only once it has started,
        // by which time onCreateView has set binding.
        vmEditingFlow.productDetail().observe(this, data -> {
            binding.ivZoomPage.setMinDpi(data.getConfig().getImageQuality().getMinDpi())
                    .setMaxDpi(data.getConfig().getImageQuality().getMaxDpi())
                    .setImageQualityCheckerEnabled(data.getConfig().getImageQuality().isEnabled());
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        populateData();
    }

    private void populateData() {
        // Scale, image, thumbnail, width and height all come from the template's image detail.
        // pageEditable is an int flag where 1 means editable. execute() closes the chain after the
        // listener is attached.
        binding.ivZoomPage.setElementDetail(datum.getElementDetails())
                .setScaleX(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleX().doubleValue())
                .setFragmentContext(this)
                .setScaleY(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleY().doubleValue())
                .setImage(datum.getTemplateDetails().getElementDetail().getImageDetail().getSrc())
                .setThumb(datum.getTemplateDetails().getElementDetail().getImageDetail().getThumb())
                .setPageEditable(datum.getPageEditable() == 1)
                .setTemplateWidth(datum.getTemplateDetails().getElementDetail().getImageDetail().getWidth())
                .setTemplateHeight(datum.getTemplateDetails().getElementDetail().getImageDetail().getHeight())
                .setPageEditable(datum.getPageEditable() == 1)
                .wantToLoadImage(true).setListener(new PreviewImageWithRectView.YearBookListener() {
            @Override
            public void showLoading() {
                binding.rlLoadingImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void showData() {
                binding.rlLoadingImage.setVisibility(View.GONE);
            }

            @Override
            public void showError() {
            }

            @Override
            public void onTouch(int positionOfTemplate, float x, float y, Element element) {
                // Taps that hit no element arrive as null and are dropped. Otherwise the element's
                // page index and its index go to the host activity.
                if (element != null) {
                    fZoomViewPageVPInterface.onTouch(element.getPageIndex(), element.getIndex());
                }
            }

            @Override
            public void lowResoultion(boolean isLowResolution) {

            }
        }).execute();

    }

    /**
     * Implemented by the host activity, which receives the page index and the element index of
     * each tapped element.
     */
    public interface FZoomViewPageVPInterface {
        void onTouch(long pageIndex, long index);
    }

}
