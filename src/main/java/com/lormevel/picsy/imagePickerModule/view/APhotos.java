/*
 * Hosts the photo picker. It fills the screen's labels from MobileConstantUtility, reads the
 * launching intent's options, then opens one photo source at a time as an FBaseGallery fragment in
 * the content container, with FFolderList and FDropDownList used for picking folders. Each open
 * method records the current source in the static SELECTED_FRAGMENT_TAG, keeps the new gallery in
 * fBaseGallery and sets showFolders, which later decides whether sliding down opens the folder
 * drop-down or pops back. The back-stack variants pop first through onBackPressed and then reload
 * the kept gallery in place rather than adding a new one. The permission and activity-result
 * callbacks forward their results to whichever folder fragment is currently shown.
 */
package com.lormevel.picsy.imagePickerModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityImagePickerNewBinding;
import com.lormevel.picsy.imagePickerModule.helper.GalleryCallBacks;
import com.lormevel.picsy.imagePickerModule.helper.OnStartDragListener;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImages;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;
import com.lormevel.picsy.photoSelectionActivity.Adapter.AdUserCopy;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fragments and adapters drive navigation by calling the open and click methods below through
 * the gallery, drag, folder-list and user-copy interfaces this activity implements.
 */
public class APhotos extends PicsyActivity implements OnStartDragListener, GalleryCallBacks, FBaseGallery.FBaseGalleryInterface, AdUserCopy.AdUserCopyInterface {
    /**
     * Request code used when starting login; onActivityResult refetches the folder list when this
     * code comes back with RESULT_OK. As a final int with a constant initializer, it can serve as
     * a switch case label.
     */
    public final int REQUEST_FOR_LOGIN = 1500;
    /**
     * Request code checked in onRequestPermissionsResult, where a grant reloads the folders of
     * FFolderList. It is static and not final, so a change here is seen by every instance.
     */
    public static int REQUEST_FOR_STORAGE_PERMISSION = 123;
    /**
     * Tag of the source now shown. Each open method sets it, and back clears it to empty when it
     * pops the last back stack entry. Being static, it is shared by all instances of this
     * activity.
     */
    public static String SELECTED_FRAGMENT_TAG = "";
    /**
     * Besides logging, this string is the fragment tag given to FFolderList, so onBackPressed can
     * find that fragment by it.
     */
    public static String TAG = "AImageSelection";
    ActivityImagePickerNewBinding activityImagePickerNewBinding;
    FrameLayout linearLayout;
    RelativeLayout rootView;
    ImageView shuttle;
    /**
     * Latest gallery fragment created by an open method. The back-stack branches reuse it to
     * reload images instead of adding a new fragment, and onActivityResult may fill it from the
     * container when it is null.
     */
    FBaseGallery fBaseGallery = null;
    LinearLayout llMinReq;
    TextView tvElementCount, tvElementMinRequired;
    /**
     * Title for the PICSY source. It is set from the first folder name delivered by the view
     * model, or from an event id passed to an open method.
     */
    String picsyTitle = "";
    boolean singleImage;
    int noOfAddedCards;
    boolean isMultiple;
    /**
     * Chooses what slideDownViewFromTag does: true opens the folder drop-down, false pops back.
     */
    boolean showFolders;
    int fromWhere;
    /**
     * Working copy of the picked images; resetList replaces its contents as a whole.
     */
    List<BucketImage> list = new ArrayList<>();
    long noOfTotalCards;
    ViewFlipper viewFlipperParent;
    RecyclerViewPlus rvImages;
    /**
     * Photo count taken from the intent. With no saved folder, a positive value makes redirectUser
     * open the invited photos.
     */
    long selectedAlbumPhotoCount = 0;
    /**
     * Static, so the value read from the last intent stays for later instances until another
     * intent sets it. redirectUser compares it with 13.
     */
    static int productType;
    long template_id;
    protected VMParentSelectedImages viewModel;
    boolean isSelectedImagesExists;
    boolean isAnimationInProgress;
    /**
     * When true and the back stack is empty, back asks before leaving instead of closing at once.
     */
    boolean isAnyChanges;

    /**
     * Binds the layout first, since every later step reaches views through the binding. It then
     * sets each label and hint from MobileConstantUtility, so these texts come from that store and
     * not from the layout. The view model is set up before initViews and setListener, so its
     * observers exist before any fragment opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityImagePickerNewBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_picker_new);
        activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.lblNext.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_NEXT));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.rbCreateNew.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RB_CREATE_ALBUM));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.txtBookTitle.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_TITLE_HINT));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.tvPhotoTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE_PHOTO_PRINT_TITLE));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.lblBookHint.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BOOK_TITLE_INFO));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.tvCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CREATE));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.txtAlbumTitle.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_ALBUM_NAME));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.tvPhotoCollectionTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTO_COLLECTION));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.lblPhotoCollection.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTO_COLLECTION_DESC));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.spnExistingAlbum.setPrompt(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DISCUSS_ABOUT_HEADER));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.noInternetConnectionImage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOINTERNET));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        // The wait label is looked up by id inside loadingLayout rather than through a binding
        // field.
        TextView textView = (TextView) activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.loadingLayout.findViewById(R.id.tv_wait);
        textView.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_WAIT));
        viewFlipperParent = activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.viewFlipperParent;
        viewFlipper = activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.viewFliiper;
        tvElementCount = activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.tvSelectedImageCount;
        tvElementMinRequired = activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.tvMinRequired;
        llMinReq = activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.llMinReq;
        rvImages = activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.rvPickedImageList;
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.rbExisting.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_USE_EXISTING));
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.tvContinueEditing.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE_EDITING));
        initViewModel();
        initViews();
        setListener();
    }

    /**
     * Reads the launch options after the superclass setup. Each key is read only if present, so
     * missing keys keep the field defaults of false, 0 and 0L.
     */
    @Override
    public void initViews() {
        super.initViews();

        // getExtras() is null when the intent carries no extras, and then all reads are skipped.
        if (getIntent().getExtras() != null) {

            if (getIntent().hasExtra("template_id")) {
                template_id = getIntent().getExtras().getLong("template_id");
            }
            if (getIntent().hasExtra("productType")) {
                productType = getIntent().getExtras().getInt("productType");
            }
            if (getIntent().hasExtra("isMultiple")) {
                isMultiple = getIntent().getBooleanExtra("isMultiple", false);
            }

            if (getIntent().hasExtra("fromWhere")) {
                fromWhere = getIntent().getExtras().getInt("fromWhere", 0);
            }

            if (getIntent().hasExtra("singleImage")) {
                singleImage = getIntent().getExtras().getBoolean("singleImage", false);
            }

            if (getIntent().hasExtra("albumPhotoCount")) {
                selectedAlbumPhotoCount = getIntent().getExtras().getLong("albumPhotoCount", 0);
            }

        }

        // The container holds the gallery and folder-list fragments, while rootView holds the
        // drop-down list fragment. That is why lookups in this class use two different ids.
        linearLayout = activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container;
        rootView = activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.rootView;
        shuttle = activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.shuttle;
    }


    /**
     * The back arrow in the custom action bar goes through onBackPressed, so it pops fragments and
     * shows the lost-photos alert in the same way as the system back key.
     */
    @Override
    public void setListener() {
        super.setListener();
        RxView.clicks(activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.llBack).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onBackPressed());
    }

    /**
     * The folder list is added with TAG as its tag, which is how onBackPressed finds it later to
     * refresh it.
     */
    protected void openFolderListFragment() {
        FFolderList fFolderList = new FFolderList();
        addFragment(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fFolderList, TAG);
    }


    /**
     * Gets the view model scoped to this activity and attaches three observers. These observers
     * only ever set showFolders and isSelectedImagesExists to true, never back to false.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(VMParentSelectedImagesImpl.class);
        viewModel.isServerError().observe(this, isServerError -> {
            if (isServerError) {
                Toast.makeText(this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR), Toast.LENGTH_SHORT).show();
            }
        });

        // The pair's first value acts as a count: more than one turns on the folder drop-down. A
        // true second value marks that selected images exist.
        viewModel.livePicsyFolderAvailability().observe(this, picsyFolderAvailabilityPair -> {
            if (picsyFolderAvailabilityPair.first > 1)
                showFolders = true;
            if (picsyFolderAvailabilityPair.second)
                isSelectedImagesExists = true;
        });

        // Keeps the text before the first "(" of the first folder name, so "Trip (12)" gives "Trip
        // " with its trailing space. A null or empty list leaves the title as it was.
        viewModel.livePicsyFolderLists().observe(this, picsyList -> {

            if (picsyList != null && picsyList.size() > 0)
                picsyTitle = picsyList.get(0).split("\\(")[0];
        });
    }

    /**
     * Clears the mark on one image in the grid of the gallery now in the container. Nothing
     * happens when the folder list, or no fragment, is there. Any other fragment in the container
     * is cast to FBaseGallery, so only these two types may be placed there.
     */
    protected void removeSelectionFromGrid(BucketImage bucketImage) {
        Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());

        if (objFragment != null && !(objFragment instanceof FFolderList)) {
            FBaseGallery fBaseGallery = (FBaseGallery) objFragment;
            fBaseGallery.galleryImageGridAdapter.removeSelectionFromGrid(bucketImage);
        }
    }

    /**
     * Reopens the source saved under "folder_set" in preferences. Keys are tested in a fixed order
     * and only the first match opens, so a map holding both "GALLERY" and "PICSY" opens the
     * gallery. The chosen gallery is added without popping anything first.
     */
    protected void redirectUser() {
        Log.e("openFriendsPhotos", "redirectUser");
        Map<String, String> folderSet = PrefUtils.getMap(this, "folder_set");

        if (folderSet.size() > 0) {
            if (folderSet.containsKey("GALLERY")) {
                // Asks the view model for the saved folder's name before the gallery for that
                // folder opens.
                getFolderName(folderSet.get("GALLERY"));
                openGalleryPhotoFirst(folderSet.get("GALLERY"), false);
            } else if (folderSet.containsKey("GOOGLE PHOTOS")) {
                // a saved Google Photos folder is not reopened here
            } else if (folderSet.containsKey("FACEBOOK PHOTOS")) {
                getFolderName(folderSet.get("FACEBOOK PHOTOS"));
                openFacebookPhotosFirst(folderSet.get("FACEBOOK PHOTOS"), false);
            } else if (folderSet.containsKey("PICSY")) {
                // This entry carries its bucket id under the separate "id" key of the same map.
                openPicsyPhotosFirst(folderSet.get("PICSY"), folderSet.get("id"));
            } else if (folderSet.containsKey("INSTAGRAM PHOTOS")) {
                openInstagramFragmentFirst();
            } else if (folderSet.containsKey("SELECTED PHOTOS")) {
                openSelectedPhotosFirst(folderSet.get("SELECTED PHOTOS"));
            } else if (folderSet.containsKey("INVITED PHOTOS")) {
                openInvitedPhotosFragmentFirst(folderSet.get("INVITED PHOTOS"));
            }
        } else if (productType != 13 && selectedAlbumPhotoCount > 0) {
            // Reached only with an empty saved map, a productType other than 13 and a positive
            // albumPhotoCount. With fromBackStack false, a new gallery is added.
            openFriendsPhotos("", "INVITED PHOTOS", false);
        }
    }

    public void createBook() {

    }

    /**
     * Opens or reloads the PICSY source for a bucket. bucket is read in both branches, so it must
     * not be null. An empty event_id keeps the current picsyTitle.
     */
    @Override
    public void openPicsyPhotos(String event_id, boolean fromBackStack, final Bucket bucket) {
        SELECTED_FRAGMENT_TAG = "PICSY";
        if (!event_id.equals("")) {
            picsyTitle = event_id;
        }
        // Back-stack path: onBackPressed pops the top entry first. Then, if the container shows a
        // gallery and fBaseGallery is set, that gallery gets the new bucket and reloads with 0,
        // the title and the bucket id. Otherwise nothing reloads.
        if (fromBackStack) {
            onBackPressed();
            Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
            if (objFragment != null) {
                if (objFragment instanceof FBaseGallery) {
                    if (fBaseGallery != null) {
                        fBaseGallery.setBucket(bucket);
                        fBaseGallery.setPicsyImages(0, picsyTitle, bucket.id);
                    }
                }
            }
        } else {
            // Fresh path: a new gallery is tagged with the source, the title and the bucket id,
            // then added with animation onto the back stack under the source tag.
            fBaseGallery = new FBaseGallery();
            fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, picsyTitle, "", bucket.id);
            fBaseGallery.setBucket(bucket);
            addFragmentStackAnim(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
        }
        showFolders = true;
    }

    /**
     * Follows the same two paths as openPicsyPhotos. With fromBackStack it pops and reloads the
     * kept gallery with the new album id and name; otherwise it adds a new gallery.
     */
    @Override
    public void openGalleryPhotos(String id, String albumName, boolean fromBackStack) {
        SELECTED_FRAGMENT_TAG = "GALLERY";
        showFolders = true;
        if (fromBackStack) {
            onBackPressed();
            Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
            if (objFragment != null) {
                if (objFragment instanceof FBaseGallery) {
                    if (fBaseGallery != null)
                        fBaseGallery.setGalleryImages(id, albumName);
                }
            }
        } else {
            fBaseGallery = new FBaseGallery();
            fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, id, albumName, null);
            addFragmentStackAnim(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
        }
        showFolders = true;
    }

    /**
     * Same pattern for this source. The folder id and name go to setFacebookImages on reload, or
     * to setTag on a new gallery. Unlike the other reloading open methods, it leaves showFolders
     * true without setting it again after the branch.
     */
    @Override
    public void openFacebookPhotos(String folderId, String folderName, boolean fromBackStack) {
        SELECTED_FRAGMENT_TAG = "FACEBOOK PHOTOS";
        showFolders = true;
        if (fromBackStack) {
            onBackPressed();
            Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
            if (objFragment != null) {
                if (objFragment instanceof FBaseGallery) {
                    if (fBaseGallery != null)
                        fBaseGallery.setFacebookImages(folderId, folderName);
                }
            }
        } else {
            fBaseGallery = new FBaseGallery();
            fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, folderId, folderName, null);
            addFragmentStackAnim(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
        }
    }

    @Override
    public void openGooglePhotos(boolean fromBackStack) {

    }

    /**
     * A new gallery for this source also gets the last signed-in Google account, which
     * GoogleSignIn returns as null when nobody is signed in. The reload path does not pass the
     * account again.
     */
    @Override
    public void openGoogleMedias(String folderId, String folderName, boolean fromBackStack) {
        SELECTED_FRAGMENT_TAG = "GOOGLE PHOTOS";
        showFolders = true;
        if (fromBackStack) {
            onBackPressed();
            Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
            if (objFragment != null) {
                if (objFragment instanceof FBaseGallery) {
                    if (fBaseGallery != null)
                        fBaseGallery.setGoogleMediaItems(folderId, folderName);
                }
            }
        } else {
            fBaseGallery = new FBaseGallery();
            fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, folderId, folderName, null);
            fBaseGallery.setSignInAccount(GoogleSignIn.getLastSignedInAccount(this));
            addFragmentStackAnim(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
        }

    }

    /**
     * On reload, setSelectedImages is called with no arguments. A new gallery is tagged "SELECTED
     * PHOTOS" with an empty title and id.
     */
    @Override
    public void openSelectedPhotos(boolean fromBackStack) {
        SELECTED_FRAGMENT_TAG = "SELECTED PHOTOS";
        showFolders = true;
        if (fromBackStack) {
            onBackPressed();
            Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
            if (objFragment != null) {
                if (objFragment instanceof FBaseGallery) {
                    if (fBaseGallery != null)
                        fBaseGallery.setSelectedImages();
                }
            }
        } else {
            fBaseGallery = new FBaseGallery();
            fBaseGallery.setTag("SELECTED PHOTOS", "", "", null);
            addFragmentStackAnim(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, "SELECTED PHOTOS");
        }
    }

    /**
     * Only the back-stack path passes invitedPhotos and folder_name on; a new gallery is tagged
     * with empty values.
     */
    @Override
    public void openFriendsPhotos(String invitedPhotos, String folder_name, boolean fromBackStack) {
        Log.e("openFriendsPhotos", "openFriendsPhotos");
        SELECTED_FRAGMENT_TAG = "INVITED PHOTOS";
        showFolders = true;
        if (fromBackStack) {
            onBackPressed();
            Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
            if (objFragment != null) {
                if (objFragment instanceof FBaseGallery) {
                    if (fBaseGallery != null)
                        fBaseGallery.setInvitedImages(invitedPhotos, folder_name);
                }
            }
        } else {
            fBaseGallery = new FBaseGallery();
            fBaseGallery.setTag("INVITED PHOTOS", "", "", null);
            addFragmentStackAnim(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
        }
    }

    /**
     * Sets showFolders to false, so sliding down from this source pops back instead of opening the
     * folder drop-down.
     */
    @Override
    public void openInstagramPhotos(boolean fromBackStack) {
        SELECTED_FRAGMENT_TAG = "INSTAGRAM PHOTOS";
        showFolders = false;
        if (fromBackStack) {
            onBackPressed();
            Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
            if (objFragment != null) {
                if (objFragment instanceof FBaseGallery) {
                    if (fBaseGallery != null)
                        fBaseGallery.setInstagramImages();
                }
            }
        } else {
            fBaseGallery = new FBaseGallery();
            fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, "", "", null);
            addFragmentStackAnim(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
        }
    }

    /**
     * Shows the inherited dialog only if one was built; otherwise it does nothing.
     */
    @Override
    public void logoutClick() {
        if (dialog != null)
            dialog.show();
    }

    /**
     * Toggles the folder drop-down in rootView. With none present, it adds a new one and logs a
     * screen view. It re-adds a hidden one and logs again, and pops a visible one through back.
     * Whatever sits in rootView is cast to FDropDownList, so no other type may be placed there.
     */
    @Override
    public void openFoldersFragment() {
        FDropDownList fFolderList = (FDropDownList) getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.rootView.getId());
        if (fFolderList == null) {
            fFolderList = new FDropDownList();
            addFragmentStackUpDownAnimTag(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.rootView.getId(), fFolderList, "FOLDERLIST");
            CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_PHOTO_SELECTION_DROP_DOWN), "FDropDownList");
        } else if (!fFolderList.isVisible()) {
            addFragmentStackUpDownAnimTag(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.rootView.getId(), fFolderList, "FOLDERLIST");
            CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_PHOTO_SELECTION_DROP_DOWN), "FDropDownList");
        } else {
            onBackPressed();
        }
    }

    /**
     * Only asks the view model to resolve the name. Nothing is returned here, so any result must
     * come through the view model.
     */
    protected void getFolderName(String folder_id) {
        viewModel.folderNameFromId(folder_id);
    }

    /**
     * The methods ending in First add a gallery directly, without animation, as redirectUser does.
     * doPop true pops the top entry through onBackPressed before the new gallery is added. The
     * folder id goes in as the third setTag argument.
     */
    protected void openGalleryPhotoFirst(String id, Boolean doPop) {
        if (doPop)
            onBackPressed();
        SELECTED_FRAGMENT_TAG = "GALLERY";
        showFolders = true;
        fBaseGallery = new FBaseGallery();
        fBaseGallery.setTag("GALLERY", "", id, null);
        addFragmentStack(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, "GALLERY");
    }

    /**
     * event_id serves both as the title and as the third setTag argument. redirectUser supplies
     * bucket_id from the saved map's "id" entry.
     */
    protected void openPicsyPhotosFirst(String event_id, String bucket_id) {
        picsyTitle = event_id;
        showFolders = true;
        SELECTED_FRAGMENT_TAG = "PICSY";
        fBaseGallery = new FBaseGallery();
        fBaseGallery.setTag("PICSY", picsyTitle, event_id, bucket_id);
        addFragmentStack(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, "PICSY");
    }

    /**
     * Turns showFolders off, unlike openInvitedPhotosFragmentFirst below.
     */
    protected void openSelectedPhotosFirst(String invitecId) {
        SELECTED_FRAGMENT_TAG = "SELECTED PHOTOS";
        showFolders = false;
        fBaseGallery = new FBaseGallery();
        fBaseGallery.setTag("SELECTED PHOTOS", "", invitecId, null);
        addFragmentStack(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, "SELECTED PHOTOS");
    }

    protected void openInvitedPhotosFragmentFirst(String invitecId) {
        SELECTED_FRAGMENT_TAG = "INVITED PHOTOS";
        showFolders = true;
        fBaseGallery = new FBaseGallery();
        fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, "", invitecId, null);
        addFragmentStack(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, "INVITED PHOTOS");
    }

    /**
     * Works like openGalleryPhotoFirst for this source, again with the id as the third setTag
     * argument.
     */
    protected void openFacebookPhotosFirst(String id, boolean doPop) {
        if (doPop) {
            onBackPressed();
        }
        SELECTED_FRAGMENT_TAG = "FACEBOOK PHOTOS";
        showFolders = true;
        fBaseGallery = new FBaseGallery();
        fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, "", id, null);
        addFragmentStack(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
    }

    /**
     * Unlike openGoogleMedias, this path passes no signed-in account to the gallery.
     */
    protected void openGooglePhotosFirst(String id, boolean doPop) {
        if (doPop)
            onBackPressed();

        SELECTED_FRAGMENT_TAG = "GOOGLE PHOTOS";
        showFolders = true;
        fBaseGallery = new FBaseGallery();
        fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, "", id, null);
        addFragmentStack(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
    }

    /**
     * Turns showFolders off, like openInstagramPhotos.
     */
    protected void openInstagramFragmentFirst() {
        SELECTED_FRAGMENT_TAG = "INSTAGRAM PHOTOS";
        showFolders = false;
        fBaseGallery = new FBaseGallery();
        fBaseGallery.setTag(SELECTED_FRAGMENT_TAG, "", "", null);
        addFragmentStack(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId(), fBaseGallery, SELECTED_FRAGMENT_TAG);
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * showFolders chooses between opening the drop-down and popping back. It holds whatever the
     * last open call, back to the root, or the view model observer left there.
     */
    @Override
    public void slideDownViewFromTag() {
        if (showFolders) {
            openFoldersFragment();
        } else {
            onBackPressed();
        }
    }

    public final static int ANIMATION_SPEED = 200;

    /**
     * Only types that CommonUtils judges to be template collections start AImagePickerNew with the
     * id, the type and fromWhere 0, and close this screen. Other types are ignored.
     */
    @Override
    public void itemClick(long t_id, int type) {
        if (CommonUtils.isCollectionOfTemplate(type)) {
            startActivityAndClose(AImagePickerNew.class, "userProductId", t_id, "productType",
                    type, "fromWhere", 0);
        }
    }

    @Override
    public void bottomItemSelected(int pos, BucketImage bucketImage) {

    }

    /**
     * Only clears showFolders; onBackPressed calls it when the pop returns to the root.
     */
    protected void resetToolbarTitle() {
        showFolders = false;
    }


    /**
     * Shows the count as selected over minimum in pink: 3 and 20 give "3/20". String concatenation
     * prints "null" for a null Integer.
     */
    protected void updateSelectionCount(Integer selectedCount, Integer minimumProductCount) {
        tvElementCount.setTextColor(getResources().getColor(R.color.pinkColor));
        tvElementCount.setText(selectedCount + "/" + minimumProductCount);
    }


    /**
     * Clears first and then copies, so passing this.list itself would leave it empty.
     */
    protected void resetList(List<BucketImage> listBookImagesTemp) {
        this.list.clear();
        this.list.addAll(listBookImagesTemp);
    }

    /**
     * Pops one fragment while the back stack has entries. With an empty stack it closes the
     * screen, or asks first when isAnyChanges is true. The open methods call this to pop, so the
     * same reset and refresh run then too.
     */
    @Override
    public void onBackPressed() {


        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            // One entry means this pop returns to the root screen, so showFolders and the source
            // tag are cleared. Both branches refresh the folder list found by TAG before super
            // pops.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                resetToolbarTitle();
                SELECTED_FRAGMENT_TAG = "";
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
                if (fragment instanceof FFolderList) {
                    ((FFolderList) fragment).refreshChildAdapter();
                }
            } else {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
                if (fragment instanceof FFolderList) {
                    ((FFolderList) fragment).refreshChildAdapter();
                }
            }
            super.onBackPressed();
        } else if (isAnyChanges) {
            showPhotoLostAlert();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks before leaving with changes. finish runs from the listener's onInputDialogClose, after
     * the adapter's own handling of that call.
     */
    private void showPhotoLostAlert() {
        DialogUtils dialogUtils = DialogUtils.with(APhotos.this);
        dialogUtils.setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG);
        dialogUtils.setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES));
        dialogUtils.setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO));
        dialogUtils.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_LOST_ALERT));
        dialogUtils.setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String input) {
                super.onInputDialogClose(dialog, input);
                finish();
            }
        });
        dialogUtils.show();
    }

    /**
     * For the storage code, folders reload only on a grant and only when FFolderList is in the
     * container. Other codes go to FFolderList whatever the outcome, or else to FDropDownList in
     * rootView, but only when granted. An empty grantResults, as when a request is cancelled,
     * counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
        Fragment objFragment2 = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.rootView.getId());
        if (requestCode == REQUEST_FOR_STORAGE_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (objFragment != null && objFragment instanceof FFolderList) {
                    ((FFolderList) objFragment).getFolderListFromVM();
                }
            }
        } else {
            if (objFragment != null && objFragment instanceof FFolderList) {
                objFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else if (objFragment2 != null && objFragment2 instanceof FDropDownList) {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    objFragment2.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1600 and the default case forward the result to FFolderList, 2000 makes it recheck
        // its permission, and 100 reloads invited images. A result is dropped when the expected
        // fragment is not shown.
        switch (requestCode) {
            case 100: {
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    // This runs only when exactly one entry is on the back stack. If fBaseGallery
                    // was not set by an earlier open call, the gallery in the container is used.
                    if (fBaseGallery == null) {
                        Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
                        if (objFragment instanceof FBaseGallery) {
                            fBaseGallery = (FBaseGallery) objFragment;
                        }
                    }
                    // Empty id and name reload the invited images in the kept gallery.
                    if (fBaseGallery != null)
                        fBaseGallery.setInvitedImages("", "");
                }
                break;
            }

            // After a successful login, the folder list is fetched again so that sources needing
            // sign-in can appear.
            case REQUEST_FOR_LOGIN: {
                // A result other than RESULT_OK changes nothing. createBook runs before the folder
                // list refetch.
                if (resultCode == RESULT_OK) {
                    createBook();
                    Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
                    if (objFragment != null && objFragment instanceof FFolderList) {
                        ((FFolderList) objFragment).fetchFolderList();
                    }
                }
                break;
            }

            case 1600: {
                Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
                if (objFragment != null && objFragment instanceof FFolderList) {
                    objFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }

            case 2000: {
                Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
                if (objFragment != null && objFragment instanceof FFolderList) {
                    ((FFolderList) objFragment).checkPermission();
                }
                break;
            }
            default: {
                Fragment objFragment = getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());
                if (objFragment != null && objFragment instanceof FFolderList) {
                    objFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }

        }
    }
}
