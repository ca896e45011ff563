/*
 * Shows pending photos in a grid, lets the user select several, and carries out delete, approve or
 * reject through a view model shared with the host activity. initViews binds the views, builds the
 * adapter over the backing list and the selection set, then registers observers. The list observer
 * refills the list in place. The success observers clear the selection and reload. The error and
 * internet-error observers switch between loading, content and error screens. The action buttons
 * open confirmation dialogs tagged with constants. The host answers those dialogs by calling
 * deletePhotoApiCall or approveRejectPhotoApiCall, which send the selected ids joined into one
 * string.
 */
package com.lormevel.picsy.dashBoardChild.view.pendingPhoto;

import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.UserPhotoAdapter;
import com.lormevel.picsy.dashBoardChild.adapter.UserPhotoAdapterInterface;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.PhotoDatumMainImageIdPK;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentFpendingPhotosBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.StringFromCollectionConvertor;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FPendingPhotos extends PicsyFragment implements UserPhotoAdapterInterface, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The dialog tags must equal the ones the host activity matches in onAttachFragment.
     */
    private static final String DELETE_MULTIPLE_IMAGE_TAG = "DELETE_MULTIPLE_IMAGE_TAG";
    private static final String CONFIRMED_MULTIPLE_IMAGE_TAG = "CONFIRMED_MULTIPLE_IMAGE_TAG";
    private static final String REJECT_MULTIPLE_IMAGE_TAG = "REJECT_MULTIPLE_IMAGE_TAG";
    private static final String APPROVED_USER_PHOTO = "APPROVED_USER_PHOTO";
    public static final String PENDING_USER_PHOTO_URL_TAG = "PENDING_USER_PHOTO_URL_TAG";
    private static final String DELETE_SINGLE_IMAGE_TAG = "DELETE_SINGLE_IMAGE_TAG";
    public static String TAG = "FPendingPhotos";
    public static final String DELETE_USER_PHOTO = "DELETE_USER_PHOTO";
    FragmentFpendingPhotosBinding binding;
    RecyclerViewPlus rvUserPendingPhotoList;
    SwipeRefreshLayout swipeUserPhotoRefresh;
    CounterFab fabDeleteUserPendingPhoto;
    private UserPhotoAdapter adapter;
    /**
     * True while at least one photo is selected; recomputed in checkDisplayfabButtonOrNot.
     */
    private boolean isSelected;
    /**
     * Holds main image ids, so selecting the same photo twice keeps one entry. The set is passed
     * to the adapter and cleared after each successful action.
     */
    private HashSet<String> selectedImage = new HashSet<>();
    VMChildDashBoard viewModel;
    /**
     * Created as an ArrayList, which is why the cast in prepareRecycler works. It is refilled in
     * place by the list observer, never replaced.
     */
    List<PendingPhotoDatum> approvedPhotoDatalist = new ArrayList<>();
    /**
     * Set in onAttach from the host context; viewImage hands photo viewing to it.
     */
    RemoveCurrentFragment removeCurrentFragment;
    CounterFab fabPendingDelete, fabPendingReject, fabPendingConfirmed;
    LinearLayout llActionFloating;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fpending_photos, container, false);
        binding.llEmptyScreen.txtEmptyInviteUser.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
        binding.llEmptyScreen.tvEmptyInviteFriends.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
        binding.llEmptyScreen.lblUploadPhotoEmptyTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_PHOTO_TITLE));
        binding.llEmptyScreen.lblUploadPhotoEmptyMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_PHOTO_BODY));
        binding.lyServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.lyServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.lyServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        TextViewPlus tv_error = binding.internetErrorUploadPhotos.findViewById(R.id.tv_error);
        TextViewPlus text_msg = binding.internetErrorUploadPhotos.findViewById(R.id.text_msg);
        tv_error.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        text_msg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        return binding.getRoot();

    }


    @Override
    public void initViews() {
        super.initViews();
        bindView();
        // Uses the activity as owner so this is the same instance the host activity loads through.
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        prepareRecycler();
        getApprovedPhotoAPICall();
        // Observed with the activity as owner. The Boolean is unboxed, so a null value would
        // throw. On success the selection is cleared, the list is reloaded and both action
        // controls are hidden, because the deleted ids are gone.
        viewModel.isPhotoDeletedSuccess().observe(getPicsyActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPhotoDeletedSuccess) {
                if (isPhotoDeletedSuccess) {
                    selectedImage.clear();
                    viewModel.getPendingPhoto();
                    llActionFloating.setVisibility(View.GONE);
                    fabDeleteUserPendingPhoto.setVisibility(View.GONE);
                }
            }
        });

        // Only the grouped action buttons are hidden here, since approve and reject are reached
        // only from that group.
        viewModel.isPhotoApproveRejectSuccess().observe(getPicsyActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPhotoApproveRejectSuccess) {
                if (isPhotoApproveRejectSuccess) {
                    selectedImage.clear();
                    viewModel.getPendingPhoto();
                    llActionFloating.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        // All four buttons route to onClick, which opens the matching confirmation dialog.
        fabPendingDelete.setOnClickListener(this);
        fabPendingReject.setOnClickListener(this);
        fabPendingConfirmed.setOnClickListener(this);
        fabDeleteUserPendingPhoto.setOnClickListener(this);
    }


    public void bindView() {
        rvUserPendingPhotoList = binding.rvUserPendingPhotoList;
        swipeUserPhotoRefresh = binding.swipeUserPendingPhotoRefresh;
        fabDeleteUserPendingPhoto = binding.fabDeleteUserPendingPhoto;

        fabPendingDelete = binding.fabPendingDelete;
        fabPendingReject = binding.fabPendingReject;
        fabPendingConfirmed = binding.fabPendingConfirmed;
        llActionFloating = binding.llActionFloating;
        viewFlipper = binding.vfUserPendingPhoto;
    }

    private void prepareRecycler() {

        // A zero change duration stops the row from cross-fading each time changeItem redraws it
        // after a tick.
        rvUserPendingPhotoList.getItemAnimator().setChangeDuration(0);
        adapter = new UserPhotoAdapter(getPicsyActivity(), (ArrayList<PendingPhotoDatum>) approvedPhotoDatalist, selectedImage, true, this, false, -1);
        adapter.setWidth(rvUserPendingPhotoList.getGridWidth());
        rvUserPendingPhotoList.setAdapter(adapter);
        // On first setup the list is usually still empty, so content is shown only if data is
        // already present.
        if (approvedPhotoDatalist.size() > 0) {
            showContent();
        }

    }


    private String getImageId() {

        // Joins the selected ids into one string; a HashSet gives no fixed order.
        return StringFromCollectionConvertor.with().set().convert(selectedImage);
    }

    //Delete photo
    public void deletePhotoApiCall() {
        // Fetches the activity-scoped instance again before sending, since this method is called
        // from the host's dialog listener.
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        viewModel.deletedPhoto(getImageId());
    }

    //Approve or reject the selected photos
    public void approveRejectPhotoApiCall(String status) {
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        // status is the value the host passes: "A" for the approve dialog, "R" for reject.
        viewModel.approveRejectPhoto(getImageId(), status);
    }

    @Override
    public void markAsFavourite(String imageId, boolean isFavourite) {
    }

    @Override
    public void userPhotoDeletedTick(int position) {


        // The flag is read before it is flipped, so the id is removed if the photo was selected
        // and added if not. For example, an unselected photo at position 2 has its id added, is
        // marked selected, its row is redrawn, and the action buttons appear because the set now
        // has one entry.
        if (adapter.getImageList().get(position).isSelected()) {
            selectedImage.remove(adapter.getImageList().get(position).getMain_imageId());
        } else {

            selectedImage.add(adapter.getImageList().get(position).getMain_imageId());
        }

        adapter.getImageList().get(position).setSelected(!adapter.getImageList().get(position).isSelected());
        adapter.changeItem(position, adapter.getImageList().get(position));
        checkDisplayfabButtonOrNot();

    }

    @Override
    public void viewImage(int position, String title, String ImageUrl, boolean isApproved) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("current", position);
        bundle.putBoolean("status", isApproved);
        bundle.putString("total", approvedPhotoDatalist.size() + "");
        // Indexing the backing list assumes the adapter shows the same list in the same order,
        // which setNewList keeps by receiving this list.
        bundle.putString("id", approvedPhotoDatalist.get(position).getMain_imageId());
        removeCurrentFragment.removeThisFrgament(bundle);
    }

    private void checkDisplayfabButtonOrNot() {
        isSelected = selectedImage.size() > 0;
        // Tells the adapter whether selection mode is on.
        adapter.setSelected(isSelected);

        // A parent sees the delete, approve and reject group; anyone else sees only the single
        // delete button.
        if (CommonUtils.isParent()) {
            llActionFloating.setVisibility(selectedImage.size() > 0 ? View.VISIBLE : View.GONE);
        } else {

            fabDeleteUserPendingPhoto.setVisibility(selectedImage.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RemoveCurrentFragment, or this cast throws a ClassCastException.
        removeCurrentFragment = (RemoveCurrentFragment) context;

    }

    @Override
    public void onRefresh() {
        swipeUserPhotoRefresh.setRefreshing(true);
        // A reload is allowed only with nothing selected, because the list observer turns off the
        // adapter's selection mode while selectedImage would still hold ids; otherwise the spinner
        // is stopped at once.
        if (selectedImage.isEmpty()) {
            viewModel.getPendingPhoto();

        } else {
            swipeUserPhotoRefresh.setRefreshing(false);

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both delete buttons open the same dialog under DELETE_MULTIPLE_IMAGE_TAG, so the host
        // runs the same delete call for either.
        switch (view.getId()) {
            case R.id.fabDeleteUserPendingPhoto:
                showDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_MULTIPLE_PHOTOS), DELETE_MULTIPLE_IMAGE_TAG,R.mipmap.ic_delete);
                break;
            case R.id.fabPendingConfirmed:
                showDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONFIRMATION), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_APPROVE_PHOTOS), CONFIRMED_MULTIPLE_IMAGE_TAG, R.mipmap.ic_approve_reject_photos);
                break;
            case R.id.fabPendingReject:
                showDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONFIRMATION), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_REJECT_PHOTOS), REJECT_MULTIPLE_IMAGE_TAG, R.mipmap.ic_approve_reject_photos);
                break;
            case R.id.fabPendingDelete:
                showDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_MULTIPLE_PHOTOS), DELETE_MULTIPLE_IMAGE_TAG, R.mipmap.ic_delete);
                break;
        }


    }

    private void showDialog(String title, String message, String tag, int iconRes) {
        // The host activity is the listener, and the tag is how it finds this dialog in
        // onAttachFragment to attach the action.
        DialogUtils.with(getPicsyActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setMessage(message)
                .setListener(getPicsyActivity())
                .setRadixTag(tag)
                .show();
    }


    //Observe the pending photo list and related state
    public void getApprovedPhotoAPICall() {
        // Observed with the fragment as owner. Each new list stops the spinner, shows content,
        // replaces the backing list's contents and turns off selection mode; selectedImage itself
        // is not cleared here.
        viewModel.pendingUserPhotoList().observe(this, new Observer<List<PendingPhotoDatum>>() {
            @Override
            public void onChanged(List<PendingPhotoDatum> pendingPhotos) {
                swipeUserPhotoRefresh.setRefreshing(false);
                showContent();
                approvedPhotoDatalist.clear();
                approvedPhotoDatalist.addAll(pendingPhotos);
                adapter.setSelected(false);
                adapter.setNewList(approvedPhotoDatalist);

            }
        });

        // A second observer on the same delete result, also owned by the activity; on success it
        // requests getApprovedPhoto with -1.
        viewModel.isPhotoDeletedSuccess().observe(getPicsyActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPhotoDeletedSuccess) {
                Log.d("getAlbumSpecificPhotos", "isPhotoDeletedSuccess");
                if (isPhotoDeletedSuccess) {
                    viewModel.getApprovedPhoto(-1);
                }
            }
        });

        // A failed load's message (the server's answer) stops the refresh, and shows the server
        // error when nothing is loaded, as the internet error does below. Reset first, as the
        // activity-scoped value may still hold an earlier message (a delete's success text).
        viewModel.errorMsg().setValue(null);
        viewModel.errorMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMsg) {
                // An empty message is ignored completely and leaves the spinner as it is. A null
                // value stops the spinner but shows no error. That includes the null set just
                // above, which is delivered when observing starts.
                if (errorMsg != null)
                    if (errorMsg.equals("")) {

                        return;
                    }
                swipeUserPhotoRefresh.setRefreshing(false);
                if (errorMsg != null && approvedPhotoDatalist.size() == 0) {
                    showServerError();
                }
            }
        });

        // Resetting to false means observing first sees false. With an empty list that shows the
        // loading screen; with photos already loaded it shows the content.
        viewModel.isInternetError().setValue(false);
        viewModel.isInternetError().observe(this, isInternetError -> {
            if (isInternetError && approvedPhotoDatalist.size() == 0) {
                showInternetError();
            } else if (approvedPhotoDatalist.size() == 0) {
                showLoading();
            } else if (approvedPhotoDatalist.size() != 0) {
                showContent();
            }

        });
    }
}
