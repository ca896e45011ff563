/*
 * Shows a grid of photos from one of seven sources: the device gallery, app folders, selected
 * photos, Facebook, Instagram, Google Photos or an invited album. The TAG string chooses the
 * source and is set by setTag or one of the set*Images methods. onCreateView binds the layout and
 * registers LiveData observers on three view models. onViewCreated then dispatches on TAG to a
 * loader that asks the fragment-scoped view model for data; the matching observer copies the
 * result into imageUrls and passes it to the grid adapter. Paged sources (school, favourite,
 * Google) report load state through setProgress, which switches between the loading, content and
 * error panels. A tap on a loaded image goes to the activity-scoped view model and to the host
 * through FBaseGalleryInterface; onPause and onDestroy dispose the connectivity subscription.
 */
package com.lormevel.picsy.imagePickerModule.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.FragmentGalleryImagesBinding;
import com.lormevel.picsy.imagePickerModule.adapter.GooglePhotosImageGridAdapter;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.viewModel.VMChildSelectedPhotos;
import com.lormevel.picsy.imagePickerModule.viewModel.VMChildSelectedPhotosImpl;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImages;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.productListPagination.NetworkState;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment registers itself as the folder spinner's listener in bindViews. Its host activity
 * must implement FBaseGalleryInterface.
 */
public class FBaseGallery extends PicsyFragment implements AdapterView.OnItemSelectedListener {
    GooglePhotosImageGridAdapter galleryImageGridAdapter;
    FragmentGalleryImagesBinding binding;
    /**
     * Backing list for the grid, passed to the adapter and to gridView in initializeGridView. Each
     * observer clears and refills this same list object instead of assigning a new one.
     */
    List<BucketImage> imageUrls = new ArrayList<>();
    /**
     * Sort order sent to the view model. The sort button toggles it between 0 and 1. On the PICSY
     * path, -1 makes getImagesFromVM call the unsorted loaders instead of the sorted ones.
     */
    int sort_type = 0;
    VMChildSelectedPhotos viewModel;
    VMParentSelectedImages viewModelParent;
    RecyclerViewPlus gridView;
    ProgressDialog progressDialog;
    FBaseGalleryInterface fBaseGalleryInterface;
    Spinner spinnerFolderName;
    ImageView ivSort;
    private String galleryDirectoryName = "";
    ViewGroup container;
    /**
     * Source selector, compared with fixed strings in checkFolderAndGetData, refreshPageData and
     * the sort button. The empty default matches no branch, so nothing loads until setTag or a
     * set*Images method assigns it.
     */
    private String TAG = "";
    private String title = "";
    private String bucketId = "";
    Bucket selectedBucket = null;
    ArrayAdapter<String> spnFolderAdapter;
    /**
     * Current folder choice keyed by TAG; the PICSY path also stores the bucket under "id". Each
     * loader clears the map before writing, so it holds one source at a time. A grid tap saves it
     * to preferences under "folder_set".
     */
    Map<String, String> multipleSelectedMap = new HashMap<>();
    VMYearBook vmYearBook;
    private String folderId = "";
    /**
     * Filled only by the liveInviteFriendImages observer. While it is null, the share icon stays
     * hidden and both the share and the invite buttons do nothing.
     */
    UserData userData;
    MenuItem menuGoogleLogout;
    Album album;
    GoogleSignInAccount account;
    /**
     * Connectivity subscription used by getImagesFromVM and getGoogleMedias. getImagesFromVM
     * disposes the previous one before subscribing, so repeated sorts do not stack streams.
     */
    private Disposable internetDisposable;
    Snackbar snackbar;
    boolean isApiCallPending = false;

    /**
     * Callbacks to the host activity. onAttach casts the activity to this type, so a host that
     * lacks it fails there with a ClassCastException.
     */
    public interface FBaseGalleryInterface {
        void bottomItemSelected(int pos, BucketImage bucketImage);

        void openFoldersFragment();

        void slideDownViewFromTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every label of the selection bar and of the empty, server-error and no-internet panels
        // is filled from MobileConstantUtility constants right after inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_images, container, false);
        binding.noSharedPhotoError.lbInviteFriendPhotoEmptyMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SHARE_INVITE_PHOTOS_ERROR_MSG));
        binding.tvSelectedImagesCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_10_PHOTOS_SELECTED));
        binding.spnSelectFolder.setPrompt(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CAMERA));
        binding.noSharedPhotoError.btnInviteFriend.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
        binding.noSharedPhotoError.lblInviteFriendTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_PHOTO_TITLE));
        binding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // Kept as the parent view for the pending-photos Snackbar built in the getSpecificAlbum
        // observer.
        this.container = container;
        // bindViews must run before initViewModel, because the observers write to views it
        // assigns, such as gridView in the Instagram observer.
        bindViews();
        initViewModel();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Any activity that does not implement FBaseGalleryInterface throws here, before the view
        // is created.
        fBaseGalleryInterface = (FBaseGalleryInterface) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts before initializeGridView creates galleryImageGridAdapter. Results reach
        // the adapter only through LiveData observers and main-thread Rx callbacks, so the adapter
        // must be created within this same call.
        checkFolderAndGetData();

        if (gridView != null) {
            initializeGridView();
            // A tap has three outcomes: a non-image item shows the unsupported-type toast; an item
            // with a path and a loaded thumbnail is downloaded and reported to the host; anything
            // else shows the please-wait toast. The drawable serves as the check that the
            // thumbnail has finished loading.
            gridView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), gridView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    Drawable d = getImageDrawable(position);
                    if (multipleSelectedMap != null) {
                        // The folder choice is saved on every tap, even when the tap is then
                        // rejected.
                        PrefUtils.putMap(getActivity(), "folder_set", multipleSelectedMap);
                    }
                    if (galleryImageGridAdapter.getElementImage(position).isTypeOtherThanImage()) {
                        Toast.makeText(getActivity(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOT_SUPPORT_FILE_TYPE),
                                Toast.LENGTH_SHORT).show();
                    } else if (galleryImageGridAdapter.getElementImage(position).getImage_path() != null && d != null) {
                        // viewModelParent is scoped to the activity, so the download it starts
                        // belongs to a view model shared with the activity's other fragments.
                        viewModelParent.downloadImage(galleryImageGridAdapter.getElementImage(position));
                        fBaseGalleryInterface.bottomItemSelected(position, galleryImageGridAdapter.getElementImage(position));
                    } else {
                        Toast.makeText(getActivity(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PLEASE_WAIT),
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));

            // Tapping the folder row only asks the host to slide its folder view down; the list
            // itself is unchanged until a set*Images method runs.
            RxView.clicks(binding.llFolderName)
                    .subscribe(
                            aVoid -> {

                                fBaseGalleryInterface.slideDownViewFromTag();
                            }
                    );

            RxView.clicks(binding.ivShare)
                    .subscribe(
                            aVoid -> {
                                // With an album id above zero, the stored invitation link opens in
                                // AWebViewPages with request code 100. Otherwise a non-cancellable
                                // dialog covers the screen while vmYearBook creates the album. The
                                // invitationLink observer in initViewModel then dismisses the
                                // dialog and opens the returned link.
                                if (userData != null) {
                                    if (String.valueOf(userData.getAlbumId()) != null && !TextUtils.isEmpty(String.valueOf(userData.getAlbumId())) && (userData.getAlbumId() > 0)) {
                                        getPicsyActivity().startActivityForResult(AWebViewPages.class,
                                                100, "redirectUrl", userData.invitationLink, "title", "");
                                    } else {
                                        progressDialog = new ProgressDialog(getActivity(), R.style.progressDialogTheme);
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        vmYearBook.createYearBookAndInviteUser(userData.userYearbookId, userData.albumName, CommonUtils.getUserIdDependOnLogin(), userData.bookType);
                                    }
                                }
                            }
                    );

            RxView.clicks(binding.lblFolderName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aVoid -> {
                                fBaseGalleryInterface.openFoldersFragment();
                            }
                    );

            RxView.clicks(binding.ivSort)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aVoid -> {
                                // Every tap turns the icon by 180 degrees, whatever the source.
                                // Only PICSY and GALLERY change the order and reload.
                                binding.ivSort.setRotation(binding.ivSort.getRotation() + 180f);
                                if (TAG.equals("PICSY")) {
                                    // Both -1 and 0 go to 1, so the first tap after an unsorted
                                    // load gives 1 and later taps alternate 0, 1, 0. For example,
                                    // -1 → 1 → 0 → 1.
                                    if (sort_type == -1) {
                                        sort_type = 1;
                                    } else if (sort_type == 0) {
                                        sort_type = 1;
                                    } else if (sort_type == 1) {
                                        sort_type = 0;
                                    }
                                    // getImagesFromVM reads sort_type from the field, so it must
                                    // be updated before this call.
                                    getImagesFromVM();
                                } else if (TAG.equals("GALLERY")) {
                                    // GALLERY only toggles between 0 and 1; a -1 value is left as
                                    // it is.
                                    if (sort_type == 0) {
                                        sort_type = 1;
                                    } else if (sort_type == 1) {
                                        sort_type = 0;
                                    }
                                    viewModel.imagesFromFolderName(galleryDirectoryName, folderId, sort_type);
                                }
                            }
                    );

            // Same logic as the share icon, but this button sits on the empty-album panel shown
            // when an invited album has no photos.
            RxView.clicks(binding.noSharedPhotoError.btnInviteFriend)
                    .subscribe(
                            aVoid -> {
                                if (userData != null) {
                                    Log.e("albumId Detail", "" + userData.getAlbumId());
                                    if (String.valueOf(userData.getAlbumId()) != null && !TextUtils.isEmpty(String.valueOf(userData.getAlbumId())) && userData.getAlbumId() > 0) {
                                        getPicsyActivity().startActivityForResult(AWebViewPages.class, 100, "redirectUrl", userData.invitationLink, "title", "");
                                    } else {
                                        progressDialog = new ProgressDialog(getActivity(), R.style.progressDialogTheme);
                                        progressDialog.setCancelable(false);
                                        progressDialog.show();
                                        vmYearBook.createYearBookAndInviteUser(userData.userYearbookId, userData.albumName, CommonUtils.getUserIdDependOnLogin(), userData.bookType);
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * Get data from source(local, google, fb...) depend on prams
     */
    private void checkFolderAndGetData() {
        // Every branch goes through a set* method that also records TAG and the folder map, so
        // calling this again reloads the current source.
        if (TAG.equals("GALLERY")) {
            setGalleryImages(galleryDirectoryName, folderId);
        } else if (TAG.equals("PICSY")) {
            // PICSY always starts here with sort order 0, whatever sort was chosen before.
            setPicsyImages(0, galleryDirectoryName, bucketId);
        } else if (TAG.equals("SELECTED PHOTOS")) {
            setSelectedImages();
        } else if (TAG.equals("FACEBOOK PHOTOS")) {
            setFacebookImages(galleryDirectoryName, folderId);
        } else if (TAG.equals("INSTAGRAM PHOTOS")) {
            setInstagramImages();
        } else if (TAG.equals("GOOGLE PHOTOS")) {
            setGoogleMediaItems(galleryDirectoryName, folderId);
        } else if (TAG.equals("INVITED PHOTOS")) {
            //Invited Photos
            setInvitedImages(galleryDirectoryName, folderId);
        }
    }

    /**
     * Initilizate viewmodel object and also observe the response of api here for every source(local, google, fb, yearbook, school, favourite)
     */
    public void initViewModel() {
        // viewModel is scoped to this fragment, while viewModelParent and vmYearBook come from the
        // activity and are shared with any other fragment of the same activity that requests them.
        viewModel = ViewModelProviders.of(this).get(VMChildSelectedPhotosImpl.class);
        viewModelParent = ViewModelProviders.of(getActivity()).get(VMParentSelectedImagesImpl.class);
        vmYearBook = ViewModelProviders.of(getActivity()).get(VMYearBookImpl.class);
        vmYearBook.invitationLink().observe(this, invitationLink -> {

            // The dialog exists only if a share or invite tap started album creation; the null
            // check covers links that arrive without such a tap.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // An empty link still closes the dialog but opens nothing.
            if (invitationLink != null && !invitationLink.equals("")) {
                getPicsyActivity().startActivityForResult(AWebViewPages.class, 100, "redirectUrl", invitationLink, "title", "");

            }
        });
        // Lets the view model redraw selection marks without resubmitting the list.
        viewModel.refreshAdapter().observe(this, aBoolean -> {
            if (galleryImageGridAdapter != null) {
                galleryImageGridAdapter.notifyDataSetChanged();
            }

        });
        viewModel.liveGalleryImageListFromFolder()
                .observe(this, listStringPair -> {
                            Log.e(TAG, "liveGalleryImageListFromFolder::::::::::::::::::::::::::::::::::::" + listStringPair.first.size());
                            imageUrls.clear();
                            imageUrls.addAll(listStringPair.first);
                            binding.lblFolderName.setText(listStringPair.second);
                            CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_PARTICULAR_PHOTO_SELECTION_FOLDER).replace("{0}", listStringPair.second), getClass().getSimpleName());
                            // setIsSchoolPhoto(false) with submitList_simple is the non-paged
                            // path; the school, favourite and Google loaders use
                            // setIsSchoolPhoto(true) with the paged submitList.
                            galleryImageGridAdapter.setIsSchoolPhoto(false);
                            galleryImageGridAdapter.submitList_simple(imageUrls);
                            showHideView(true);
                            showContent();
                        }
                );
        viewModel.getSpecificAlbum()
                .observe(this, album -> {
                    this.album = album;
                    // A snackbar appears only when the album has a pending-photos link; its text
                    // puts the pending count into the {0} placeholder.
                    if (album.getPendingPhotosLink() != null && !TextUtils.isEmpty(album.getPendingPhotosLink())) {

                        // While a snackbar is showing, later album updates only change its count
                        // text, so new snackbars do not stack.
                        if (snackbar != null && snackbar.isShown()) {
                            snackbar.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTOS_UPLOADED_BY_FRIENDS_AND_FAMILY).replace("{0}", "" + this.album.getPendingCount()));

                        } else {
                            snackbar = Snackbar.make(container, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTOS_UPLOADED_BY_FRIENDS_AND_FAMILY).replace("{0}", "" + this.album.getPendingCount()), Snackbar.LENGTH_INDEFINITE)
                                    .setAction("Verify", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Reads the field at click time, so the action follows
                                            // the latest album received, not the one the snackbar
                                            // was built with.
                                            if (FBaseGallery.this.album != null && FBaseGallery.this.album.getPendingPhotosLink() != null && !FBaseGallery.this.album.getPendingPhotosLink().equals("")) {
                                                getPicsyActivity().startActivityForResult(AWebViewPages.class, 100, "redirectUrl", FBaseGallery.this.album.getPendingPhotosLink(), "title", "");
                                            }
                                        }
                                    });
                            snackbar.show();

                        }
                        Log.e(TAG, "liveGalleryImageListFromFolder::::::::::::::::::::::::::::::::::::" + album.getAlbumName());
                    }


                }


        );

        viewModel.liveFbImages()
                .observe(this, listStringPair -> {
                            Log.e(TAG, "liveGalleryImageListFromFolder::::::::::::::::::::::::::::::::::::" + listStringPair.first.size());
                            imageUrls.clear();
                            imageUrls.addAll(listStringPair.first);
                            binding.lblFolderName.setText(listStringPair.second);
                            galleryImageGridAdapter.setIsSchoolPhoto(false);
                            galleryImageGridAdapter.submitList_simple(imageUrls);
                            showHideView(true);
                            showContent();
                        }
                );


        // Here the pair's second value is a UserData, not a label. It is stored as userData, which
        // the share and invite buttons and showHideView depend on.
        viewModel.liveInviteFriendImages().observe(this, listStringPair -> {
            Log.e(TAG, "liveInviteFriendImages::::::::::::::::::::::::::::::::::::" + listStringPair.first.size());
            imageUrls.clear();
            imageUrls.addAll(listStringPair.first);
            userData = listStringPair.second;

            String photoCount = String.valueOf(listStringPair.first.size());
            // The label becomes the album name with the photo count; for example, album "Trip"
            // with 3 images gives "Trip (3)".
            binding.lblFolderName.setText(listStringPair.second.albumName + " (" + photoCount + ")");
            galleryImageGridAdapter.setIsSchoolPhoto(false);
            galleryImageGridAdapter.submitList_simple(imageUrls);
            // Triggers the getSpecificAlbum observer and so the pending-photos snackbar.
            // setInvitedImages is the one loader that does not dismiss that snackbar.
            viewModel.getSpecificAlbum(userData.albumId + "");
            if (listStringPair.first.size() > 0) {
                // The folder choice is recorded only when the album has photos; an empty album
                // leaves the earlier map untouched.
                folderId = listStringPair.second.albumId + "";
                if (!folderId.isEmpty()) {
                    multipleSelectedMap.clear();
                    multipleSelectedMap.put(TAG, folderId);
                    setLastImageSelectedPosition(multipleSelectedMap);
                }
                showHideView(true);
                showContent();
            } else {
                // An empty album shows the no-photo panel with the invite-friends block made
                // visible.
                showHideView(false);
                showContent();
                binding.noSharedPhotoError.llInvitePhotos.setVisibility(View.VISIBLE);
            }

        });

        viewModel.liveGoogleMediaItems().observe(this, listStringPair -> {

            Log.e(TAG, "liveGoogleMediaItems::::::::::::::::::::::::::::::::::::" + listStringPair.first.size());
            imageUrls.clear();
            imageUrls.addAll(listStringPair.first);
            binding.lblFolderName.setText(listStringPair.second);
            galleryImageGridAdapter.setIsSchoolPhoto(false);
            galleryImageGridAdapter.submitList_simple(imageUrls);
            showHideView(true);
            showContent();

        });
        // The list holds BucketImage items directly, without a label; the label was already set by
        // setPicsyImages.
        viewModel.livePicsyImagesListFromFolder()
                .observe(this, modelImagesFromPicsyFolderNameList -> {
                            Log.e(TAG, "livePicsyImagesListFromFolder::::::::::::::::::::::::::::::::::::" + modelImagesFromPicsyFolderNameList.size());
                            imageUrls.clear();
                            imageUrls.addAll(modelImagesFromPicsyFolderNameList);
                            galleryImageGridAdapter.setIsSchoolPhoto(false);
                            galleryImageGridAdapter.submitList_simple(imageUrls);
                            showHideView(true);
                            showContent();
                            // An empty result while offline replaces the content just shown with
                            // the no-internet panel. An empty result while online keeps the empty
                            // grid.
                            if (modelImagesFromPicsyFolderNameList.size() == 0) {
                                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                                    showInternetError();
                                }
                            }

                        }
                );
        viewModel.selectedPhotoList()
                .observe(this, bucketImageList -> {
                            Log.e(TAG, "selectedPhotoList::::::::::::::::::::::::::::::::::::" + bucketImageList.size());
                            imageUrls.clear();
                            imageUrls.addAll(bucketImageList);
                            galleryImageGridAdapter.setIsSchoolPhoto(false);
                            galleryImageGridAdapter.submitList_simple(imageUrls);
                            showHideView(true);
                            showContent();
                        }
                );
        // Unlike the other observers, this one does not call submitList_simple. It refills
        // imageUrls, the list handed to the adapter in initializeGridView, and only notifies the
        // grid's adapter.
        viewModel.liveInstaImagesList()
                .observe(this, bucketImageList -> {

                            imageUrls.clear();
                            imageUrls.addAll(bucketImageList);
                            gridView.getAdapter().notifyDataSetChanged();
                            showHideView(true);
                            showContent();
                        }
                );
        // Google Photos APIs
        viewModelParent.liveGoogleFolderName()
                .observe(this, pair -> binding.lblFolderName.setText(pair.second));


    }

    /**
     * flag true shows the photo area, false shows the no-shared-photo panel. The share icon is
     * always hidden with the empty panel.
     */
    private void showHideView(boolean flag) {
        if (flag) {
            binding.llNoSharedPhoto.setVisibility(View.GONE);
            binding.clPhotoView.setVisibility(View.VISIBLE);
            if (userData != null) {
                // The share icon needs both an existing album (id above zero) and a non-empty
                // invitation link.
                if (userData.getAlbumId() > 0 && userData.getInvitationLink() != null && !userData.getInvitationLink().isEmpty()) {
                    binding.ivShare.setVisibility(View.VISIBLE);

                } else {
                    binding.ivShare.setVisibility(View.GONE);
                }
            } else {
                binding.ivShare.setVisibility(View.GONE);
            }


        } else {
            binding.llNoSharedPhoto.setVisibility(View.VISIBLE);
            binding.clPhotoView.setVisibility(View.GONE);
            binding.ivShare.setVisibility(View.GONE);

        }
    }

    public void bindViews() {
        gridView = binding.gridview;
        spinnerFolderName = binding.spnSelectFolder;
        ivSort = binding.ivSort;
        // viewFlipper is not declared in this class; it is assigned here from the binding.
        viewFlipper = binding.viewFliiper;
        // The fragment itself is the spinner listener.
        spinnerFolderName.setOnItemSelectedListener(this);

        // title is set by setTag, so calling setTag after the view exists does not change this
        // label; the set*Images methods set the label themselves.
        binding.lblFolderName.setText(title);
    }


    public void initializeGridView() {
        // Adapter and grid both get imageUrls, and the cell width comes from the grid.
        galleryImageGridAdapter = new GooglePhotosImageGridAdapter(getActivity(), imageUrls);
        gridView.setList(imageUrls);
        galleryImageGridAdapter.setWidth(gridView.getGridWidthForGallery());
        gridView.setAdapter(galleryImageGridAdapter);
        // Chooses the first panel from what imageUrls holds now; the observers switch to content
        // when data arrives.
        if (imageUrls.size() > 0) {
            showHideView(true);
            showContent();
        } else {
            showNoData();
        }
    }

    /**
     * Must be called before the view is created, since bindViews shows title and onViewCreated
     * dispatches on TAG. name serves as both the folder name and the title.
     */
    public void setTag(String tag, String name, String id, String buckId) {
        this.TAG = tag;
        this.galleryDirectoryName = name;
        this.title = name;
        this.bucketId = buckId;
        this.folderId = id;
    }

    public void setSignInAccount(GoogleSignInAccount account) {
        this.account = account;
    }

    public void setBucket(Bucket bucket) {
        // bucket must not be null. The loaders read only bucketId; selectedBucket is kept as
        // given.
        this.selectedBucket = bucket;
        this.bucketId = bucket.id;
    }

    /**
     * Refresh list to update the selection UI
     */
    public void refreshPageData() {

        // Nothing happens while galleryDirectoryName is empty or the adapter is missing. SELECTED
        // PHOTOS sets no directory name itself, so it refreshes only if setTag supplied one.
        if (!galleryDirectoryName.equals("") && galleryImageGridAdapter != null) {
            // FACEBOOK, INSTAGRAM and GOOGLE tabs are not refreshed here.
            if (TAG.equals("PICSY")) {
                updateImageSelectedFromVM();
            } else if (TAG.equals("GALLERY")) {
                viewModel.refreshPhotoList(galleryImageGridAdapter.getList());
            } else if (TAG.equals("SELECTED PHOTOS")) {
                viewModel.refreshPhotoList(galleryImageGridAdapter.getList());
            } else if (TAG.equals("INVITED PHOTOS")) {
                viewModel.refreshPhotoList(galleryImageGridAdapter.getList());
            }
        }
    }

    private void updateImageSelectedFromVM() {
        // School and favourite use exact equality here, while getImagesFromVM uses contains. A
        // name that only contains one of them therefore refreshes through refreshPhotoList with
        // the plain list.
        if (galleryDirectoryName.equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEGMENT_SCHOOL_PHOTOS))
                || galleryDirectoryName.equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_FAVOURITE_PHOTOS))) {
            // Paged sources refresh from the adapter's paged list, which is still null until the
            // first page arrives.
            if (galleryImageGridAdapter.getPagedList() != null)
                viewModel.refreshPagedPhoto(galleryImageGridAdapter.getPagedList());
        } else if (!galleryDirectoryName.equals("")) {
            viewModel.refreshPhotoList(galleryImageGridAdapter.getList());
        }
    }

    public void setLastImageSelectedPosition(Map<String, String> multipleSelectedMap) {
        // Replaces the field's reference; every caller in this class passes the field's own map.
        this.multipleSelectedMap = multipleSelectedMap;
    }

    /**
     * Always loads with sort order 0, so the next sort tap in GALLERY requests order 1.
     */
    public void setGalleryImages(String galleryDirectoryName, String folderId) {
        dismissPendingPhotosSnackbar();
        this.TAG = "GALLERY";
        binding.lblFolderName.setText(galleryDirectoryName);
        this.galleryDirectoryName = galleryDirectoryName;
        this.folderId = folderId;
        showLoading();
        // The map is updated only for a non-empty folder id; an empty id keeps the previous
        // source's entry.
        if (!this.folderId.isEmpty()) {
            multipleSelectedMap.clear();
            multipleSelectedMap.put("GALLERY", this.folderId);
            setLastImageSelectedPosition(multipleSelectedMap);
        }
        viewModel.imagesFromFolderName(this.galleryDirectoryName, this.folderId, 0);
    }

    /**
     * The spinner row is hidden and the map stores TAG with an empty value. Unlike the other
     * loaders, this one does not call showLoading before requesting.
     */
    public void setSelectedImages() {
        dismissPendingPhotosSnackbar();
        this.TAG = "SELECTED PHOTOS";
        binding.lblFolderName.setVisibility(View.VISIBLE);
        binding.lblFolderName.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_PHOTOS));
        binding.llSpinner.setVisibility(View.GONE);
        multipleSelectedMap.clear();
        multipleSelectedMap.put(TAG, "");
        setLastImageSelectedPosition(multipleSelectedMap);
        getSelectedImages();
    }

    public void setInvitedImages(String galleryDirectoryName, String folderId) {
        this.TAG = "INVITED PHOTOS";
        // Temporary label; the liveInviteFriendImages observer replaces it with the album name and
        // count.
        binding.lblFolderName.setText(galleryDirectoryName + " " + 1);
        this.galleryDirectoryName = galleryDirectoryName;
        this.folderId = folderId;
        showLoading();
        if (!this.folderId.isEmpty()) {
            multipleSelectedMap.clear();
            multipleSelectedMap.put(TAG, this.folderId);
            setLastImageSelectedPosition(multipleSelectedMap);
        }
        showLoading();
        if (userData == null) {
            Log.d("userData", "maliyu");
        }


        // Passes the method parameters, which by this point equal the stored fields.
        viewModel.inviteFriendImages(galleryDirectoryName, folderId);
    }

    /**
     * Same pattern as setGalleryImages, but the request goes to fbImagesFromFolderId and the
     * result arrives through liveFbImages.
     */
    public void setFacebookImages(String galleryDirectoryName, String folderId) {
        dismissPendingPhotosSnackbar();
        this.TAG = "FACEBOOK PHOTOS";
        binding.lblFolderName.setText(galleryDirectoryName);
        this.galleryDirectoryName = galleryDirectoryName;
        this.folderId = folderId;
        showLoading();
        if (!this.folderId.isEmpty()) {
            multipleSelectedMap.clear();
            multipleSelectedMap.put(TAG, this.folderId);
            setLastImageSelectedPosition(multipleSelectedMap);
        }
        showLoading();
        viewModel.fbImagesFromFolderId(this.galleryDirectoryName, this.folderId);
    }

    public void setPicsyImages(int sort_type, String galleryDirectoryName, String bucketId) {
        dismissPendingPhotosSnackbar();
        this.TAG = "PICSY";
        binding.lblFolderName.setText(galleryDirectoryName);
        this.sort_type = sort_type;
        this.galleryDirectoryName = galleryDirectoryName;
        multipleSelectedMap.clear();
        this.bucketId = bucketId;
        // The map gets two entries, for example {"id": bucketId, "PICSY": folder name}. Both the
        // bucket and the name are needed to restore a PICSY folder.
        multipleSelectedMap.put("id", bucketId);
        multipleSelectedMap.put(TAG, galleryDirectoryName);
        setLastImageSelectedPosition(multipleSelectedMap);
        getImagesFromVM();
    }

    /**
     * Like setSelectedImages, it hides the spinner row and stores TAG with an empty value;
     * getInstagramImages calls showLoading a second time.
     */
    public void setInstagramImages() {
        dismissPendingPhotosSnackbar();
        this.TAG = "INSTAGRAM PHOTOS";
        binding.lblFolderName.setVisibility(View.VISIBLE);
        binding.lblFolderName.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INSTAGRAM_PHOTOS));
        binding.llSpinner.setVisibility(View.GONE);
        multipleSelectedMap.clear();
        multipleSelectedMap.put(TAG, "");
        showLoading();
        setLastImageSelectedPosition(multipleSelectedMap);
        getInstagramImages();
    }


    public void setGoogleMediaItems(String galleryDirectoryName, String folderId) {
        dismissPendingPhotosSnackbar();
        this.TAG = "GOOGLE PHOTOS";
        binding.lblFolderName.setText(galleryDirectoryName);
        this.galleryDirectoryName = galleryDirectoryName;
        this.folderId = folderId;

        showLoading();
        if (!this.folderId.isEmpty()) {
            // Folder id "199" replaces the directory name with the all-photos label. The label
            // already on screen still shows the name that was passed in.
            if (this.folderId.equals("199")) {
                this.galleryDirectoryName = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALL_PHOTOS);
            }
            multipleSelectedMap.clear();
            multipleSelectedMap.put(TAG, this.folderId);
            setLastImageSelectedPosition(multipleSelectedMap);
        }
        getGoogleMedias();
    }

    /**
     * Without an attached activity nothing is requested and the loading state stays.
     */
    private void getGoogleMedias() {

        if (getActivity() != null) {
            // ReactiveNetwork emits on each connectivity change. Each time the network is
            // available the list is reloaded from scratch, and each time it is lost the
            // no-internet panel is shown.
            internetDisposable = ReactiveNetwork.observeNetworkConnectivity(getActivity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(connectivity -> {

                        if (connectivity.available()) {
                            getAllGooglePhotos(folderId);
                        } else {
                            showInternetError();
                        }
                    });
        }

    }

    /**
     * Clears the adapter and imageUrls before requesting, so an old album's items never show under
     * the new album's label. Loading states from initialLoadGoogleState drive the panels through
     * setProgress.
     */
    private void getAllGooglePhotos(String albumId) {
        galleryImageGridAdapter.submitList(null);
        imageUrls.clear();
        galleryImageGridAdapter.notifyDataSetChanged();
        Log.e("getAllGooglePhotos: ", "isMULTIPLE");
        viewModel.requestAllGooglePhotos(albumId);
        viewModel.liveAllGooglePhotoList().observe(this, mediaItems -> {
            galleryImageGridAdapter.setIsSchoolPhoto(true);
            // Items are appended to imageUrls after the clear above, while the adapter gets the
            // paged list itself.
            imageUrls.addAll(mediaItems);
            galleryImageGridAdapter.submitList(mediaItems);
        });

        viewModel.initialLoadGoogleState().observe(this, this::setProgress);

    }

    private void getInstagramImages() {
        showLoading();
        // The result comes back through the liveInstaImagesList observer.
        viewModel.instaUserDetails();
    }

    public void getSelectedImages() {
        // The result comes back through the selectedPhotoList observer.
        viewModel.selectedImageList();
    }


    public void getImagesFromVM() {
        // Disposes the old connectivity stream first, so a sort tap leaves only one subscription
        // deciding what to load.
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(getActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    if (connectivity.available()) {
                        // Online, the order of the checks decides the loader: a name containing
                        // the school label uses paged school photos, one containing the favourite
                        // label uses paged favourites, and any other name except My Photos loads
                        // the bucket by bucketId.
                        if (galleryDirectoryName.contains(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEGMENT_SCHOOL_PHOTOS))) {
                            getSchoolPhotos(sort_type);
                        } else if (galleryDirectoryName.contains(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_FAVOURITE_PHOTOS))) {
                            getFavouritePhotos(sort_type);
                        } else if (!galleryDirectoryName.equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_MY_PHOTOS)) && !galleryDirectoryName.equals(MobileConstantUtility.K_NAV_FAVOURITE_PHOTOS)) {
                            showLoading();
                            viewModel.picsyFolderPhotoList(bucketId, sort_type);
                        } else if (!galleryDirectoryName.equals("")) {
                            showLoading();
                            if (sort_type != -1) {
                                viewModel.sortedImagesFromPicsyFolderName(galleryDirectoryName, sort_type);
                            } else {
                                viewModel.imagesFromPicsyFolderName(galleryDirectoryName, sort_type);
                            }
                        }
                    } else {
                        // Offline, only My Photos can still load, from local data with the same
                        // sorted or unsorted choice; every other folder shows the no-internet
                        // panel.
                        if (galleryDirectoryName.equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_MY_PHOTOS))) {
                            showLoading();
                            if (sort_type != -1) {
                                viewModel.sortedImagesFromPicsyFolderNameLocal(galleryDirectoryName, sort_type);
                            } else {
                                viewModel.imagesFromPicsyFolderNameLocal(galleryDirectoryName, sort_type);
                            }
                        } else {
                            showInternetError();
                        }
                    }
                });
    }

    /**
     * Same steps as getSchoolPhotos with the favourite list and initialLoadState. Clearing first
     * keeps earlier items from mixing with the new sort order.
     */
    private void getFavouritePhotos(int sort_type) {
        galleryImageGridAdapter.submitList(null);
        imageUrls.clear();
        galleryImageGridAdapter.notifyDataSetChanged();
        Log.e("getFavouritePhotos: ", "isMULTIPLE");
        viewModel.requestFavouritePhotos(sort_type);
        viewModel.liveFavouritePhotoList().observe(this, bucketImages -> {
            galleryImageGridAdapter.setIsSchoolPhoto(true);
            imageUrls.addAll(bucketImages);
            galleryImageGridAdapter.submitList(bucketImages);
        });

        viewModel.initialLoadState().observe(this, this::setProgress);

    }

    /**
     * Clears the grid, requests the given sort order, then observes the paged list and its load
     * state. The load state controls the panels through setProgress.
     */
    public void getSchoolPhotos(int sort_type) {
        galleryImageGridAdapter.submitList(null);
        imageUrls.clear();
        galleryImageGridAdapter.notifyDataSetChanged();
        viewModel.requestSchoolPhotos(sort_type);
        viewModel.liveSchoolPhotoList().observe(this, bucketImages -> {
            galleryImageGridAdapter.setIsSchoolPhoto(true);
            imageUrls.addAll(bucketImages);
            galleryImageGridAdapter.submitList(bucketImages);
        });

        viewModel.initialLoadStateSchool().observe(this, this::setProgress);

    }

    private void setProgress(NetworkState networkState) {
        // Status 0 shows the progress bar and the loading state. Status 1 shows the content.
        // Statuses 2 and 3 show the no-internet or server error, but only while the adapter is
        // still empty, so items already loaded stay on screen. Any other status shows loading.
        switch (networkState.status()) {
            case 0:
                binding.progressBar.setVisibility(View.VISIBLE);
                showLoading();
                break;
            case 1:
                // nothing loaded and the grid is hidden: keep the current state
                if (gridView.getVisibility() != View.VISIBLE && galleryImageGridAdapter.getItemCount() <= 0) {
                    break;
                }
                binding.progressBar.setVisibility(View.INVISIBLE);
                showHideView(true);
                showContent();
                break;
            case 2:
                // Set here and for status 3; this class never clears it.
                isApiCallPending = true;
                if (galleryImageGridAdapter.getItemCount() == 0) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    showInternetError();
                }
                break;
            case 3:
                isApiCallPending = true;
                if (galleryImageGridAdapter.getItemCount() == 0) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    showServerError();
                }
                break;
            default:
                showLoading();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops reloads on connectivity changes while paused; they resume only when a loader
        // subscribes again.
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
    }

    private void dismissPendingPhotosSnackbar() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the pending-photos snackbar, which uses the fragment's container as its
        // parent, and stops the connectivity stream.
        dismissPendingPhotosSnackbar();
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming the visible page refreshes selection marks, which may have changed in another
        // page of the same activity.
        if (isVisibleToUser) {
            refreshPageData();
        }
    }

    /*Get Image Drawable*/
    private Drawable getImageDrawable(int position) {
        // Expects each grid cell to be a CardView whose first child is a FrameLayout whose first
        // child is the ImageView. It returns that view's drawable, which is null while no image
        // has been set.
        CardView item = (CardView) gridView.getLayoutManager().findViewByPosition(position);
        ImageView img = null;
        FrameLayout frameLayout;
        if (item != null && item.getChildCount() > 0) {
            frameLayout = (FrameLayout) item.getChildAt(0);
            if (frameLayout != null && frameLayout.getChildCount() > 0) {
                img = (ImageView) frameLayout.getChildAt(0);
            }
        }
        return img.getDrawable();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
