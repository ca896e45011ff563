/*
 * Hosts the pending-photo screen: it inflates the layout, takes the view model from the activity
 * store, sets up the toolbar and starts the pending-photo load. After creation it adds
 * FPendingPhotos to the container. When that fragment asks to view an image, a FDisplayPhoto is
 * pushed onto the back stack with the position shown in the toolbar subtitle, and back pops it.
 * Confirmation dialogs raised by the list fragment carry tags, and as each one attaches the
 * activity gives it a listener that calls back into the list fragment to delete, approve ("A") or
 * reject ("R") the current selection.
 */
package com.lormevel.picsy.dashBoardChild.view.pendingPhoto;

import UI.DialogAdapter;
import UI.RadixDialogs;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.common.FDisplayPhoto;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.ActivityApendingPhotosBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.ToolBarPlus;

public class APendingPhotos extends PicsyActivity implements RemoveCurrentFragment, FDisplayPhoto.NotifyToolbarInterface {

    ActivityApendingPhotosBinding binding;
    ToolBarPlus toolbar;
    FPendingPhotos fPendingPhotos;
    FDisplayPhoto fDisplayPhoto;
    VMChildDashBoard viewModel;
    /**
     * These tag strings are matched in onAttachFragment against the tags FPendingPhotos gives its
     * dialogs, so both classes must keep the same values.
     */
    private static final String DELETE_MULTIPLE_IMAGE_TAG = "DELETE_MULTIPLE_IMAGE_TAG";
    private static final String CONFIRMED_MULTIPLE_IMAGE_TAG = "CONFIRMED_MULTIPLE_IMAGE_TAG";
    private static final String REJECT_MULTIPLE_IMAGE_TAG = "REJECT_MULTIPLE_IMAGE_TAG";
    private static final String APPROVED_USER_PHOTO = "APPROVED_USER_PHOTO";
    public static final String PENDING_USER_PHOTO_URL_TAG = "PENDING_USER_PHOTO_URL_TAG";
    private static final String DELETE_SINGLE_IMAGE_TAG = "DELETE_SINGLE_IMAGE_TAG";
    public static final String DELETE_USER_PHOTO = "DELETE_USER_PHOTO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so FPendingPhotos, which asks with the
        // activity as owner, gets this same instance.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apending_photos);        viewModel = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);
    }


    @Override
    public void setListener() {
        super.setListener();
    }


    @Override
    public void initViews() {
        super.initViews();
        // bindViews must run first, because the toolbar field is only read from the binding there.
        bindViews();
        setToolBarWithBack(toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_PENDING_PHOTO));
        // Requests the pending photos through the shared view model that the list fragment
        // observes.
        viewModel.getPendingPhoto();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment is kept in a field because the dialog listeners below call its API methods
        // directly.
        fPendingPhotos = new FPendingPhotos();
        addFragment(R.id.container_Pending_Photo, fPendingPhotos, FPendingPhotos.TAG);

    }

    public void bindViews() {
        toolbar = binding.lyChildAppbar.toolbar;

    }

    @Override
    public void removeThisFrgament(Bundle id) {

        // The number 3 under "typePhoto" is passed on as it stands.
        fDisplayPhoto = new FDisplayPhoto();
        Bundle bundle = new Bundle();
        bundle.putInt("typePhoto", 3);
        bundle.putInt("position", id.getInt("current"));
        fDisplayPhoto.setArguments(bundle);
        // The subtitle is 1-based and "total" arrives as a String: current 0 with total "5" shows
        // "1/5".
        toolbar.setSubtitle((id.getInt("current") + 1) + "/" +id.getString("total"));
        addFragmentStack(R.id.container_Pending_Photo,fDisplayPhoto);
    }

    @Override
    public void changetTitle(Bundle id) {
        // Unlike removeThisFrgament, both values are read as ints and current is shown without
        // adding 1: current 2, total 5 gives "2/5".
        toolbar.setSubtitle(id.getInt("current") + "/" + id.getInt("total"));
    }

    @Override
    public void onBackPressed() {
        // Popping returns from the display fragment to the list, so the position subtitle is
        // cleared with it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            toolbar.setSubtitle("");
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Dialogs attach here with the tag given at show time; untagged fragments are ignored.
        if (fragment == null || fragment.getTag() == null) return;

        // Each tagged fragment is cast to RadixDialogs. The listener runs the API call when the
        // dialog closes, and that call reads whatever ids are selected at that moment.
        if (fragment.getTag().equals(DELETE_MULTIPLE_IMAGE_TAG)) {
            ((RadixDialogs) fragment).setListener(new DialogAdapter() {

                public void onInputDialogClose(AlertDialog alertDialog, String result) {
                    super.onInputDialogClose(alertDialog, result);
                    fPendingPhotos.deletePhotoApiCall();

                }
            });
        } else if (fragment.getTag().equals(CONFIRMED_MULTIPLE_IMAGE_TAG)) {
            ((RadixDialogs) fragment).setListener(new DialogAdapter() {

                public void onInputDialogClose(AlertDialog alertDialog, String result) {
                    super.onInputDialogClose(alertDialog, result);
                    fPendingPhotos.approveRejectPhotoApiCall("A");

                }
            });
        } else if (fragment.getTag().equals(REJECT_MULTIPLE_IMAGE_TAG)) {
            ((RadixDialogs) fragment).setListener(new DialogAdapter() {

                public void onInputDialogClose(AlertDialog alertDialog, String result) {
                    super.onInputDialogClose(alertDialog, result);
                    fPendingPhotos.approveRejectPhotoApiCall("R");

                }
            });
        } else if (fragment.getTag().equals(DELETE_SINGLE_IMAGE_TAG)) {
            ((RadixDialogs) fragment).setListener(new DialogAdapter() {

                public void onInputDialogClose(AlertDialog alertDialog, String result) {
                    super.onInputDialogClose(alertDialog, result);

                }
            });
        }
    }

}
