/*
 * Lists the photo sources and their folders in a vertical RecyclerView, and routes folder taps and
 * sign-in requests from the adapter to the host activity. On view creation it takes the
 * activity-scoped view model, observes its folder list and its sign-in signal, then checks the
 * storage permission before asking the view model to load. Results come back only through
 * LiveData: each emission refills folderParents and builds a new AdSocialApps adapter. Facebook
 * login results reach the adapter's callbacks only because onActivityResult forwards them to the
 * shared callbackManager.
 */
package com.lormevel.picsy.imagePickerModule.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.login.LoginResult;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FragmentFolderListBinding;
import com.lormevel.picsy.imagePickerModule.adapter.AdSocialApps;
import com.lormevel.picsy.imagePickerModule.helper.GalleryCallBacks;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.FolderParent;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImages;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the picker: the photo sources (device albums, Picsy albums, Google Photos,
 * Facebook) with their folders. A tap on a folder asks the host to open its photos.
 */
public class FFolderList extends PicsyFragment implements AdSocialApps.AdSocialAppsInterface {

    /**
     * Inflated layout; its root must be a ViewGroup, because onCreateView casts it to add the
     * list.
     */
    FragmentFolderListBinding binding;
    RecyclerView rvFolderList;
    AdSocialApps adSocialApps;
    List<FolderParent> folderParents = new ArrayList<>();
    VMParentSelectedImages viewModelParent;
    GalleryCallBacks galleryCallBacks;
    /**
     * Created with the fragment and passed to each new adapter, so every login flow the adapter
     * starts reports to this one manager.
     */
    CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder_list, container, false);
        // The list is built in code and appended to the layout root, filling it in both
        // directions.
        rvFolderList = new RecyclerView(inflater.getContext());
        rvFolderList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) binding.getRoot()).addView(rvFolderList);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must implement GalleryCallBacks.
        galleryCallBacks = (GalleryCallBacks) getActivity();
        rvFolderList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // and its LiveData.
        viewModelParent = ViewModelProviders.of(getActivity()).get(VMParentSelectedImagesImpl.class);
        // Bound to the view's lifecycle, so no updates arrive after the view is destroyed. Only
        // pair.first is used. The list is cleared and refilled in place, and a fresh adapter is
        // set on each emission.
        viewModelParent.liveAppAndFolderList().observe(getViewLifecycleOwner(), pair -> {
            folderParents.clear();
            folderParents.addAll(pair.first);
            adSocialApps = new AdSocialApps(getActivity(), folderParents, this, callbackManager);
            rvFolderList.setAdapter(adSocialApps);
        });
        // Once signed in to Facebook, the folder list is fetched again with its albums.
        viewModelParent.onFBAuthSuccessful().observe(getViewLifecycleOwner(), signedIn -> fetchFolderList());
        // Must run after viewModelParent is assigned, since a granted permission leads straight to
        // fetchFolderList, which calls it.
        checkPermission();
    }

    /**
     * The device folders need the storage permission; without it the host asks for it and calls
     * getFolderListFromVM once it is granted.
     */
    public void checkPermission() {
        if (CommonUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getFolderListFromVM();
        } else {
            // The host receives the result under APhotos.REQUEST_FOR_STORAGE_PERMISSION and must
            // match that code.
            CommonUtils.requestPermission(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, APhotos.REQUEST_FOR_STORAGE_PERMISSION);
        }
    }

    public void getFolderListFromVM() {
        fetchFolderList();
    }

    public void fetchFolderList() {
        // Returns nothing; the loaded folders arrive through the liveAppAndFolderList observer set
        // up in onViewCreated.
        viewModelParent.appNameAndFolderList(false, 0, true);
    }

    /**
     * Redraws the current folderParents; does nothing before the first list has arrived, while
     * adSocialApps is still null.
     */
    public void refreshChildAdapter() {
        if (adSocialApps != null) {
            adSocialApps.notifyDataSetChanged();
        }
    }

    @Override
    public void openFolderImagesFragment(Bucket bucket, String tag) {
        // A null tag is ignored. Other tags must match one of the four strings exactly, including
        // case, or nothing opens.
        if (tag == null) {
            return;
        }
        if (tag.equals("GALLERY")) {
            galleryCallBacks.openGalleryPhotos(bucket.getName(), bucket.getId(), false);
        } else if (tag.equals("PICSY")) {
            galleryCallBacks.openPicsyPhotos(bucket.getName(), false, bucket);
        } else if (tag.equals("GOOGLE PHOTOS")) {
            galleryCallBacks.openGoogleMedias(bucket.getName(), bucket.getId(), false);
        } else if (tag.equals("FACEBOOK PHOTOS")) {
            // Unlike the other branches, the Facebook call takes the id before the name.
            galleryCallBacks.openFacebookPhotos(bucket.getId(), bucket.getName(), false);
        }
    }

    @Override
    public void doGraphRequest(LoginResult loginResult) {
        try {
            // Packs the signed-in user's id and access token into JSON for the view model. A
            // JSONException or a missing token is only printed, and nothing is sent.
            JSONObject user = new JSONObject();
            user.put("id", loginResult.getAccessToken().getUserId());
            user.put("access_token", loginResult.getAccessToken().getToken());
            viewModelParent.onFbUserAuthentication(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerUserUsingFb() {
        // Opens the Facebook photos screen with an empty id and name.
        galleryCallBacks.openFacebookPhotos("", "", false);
    }

    @Override
    public void authenticateGoogleUser() {
        galleryCallBacks.openGooglePhotos(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the login callbacks registered on callbackManager never fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
