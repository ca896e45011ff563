/*
 * A fragment that shows a vertical list of folder entries (plain strings and Bucket items) and
 * passes each tap to the host activity through GalleryCallBacks. In onViewCreated it builds the
 * adapter first, then wires the view models, shows the loading state and asks the child view model
 * for the folder list. The child view model answers through liveAllFolderList, which refills
 * directoryList, switches to content and refreshes the adapter. The adapter must exist before that
 * observer fires, so the order in onViewCreated matters.
 */
package com.lormevel.picsy.imagePickerModule.view;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FragmentDropdownListBinding;
import com.lormevel.picsy.imagePickerModule.adapter.FolderDropDownAdapter;
import com.lormevel.picsy.imagePickerModule.helper.GalleryCallBacks;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.viewModel.VMChildSelectedPhotos;
import com.lormevel.picsy.imagePickerModule.viewModel.VMChildSelectedPhotosImpl;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImages;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;

public class FDropDownList extends PicsyFragment {

    FragmentDropdownListBinding binding;
    RecyclerView rvDropDown;
    String TAG = "";
    /**
     * Request code passed with the storage permission request in checkPermissionAndRedirect.
     */
    public static int WRITE_PERMISSION = 102;
    List<Bucket> googleFolderList = new ArrayList<>();
    FolderDropDownAdapter folderDropDownAdapter;
    int selectedPosition = -1;
    VMChildSelectedPhotos viewModel;
    VMParentSelectedImages viewModelParent;
    /**
     * Backing list handed to the adapter's constructor. The observer clears and refills it in
     * place rather than reassigning it, so the list object given to the adapter is the one that
     * changes. Entries are either String labels or Bucket items.
     */
    ArrayList<Object> directoryList = new ArrayList<>();
    GalleryCallBacks fFolderListInterface;
    boolean isCalled;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement GalleryCallBacks, or this cast throws
        // ClassCastException when the fragment attaches.
        fFolderListInterface = (GalleryCallBacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so fields such as
        // directoryList and TAG survive while the view is rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dropdown_list, container, false);
        rvDropDown = binding.rvDropdown;
        // viewFlipper is not declared in this class; it is assigned here, before onViewCreated
        // calls showLoading.
        viewFlipper = binding.viewFliiperDropdown;
        return binding.getRoot();
    }

    private void initViewModel() {
        isCalled = false;
        // The child view model is scoped to this fragment. The parent view model is scoped to the
        // activity, so other fragments of the same activity share its data.
        viewModel = ViewModelProviders.of(this).get(VMChildSelectedPhotosImpl.class);

        viewModelParent = ViewModelProviders.of(getActivity()).get(VMParentSelectedImagesImpl.class);


        // This observer uses the fragment's view as its lifecycle owner, so it keeps updating
        // googleFolderList while the view lives. Each emission replaces the field
        // rather than copying into it.
        viewModelParent.liveGoogleAlbumSubject().observe(getViewLifecycleOwner(), bucketArrayList -> {
            Log.e(TAG, "initViewModel: " + bucketArrayList.size());
            Log.e(TAG, "initViewModel: " + bucketArrayList.size());
            googleFolderList = bucketArrayList;

        });

        // This observer is tied to the fragment itself, not to its view. It ignores null
        // emissions, and it relies on folderDropDownAdapter already being built by
        // initializeGridView.
        viewModel.liveAllFolderList().observe(this, objects -> {
            if (objects != null) {
                directoryList.clear();
                directoryList.addAll(objects);
                showContent();
                folderDropDownAdapter.notifyDataSetChanged();
            }

        });

    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initViewModel, because the folder-list observer calls
        // notifyDataSetChanged on the adapter created here.
        initializeGridView();

        initViewModel();
        showLoading();
        // Sends whatever googleFolderList holds at this moment. Later Google album emissions
        // replace the field, but nothing in this class sends it again.
        getFolderListFromVM(googleFolderList);

        rvDropDown.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvDropDown, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // String entries are matched by exact text against the literal "Selected Photos"
                // or the invitation-photos constant. Any other string does nothing.
                if (directoryList.get(position) instanceof String) {
                    if (directoryList.get(position).equals("Selected Photos")) {
                        fFolderListInterface.openSelectedPhotos(true);
                    } else if (directoryList.get(position).equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GALLERY_INVITATION_PHOTOS))) {
                        fFolderListInterface.openFriendsPhotos("", "", true);
                    }
                } else if (directoryList.get(position) instanceof Bucket) {
                    // Buckets with a null or unrecognised tag are ignored. A PICSY bucket records
                    // its name as the selection key, while GALLERY and GOOGLE PHOTOS buckets
                    // record their id.
                    if (((Bucket) directoryList.get(position)).getTag() != null) {
                        if (((Bucket) directoryList.get(position)).getTag().equals("PICSY")) {
                            viewModel.setSelectedFolder(((Bucket) directoryList.get(position)).getTag(), ((Bucket) directoryList.get(position)).getName());
                            fFolderListInterface.openPicsyPhotos(((Bucket) directoryList.get(position)).getName(), true, ((Bucket) directoryList.get(position)));
                        } else if (((Bucket) directoryList.get(position)).getTag().equals("GALLERY")) {
                            viewModel.setSelectedFolder(((Bucket) directoryList.get(position)).getTag(), ((Bucket) directoryList.get(position)).getId());
                            fFolderListInterface.openGalleryPhotos(((Bucket) directoryList.get(position)).getName(), ((Bucket) directoryList.get(position)).getId(), true);
                        } else if (((Bucket) directoryList.get(position)).getTag().equals("GOOGLE PHOTOS")) {
                            viewModel.setSelectedFolder(((Bucket) directoryList.get(position)).getTag(), ((Bucket) directoryList.get(position)).getId());

                            fFolderListInterface.openGoogleMedias(((Bucket) directoryList.get(position)).getName(), ((Bucket) directoryList.get(position)).getId(), true);
                        }
                    }
                }
            }

            // Long presses are deliberately left without an action.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }


    /**
     * If write-storage permission is missing, it requests both write and read storage under
     * WRITE_PERMISSION. Otherwise it opens Google Photos through the host callback.
     */
    private void checkPermissionAndRedirect() {
        boolean isPermissionEnabled = CommonUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isPermissionEnabled) {
            //ask for storage permission
            String permissionNeeded[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            CommonUtils.requestPermission(getActivity(), permissionNeeded, WRITE_PERMISSION);
        } else {
            fFolderListInterface.openGooglePhotos(true);
        }
    }

    public void initializeGridView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        folderDropDownAdapter = new FolderDropDownAdapter(getActivity(), directoryList);
        rvDropDown.setLayoutManager(layoutManager);
        // Nested scrolling is turned off for the list.
        rvDropDown.setNestedScrollingEnabled(false);
        rvDropDown.setAdapter(folderDropDownAdapter);

    }


    /**
     * Passes the list straight to the child view model. The result arrives later through the
     * liveAllFolderList observer, not as a return value.
     */
    public void getFolderListFromVM(List<Bucket> googleFolderList) {
        viewModel.allFolderList(googleFolderList);
    }


    public void setParams(String tag) {
        // Sets the tag used by the Log calls in the album observer. Until this is called, TAG is
        // an empty string.
        TAG = tag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Reports the screen view using the drop-down screen name from resources together with
        // this class's name.
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_PHOTO_SELECTION_DROP_DOWN), getClass().getName());
    }
}
