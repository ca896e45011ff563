/*
 * Builds the saved-designs row from a remote-config Box and keeps the fragment's list in step with
 * the adapter through notifyList. A tap first clears the stored folder_set preference. A
 * collection template then goes straight to the image picker. Any other design has its id and type
 * recorded in fields, and VMPhotoPrint is asked where to go. The LiveData observer registered in
 * onCreate reads those recorded fields when the view model answers, so they must be set before
 * whereToRedirect is called.
 */
package com.lormevel.picsy.dashBoardChild.common;

import View.RadixProgressDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentDashbordMySavedDesignBinding;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrint;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintImpl;
import com.lormevel.picsy.photoSelectionActivity.Adapter.AdDashboardUserCopy;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Horizontal list of the user's saved designs. Tapping an item opens the image picker, or lets the
 * view model choose between selection and the design's screen (a canvas's preview, else the print grid).
 */
public class FDashboardMySavedDesign extends PicsyFragment implements AdDashboardUserCopy.AdDashboardUserCopyInterface {
    FragmentDashbordMySavedDesignBinding binding;
    Box boxes = new Box();
    List<UserSavedDesign> imageList = new ArrayList<>();
    AdDashboardUserCopy adUserCopy;
    VMPhotoPrint vmPhotoPrint;
    /**
     * Id and type of the last tapped non-collection design, read later by the redirect observer.
     */
    long productId;
    int bookType;

    public FDashboardMySavedDesign newInstance(Box boxes) {
        FDashboardMySavedDesign fragment = new FDashboardMySavedDesign();
        fragment.setArguments(GenerateBundleForFragment.setParameters("boxes", boxes));
        fragment.boxes = boxes;
        // imageList starts as the Box's setting list, but the adapter is built empty in initViews,
        // so items appear only after notifyList.
        fragment.imageList = boxes.getSettingList();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashbord_my_saved_design, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        adUserCopy = new AdDashboardUserCopy(getPicsyActivity(), this, new ArrayList<>());
        // Horizontal and not reversed, so the first design sits at the left edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(PicsyApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
        // Tells the RecyclerView that item changes never change its own size, so it can skip
        // relayout of itself.
        binding.rvUserCopy.setHasFixedSize(true);
        binding.rvUserCopy.setLayoutManager(layoutManager);
        binding.rvUserCopy.setAdapter(adUserCopy);
        binding.lblBookTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_MY_SAVED_YEARBOOK));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the user cannot dismiss the progress dialog by tapping outside it or
        // pressing back.
        dialog = new RadixProgressDialog(getActivity());
        dialog.setCancelable(false);
        initViewModel();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        vmPhotoPrint = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
        // Opens the photo selection, or else a canvas's preview (type 13) or the print grid, as My saved designs does
        vmPhotoPrint.redirectToPhotoSelection().observe(this, isImageSelection -> {
            if (isImageSelection) {
                getPicsyActivity().startActivity(AImageSelection.class,
                        "template_id", productId,
                        "productType", bookType,
                        "fromWhere", 4
                );
            } else if (bookType == 13) {
                getPicsyActivity().startActivity(APhotoCanvasPreview.class, "templateId", productId, "productType", bookType, "isFromSaveDesign", true);
            } else {
                getPicsyActivity().startActivity(APhotoPrintGrid.class,
                        "template_id", productId,
                        "productType", bookType);
            }
        });
    }

    public void notifyList(ArrayList<?> imageLists) {
        // The casts are unchecked: a list holding anything other than UserSavedDesign is accepted
        // here and fails later, when its elements are used. The adapter gets the incoming list,
        // then imageList is emptied and refilled in place.
        adUserCopy.notifyList((ArrayList<UserSavedDesign>) imageLists);
        imageList.clear();
        imageList.addAll((Collection<? extends UserSavedDesign>) imageLists);
    }

    @Override
    public void itemClick(UserSavedDesign appBook) {
        // Resets folder_set to an empty map before every navigation from this row.
        PrefUtils.putMap(getActivity(), "folder_set", new HashMap<>());
        // Collection templates skip the view model and pass the design id as userProductId with
        // fromWhere 0; productId and bookType are not updated on this path.
        if (CommonUtils.isCollectionOfTemplate(appBook.getBookType())) {
            getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", appBook.getId(),
                    "productType", appBook.getBookType(),
                    "fromWhere", 0);
        } else {
            // Must be assigned before whereToRedirect, because the observer reads these fields
            // when the view model emits its answer.
            productId = appBook.getId();
            bookType = appBook.getBookType();
            vmPhotoPrint.whereToRedirect(appBook.getId(), appBook.getBookType());

        }
    }
}
