/*
 * Shows the approved photos of album albumId in a selectable grid, where -1 means no album is set,
 * and runs deleting, moving and uploading of the ticked photos. initViews sets up two view models,
 * registers the list observer and builds the adapter. LiveData observers then feed the list, the
 * progress dialog and the errors back into the views. The id set selectedImage is shared with
 * UserPhotoAdapter, and in move mode with the caller. Together with albumId (-1, 0 or a positive
 * id) and isFromMoveActivity, it decides which bars and buttons are visible. Upload events from
 * EventBus trigger a delayed reload.
 */
package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.pojo.AlbumResponse;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.dashBoardChild.adapter.UserPhotoAdapter;
import com.lormevel.picsy.dashBoardChild.adapter.UserPhotoAdapterInterface;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentFuserPhotoBinding;
import com.lormevel.picsy.imageUploading.pojo.ImageUploadedSuccessfully;
import com.lormevel.picsy.photoSelectionActivity.RadixMultipleImageSelector;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.StringFromCollectionConvertor;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The adapter reports taps, favourites and ticks back through UserPhotoAdapterInterface, and
 * swipe-down reloads arrive in onRefresh. Every button registered in setListener ends in onClick,
 * which dispatches by view id.
 */
public class FUserPhoto extends PicsyFragment implements SwipeRefreshLayout.OnRefreshListener, UserPhotoAdapterInterface {
    public static String TAG = "FUserPhoto";

    /**
     * Request code the multi-image selector is opened with in openGallerySelector.
     */
    public static final int IMAGE_SELECT_CODE = 101;
    public static final int REQ_CODE_SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST_SETTING = 31;
    /**
     * Request code for the storage read permission asked for before the gallery opens;
     * onRequestPermissionsResult matches on it.
     */
    private static final int GALLERY_REQUEST_CODE = 104;

    /**
     * Tag given to the delete confirmation dialog built in onClick.
     */
    private static final String DELETE_MULTIPLE_IMAGE_TAG = "DELETE_MULTIPLE_IMAGE_TAG";
    private static final String ALBUM_TAG = "album_tag";
    /**
     * Request code for asking storage write and camera together in openCameraPicker.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 103;
    /**
     * Request code for AMovePhotos, which tvMovePhoto starts with the current selection and
     * albumId.
     */
    public static final int IMAGE_MOVE_CODE = 105;
    /**
     * Created in prepareRecycler. checkDisplayfabButtonOrNot, the list observer and the tick
     * handler all dereference it, so none of them may run before prepareRecycler.
     */
    public UserPhotoAdapter adapter;
    /**
     * Set in checkDisplayfabButtonOrNot to whether selectedImage holds at least one id.
     */
    public boolean isSelected;

    /**
     * These view references are copied out of binding by bindViews; setListener and several
     * observers use them, so bindViews has to run first.
     */
    CounterFab fabDeleteUserPhoto;
    RecyclerViewPlus rvUserPhotoList;
    SwipeRefreshLayout swipeUserPhotoRefresh;
    FloatingActionButton fabPhotoGallery;
    Button btnUploadPhotos;
    TextView txtEmptyInviteUser;
    FragmentFuserPhotoBinding binding;
    /**
     * Target album of the latest move (onAlbumSelected) or gallery request (openGallery). The
     * no-internet retry reuses it, and openGallerySelector uses it when albumId is -1.
     */
    long newAlbumId;
    private static final int CAMERA_REQUEST_CODE = 102;
    /**
     * Host activity cast in onAttach; receives invite clicks, selection changes and the request to
     * drop the untitled album.
     */
    FUserPhotoInterface fUserPhotoInterface;
    /**
     * The same list object the adapter is built with. The list observer clears and refills it on
     * every load, and its size decides between the loading, internet-error and content screens.
     */
    List<ApprovedPhotoDatum> approvedPhotoDatalist = new ArrayList<>();
    /**
     * Main image ids of the ticked photos. The adapter is given this same set, and in move mode it
     * starts as the caller's set, so clearing it here also clears theirs. An empty set means the
     * grid is not in selection mode.
     */
    private HashSet<String> selectedImage = new HashSet<>();
    /**
     * Host cast in onAttach(Context); viewImage hands the photo viewer bundle to it.
     */
    RemoveCurrentFragment removeCurrentFragment;
    /**
     * viewModel serves the photo list, deletes and favourites; vmAlbum below serves the album
     * detail and moves.
     */
    VMChildDashBoard viewModel;
    VMAlbum vmAlbum;
    int visibility = View.VISIBLE;
    boolean isDelete = false;
    /**
     * -1 means no album is set, 0 is the untitled album (see the list observer), and a positive
     * value is a normal album. Almost every visibility rule in the class branches on these cases.
     */
    long albumId = -1;
    /**
     * True while this grid is the destination of a move: the move/cancel bar replaces upload and
     * delete. The album response observer sets it back to false once a move has been answered.
     */
    boolean isFromMoveActivity = false;
    /**
     * Supplies the pending count and the two web links for the bottom bars. It is replaced
     * whenever vmAlbum publishes a new album, and may be null.
     */
    Album album;
    /**
     * When true, checkDisplayfabButtonOrNot keeps the gallery button hidden even with nothing
     * selected.
     */
    boolean isFromHtmlPage=false;

    /**
     * For the system, which makes the fragment again after a rotation or a process restore;
     * fetchDataFromArgs then reads back what the other constructor put in the arguments.
     */
    public FUserPhoto() {
    }

    /**
     * Stores the state both in fields and in the arguments, so fetchDataFromArgs can rebuild it.
     * The passed set is kept only in move mode; otherwise the field's new empty set is stored.
     * album travels as a Gson JSON string, and a null album becomes the text null, which parses
     * back to null.
     */
    public FUserPhoto(long albumId, boolean isFromMoveActivity, HashSet<String> selectedImage, Album album,boolean isFromHtmlPage) {
        this.isFromHtmlPage=isFromHtmlPage;
        this.albumId = albumId;
        this.isFromMoveActivity = isFromMoveActivity;
        if (isFromMoveActivity) {
            this.selectedImage = selectedImage;
        }
        this.album = album;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFromHtmlPage", isFromHtmlPage);
        arguments.putLong("albumId", albumId);
        arguments.putBoolean("isFromMoveActivity", isFromMoveActivity);
        arguments.putSerializable("selectedImage", this.selectedImage);
        arguments.putString("album", new Gson().toJson(album));
        setArguments(arguments);
    }

    /**
     * The set comes back as the same object until the arguments are saved, so move mode still
     * shares the caller's set.
     */
    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        // getArguments() must be non-null here, so the fragment must come from the five-argument
        // constructor or from a system restore carrying those arguments.
        isFromHtmlPage = getArguments().getBoolean("isFromHtmlPage");
        albumId = getArguments().getLong("albumId");
        isFromMoveActivity = getArguments().getBoolean("isFromMoveActivity");
        selectedImage = (HashSet<String>) getArguments().getSerializable("selectedImage");
        album = new Gson().fromJson(getArguments().getString("album"), Album.class);
    }

    /**
     * Moves every id in selectedImage into AlbumId, showing the progress dialog until vmAlbum
     * answers. newAlbumId is kept so the no-internet retry can repeat the same move. The album
     * response observer and the error observer both dismiss the dialog.
     */
    public void onAlbumSelected(long AlbumId) {
        Log.d("albumDeleted", "initViewModel onAlbumSelected " + selectedImage);
        newAlbumId = AlbumId;
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_MOVING));
        dialog.show();
        vmAlbum.movePhotos(selectedImage, AlbumId);
    }

    /**
     * The parameter shadows the albumId field, which is left untouched. The value goes to
     * newAlbumId, which openGallerySelector uses only when the field is -1.
     */
    public void openGallery(long albumId) {
        newAlbumId = albumId;
        openGalleryPicker();
    }

    /**
     * bindViews both reassigns the view fields and reapplies the albumId visibility rules using
     * the new album's pending count and links.
     */
    public void refresh(Album album) {
        this.album = album;
        bindViews();
    }

    /**
     * Reloads both the album detail, whose observer redraws the bottom bar, and the photo list
     * through onRefresh.
     */
    public void refreshAfterApprovePhotos() {
        vmAlbum.getAlbumDetail(String.valueOf(albumId));
        onRefresh();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FUserPhotoInterface, otherwise this cast throws
        // ClassCastException.
        fUserPhotoInterface = (FUserPhotoInterface) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The nested binding objects give typed access to the content, empty-screen and
        // server-error layouts. Every label below is overwritten with text from
        // MobileConstantUtility keys.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fuser_photo, container, false);
        binding.contentUserPhotos.llEmptyScreen.tvEmptyMove.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MOVE_PHOTOS));
        binding.contentUserPhotos.llEmptyScreen.tvEmptyInviteFriends.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
        binding.contentUserPhotos.llEmptyScreen.txtEmptyInviteUser.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
        binding.contentUserPhotos.tvInviteUser.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
        binding.contentUserPhotos.tvDeletePhoto.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM));
        binding.contentUserPhotos.tvCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        binding.contentUserPhotos.llEmptyScreen.tvEmptyCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        binding.contentUserPhotos.llEmptyScreen.btnUploadPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_UPLOAD_NOW));
        binding.contentUserPhotos.tvInviteFriends.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
        binding.contentUserPhotos.tvContributors.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTRIBUTORS));
        binding.contentUserPhotos.llEmptyScreen.tvEmptyContributors.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTRIBUTORS));
        binding.contentUserPhotos.llEmptyScreen.lblUploadPhotoEmptyTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_PHOTO_TITLE));
        binding.contentUserPhotos.llEmptyScreen.lblUploadPhotoEmptyMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_PHOTO_BODY));
        binding.contentUserPhotos.lyServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.contentUserPhotos.lyServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.contentUserPhotos.lyServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        TextViewPlus tvError = binding.contentUserPhotos.internetErrorUploadPhotos.findViewById(R.id.tv_error);
        TextViewPlus textMsg = binding.contentUserPhotos.internetErrorUploadPhotos.findViewById(R.id.text_msg);
        tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        // One progress dialog serves both deleting and moving, so deletePhotoApiCall and
        // onAlbumSelected each set their own message before show(). It is not cancelable and stays
        // up until an observer dismisses it.
        dialog = new RadixProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETING_PHOTOS));
        // EventBus register throws if the subscriber is already registered. The guard matters
        // because onCreateView runs again whenever the view is recreated, while the matching
        // unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must also implement RemoveCurrentFragment, which viewImage uses; a host that
        // does not makes this cast throw.
        removeCurrentFragment = (RemoveCurrentFragment) context;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Uses the view fields assigned in bindViews, so bindViews must already have run; each of
        // these clicks lands in onClick.
        swipeUserPhotoRefresh.setOnRefreshListener(this);
        fabPhotoGallery.setOnClickListener(this);
        fabDeleteUserPhoto.setOnClickListener(this);
        btnUploadPhotos.setOnClickListener(this);
        txtEmptyInviteUser.setOnClickListener(this);
        binding.contentUserPhotos.tvDeletePhoto.setOnClickListener(this);
        binding.contentUserPhotos.tvMovePhoto.setOnClickListener(this);
        binding.contentUserPhotos.tvInviteUser.setOnClickListener(this);
        binding.contentUserPhotos.tvMove.setOnClickListener(this);
        binding.contentUserPhotos.tvCancel.setOnClickListener(this);
        binding.contentUserPhotos.llEmptyScreen.tvEmptyCancel.setOnClickListener(this);
        binding.contentUserPhotos.llEmptyScreen.tvEmptyMove.setOnClickListener(this);
        binding.contentUserPhotos.llPendingPhotos.setOnClickListener(this);
        binding.contentUserPhotos.llContributors.setOnClickListener(this);
        binding.contentUserPhotos.llInviteFriends.setOnClickListener(this);
        binding.contentUserPhotos.llEmptyScreen.llEmptyPendingPhotos.setOnClickListener(this);
        binding.contentUserPhotos.llEmptyScreen.llEmptyContributors.setOnClickListener(this);
        binding.contentUserPhotos.llEmptyScreen.llEmptyInviteFriends.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // initViewModel must come first because getApprovedPhotoAPICall observes viewModel. The
        // list observer reads adapter, txtEmptyInviteUser and swipeUserPhotoRefresh, which
        // bindViews and prepareRecycler assign right after it is registered. It must therefore not
        // fire before those two calls finish.
        initViewModel();
        getApprovedPhotoAPICall();
        bindViews();
        prepareRecycler();
        // In the no-album view the empty screen's invite link is hidden here; bindViews does not
        // touch that view.
        if (albumId == -1) {
            binding.contentUserPhotos.llEmptyScreen.txtEmptyInviteUser.setVisibility(View.GONE);
        }
    }

    /**
     * Shown when vmAlbum reports CommonUtils.INTERNET_ERROR. Retry repeats onAlbumSelected with
     * the stored newAlbumId, so the move is resent with whatever selectedImage holds at that
     * moment.
     */
    public void showNoInternetErrorDialog() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputText) {
                        super.onInputDialogClose(dialog, inputText);
                        onAlbumSelected(newAlbumId);
                    }
                })
                .show();
    }

    /**
     * One-button dialog; closing it triggers nothing beyond the base listener.
     */
    public void showServerError(String msg) {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(msg)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputText) {
                        super.onInputDialogClose(dialog, inputText);
                    }
                })
                .show();
    }

    private void initViewModel() {
        binding.contentUserPhotos.tvPendingPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_PENDING_PHOTO));
        binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_PENDING_PHOTO));
        binding.contentUserPhotos.tvMove.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MOVE_PHOTOS_HERE));
        binding.contentUserPhotos.tvMovePhoto.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MOVE_PHOTOS));
        Log.d("albumDeleted", "initViewModel viewModel" + albumId);
        // ViewModelProviders.of(this) scopes both view models to this fragment. They are created
        // once and handed back on later calls, so their LiveData values outlive a recreated view.
        viewModel = ViewModelProviders.of(this)
                .get(VMChildDashBoardImpl.class);
        vmAlbum = ViewModelProviders.of(this)
                .get(VMAlbumImpl.class);
        viewModel.getApprovedPhoto(albumId);
        // Every new album from vmAlbum replaces the field, rebinds the views and reruns
        // updateData, so the counts, link colours and bottom bar follow the latest detail.
        vmAlbum.album().observe(this, new Observer<Album>() {
            @Override
            public void onChanged(Album album) {
                FUserPhoto.this.album = album;
                Log.e("setUpFragment: ", "Live data observed");
                refresh(album);
                Log.e("MounilllllPhoto", "album observe");
                updateData();
            }
        });

        // Dismisses the progress dialog for any error code, but only INTERNET_ERROR and
        // SERVER_ERROR open a dialog; other codes pass silently. equals compares the boxed Integer
        // by value.
        vmAlbum.errorType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorType) {
                Log.d("albumDeleted", "errorType" + errorType.toString());
                dialog.dismiss();
                if (errorType.equals(CommonUtils.INTERNET_ERROR)) {
                    showNoInternetErrorDialog();
                } else if (errorType.equals(CommonUtils.SERVER_ERROR)) {
                    showServerError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
                }
            }
        });

        // Handles the AlbumResponse published by vmAlbum. On a true status the selection is
        // cleared, the buttons are recomputed and the list is reloaded from the network. In move
        // mode the move controls are hidden and isFromMoveActivity is reset, so later updates
        // follow the normal album rules. The server's message is toasted whatever the status.
        vmAlbum.albumDeleted().observe(this, new Observer<AlbumResponse>() {
            @Override
            public void onChanged(AlbumResponse albumResponse) {
                Log.d("albumDeleted", "albumDeleted");
                dialog.dismiss();
                if (albumResponse.getResponse().getStatus()) {
                    selectedImage.clear();
                    checkDisplayfabButtonOrNot();
                    viewModel.getApprovedPhoto(albumId);
                }
                if (isFromMoveActivity) {
                    binding.contentUserPhotos.fabPhotoGallery.setVisibility(View.GONE);
                    binding.contentUserPhotos.llMovCancel.setVisibility(View.GONE);
                    binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
                    binding.contentUserPhotos.tvInviteUser.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
                    isFromMoveActivity = false;

                    Intent intent = new Intent();
                    intent.putExtra("isCancel", true);
                    intent.putExtra("albumId", albumId);

                }
                Toast.makeText(getActivity(), albumResponse.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            }
        });


        // This observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.isPhotoDeletedSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                FUserPhoto.this.dialog.dismiss();
                // Success clears the selection and rereads the list from local data instead of the
                // network. Failure opens showRetryDialog, which deletes the same selection again.
                if (isSuccess) {
                    Log.d("isPhotoDeletedSuccess", "albumId " + FUserPhoto.this.albumId + "approvedPhotoDatalist.size() " + FUserPhoto.this.approvedPhotoDatalist.size());
                    selectedImage.clear();
                    checkDisplayfabButtonOrNot();
                    viewModel.getApprovedPhotoFromLocal(FUserPhoto.this.albumId);
                } else {
                    showRetryDialog();
                }
            }
        });

        // A null or empty message only dismisses the dialog, with no toast.
        viewModel.errorMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMsg) {
                FUserPhoto.this.dialog.dismiss();
                if (errorMsg != null && !errorMsg.equals("")) {
                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Picks the screen from the flag and the loaded list. An error with nothing loaded shows
        // the internet error, and no error with nothing loaded keeps the loader. Any loaded photos
        // show the content even when the flag is true. Example: 12 photos loaded and
        // isInternetError true gives showContent.
        viewModel.isInternetError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isInternetError) {
                if (isInternetError && approvedPhotoDatalist.size() == 0) {
                    showInternetError();
                } else if (approvedPhotoDatalist.size() == 0) {
                    showLoading();
                } else if (approvedPhotoDatalist.size() != 0) {
                    showContent();
                }
            }
        });


    }

    /**
     * To bind all views at one place
     */
    public void bindViews() {
        fabDeleteUserPhoto = binding.contentUserPhotos.fabDeleteUserPhoto;
        rvUserPhotoList = binding.contentUserPhotos.rvUserPhotoList;
        swipeUserPhotoRefresh = binding.contentUserPhotos.swipeUserPhotoRefresh;
        viewFlipper = binding.contentUserPhotos.vfUserPhoto;
        fabPhotoGallery = binding.contentUserPhotos.fabPhotoGallery;
        btnUploadPhotos = binding.contentUserPhotos.llEmptyScreen.btnUploadPhotos;
        txtEmptyInviteUser = binding.contentUserPhotos.llEmptyScreen.txtEmptyInviteUser;
        // Album 0, or any existing selection, hides the move/delete bar and the gallery button
        // before the per-case rules below. checkDisplayfabButtonOrNot later shows the bar again
        // for a selection outside move mode.
        if (albumId == 0 || selectedImage.size() > 0) {
            binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
            fabPhotoGallery.setVisibility(View.GONE);
        }
        // Normal mode with an album set: 0 hides the whole bottom area, a positive id shows the
        // bottom bar with album info, and any other negative id shows only the invite link.
        if (albumId != -1 && !isFromMoveActivity) {
            if (albumId == 0) {
                fabPhotoGallery.setVisibility(View.GONE);
                binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
                fabPhotoGallery.setVisibility(View.GONE);
                binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                binding.contentUserPhotos.llBottomBar.setVisibility(View.GONE);

            } else if (albumId > 0) {
                binding.contentUserPhotos.llBottomBar.setVisibility(View.VISIBLE);

                // The pending badge shows only for a non-zero count; for example, 3 pending shows
                // a visible 3. Each entry gets the normal colour when its web link is non-empty
                // and the disabled colour otherwise. This matches onPendingPhotosClick and
                // onContributorsClick, which do nothing without a link.
                if (album != null) {
                    if (album.getPendingCount() != 0) {
                        binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.VISIBLE);
                        binding.contentUserPhotos.tvPendingPhotosCount.setText(String.valueOf(album.getPendingCount()));
                    } else {
                        binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.GONE);
                    }
                    if (album.getPendingPhotosLink() != null && !album.getPendingPhotosLink().equals("")) {
                        binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                        binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                    } else {
                        binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                        binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                    }
                    if (album.getContributorsLink() != null && !album.getContributorsLink().equals("")) {
                        binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                        binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                    } else {
                        binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                        binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                    }
                }
                binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
            } else {
                binding.contentUserPhotos.llBottomBar.setVisibility(View.GONE);
                binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
            }
        } else if (albumId != -1 && isFromMoveActivity) {
            binding.contentUserPhotos.llMovCancel.setVisibility(View.VISIBLE);
            binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
            binding.contentUserPhotos.tvMove.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MOVE_PHOTOS_HERE));
            fabPhotoGallery.setVisibility(View.GONE);
            binding.contentUserPhotos.llBottomBar.setVisibility(View.VISIBLE);

        } else if (albumId == -1) {
            binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
            binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
            binding.contentUserPhotos.llBottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        Log.e("MounilllllPhoto", "onRefresh");
        // updateData first resets the bars. With a selection the network reload is skipped so the
        // ticks survive. The spinner is stopped here in that case, since the list observer that
        // normally stops it will not fire.
        updateData();
        if (selectedImage.isEmpty()) {
            viewModel.getApprovedPhoto(albumId);
        } else {
            swipeUserPhotoRefresh.setRefreshing(false);
        }
    }

    /**
     * Narrower than checkDisplayfabButtonOrNot: it never touches album 0, and in move mode it acts
     * only while something is selected. Outside move mode, on an album other than -1 and 0, a
     * selection shows the move/delete bar; no selection shows the bottom bar with album info.
     */
    private void updateData() {
        if (albumId != -1 && isFromMoveActivity && selectedImage.size() > 0) {
            binding.contentUserPhotos.llMovCancel.setVisibility(View.VISIBLE);
            binding.contentUserPhotos.tvMove.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MOVE_PHOTOS_HERE));
            binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
            fabPhotoGallery.setVisibility(View.GONE);

        } else {
            if (albumId != -1 && !isFromMoveActivity && albumId != 0) {
                if (selectedImage.size() > 0) {
                    binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);

                    binding.contentUserPhotos.llMovDel.setVisibility(View.VISIBLE);
                } else {
                    binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
                    binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                    binding.contentUserPhotos.llBottomBar.setVisibility(View.VISIBLE);

                    if (album != null) {
                        if (album.getPendingCount() != 0) {
                            binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.VISIBLE);
                            binding.contentUserPhotos.tvPendingPhotosCount.setText(String.valueOf(album.getPendingCount()));
                        } else {
                            binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.GONE);
                        }
                        if (album.getPendingPhotosLink() != null && !album.getPendingPhotosLink().equals("")) {
                            binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                            binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                        } else {
                            binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                            binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                        }
                        if (album.getContributorsLink() != null && !album.getContributorsLink().equals("")) {
                            binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                            binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                        } else {
                            binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                            binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                        }
                    }

                }

            } else if (albumId == -1) {
                binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
                binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                binding.contentUserPhotos.llBottomBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the photo viewer arguments and hands them to the host through removeThisFrgament. id
     * comes from approvedPhotoDatalist at position, not from the imageId argument, so position
     * must index that list. total is its size as a string; for example, 12 photos give "12".
     */
    @Override
    public void viewImage(int position, String folderName, String imageId, boolean isEmpty) {
        Bundle bundle = new Bundle();
        bundle.putString("title", folderName);
        bundle.putInt("current", position);
        bundle.putBoolean("status", isEmpty);
        String total = approvedPhotoDatalist.size() + "";
        bundle.putString("total", total);
        bundle.putString("id", approvedPhotoDatalist.get(position).getMain_imageId());
        bundle.putLong("albumId", albumId);
        removeCurrentFragment.removeThisFrgament(bundle);
    }

    @Override
    public void markAsFavourite(String imageId, boolean isFavourite) {
        // CommonUtils.setFav builds the request from the id and the new state, and FROM_APPROVE is
        // passed along as the source flag.
        viewModel.favPhoto(CommonUtils.setFav(imageId, isFavourite), CommonUtils.FROM_APPROVE);
    }

    /**
     * Toggles one photo. An item that is unticked and not yet in the set is added; any other case
     * removes its id. The item's flag is then flipped and the row redrawn, the bars are
     * recomputed, and the host is told whether any photo remains selected. Example: ticking the
     * first photo adds one id, and the size-1 rule in checkDisplayfabButtonOrNot switches every
     * row into selection mode.
     */
    @Override
    public void userPhotoDeletedTick(int position) {
        if (!adapter.getImageList().get(position).isSelected() && !selectedImage.contains(adapter.getImageList().get(position).getMain_imageId())) {
            selectedImage.add(adapter.getImageList().get(position).getMain_imageId());
        } else {
            selectedImage.remove(adapter.getImageList().get(position).getMain_imageId());
        }
        adapter.getImageList().get(position).setSelected(!adapter.getImageList().get(position).isSelected());
        adapter.changeItem(position, adapter.getImageList().get(position));

        checkDisplayfabButtonOrNot();
        if (!selectedImage.isEmpty()) {
            fUserPhotoInterface.onPhotoSelected();
        } else {
            fUserPhotoInterface.onPhotoUnSelected();
        }
    }

    /**
     * Collapses the selected ids into the single string deletedPhoto takes. HashSet iteration
     * order is unspecified, so the order of ids in that string is not fixed.
     */
    private String getImageId() {
        return StringFromCollectionConvertor.with().set().convert(selectedImage);
    }

    /**
     * Resets the dialog text because the same dialog also shows the moving message. The outcome
     * comes back through isPhotoDeletedSuccess or errorMsg, both of which dismiss the dialog.
     */
    private void deletePhotoApiCall(String imageId) {
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETING_PHOTOS));
        dialog.show();
        viewModel.deletedPhoto(imageId);
    }


    /**
     * Registers the observer that turns each loaded list into UI state. An empty list picks one of
     * three empty screens by mode and then calls showNoData; a non-empty list shows the grid and
     * recomputes the buttons.
     */
    public void getApprovedPhotoAPICall() {
        showLoading();
        viewModel.approvedUserPhotoList().observe(this, new Observer<List<ApprovedPhotoDatum>>() {
            @Override
            public void onChanged(List<ApprovedPhotoDatum> list) {
                Log.e("dataaaaaa", list.size() + "albumId ::" + FUserPhoto.this.albumId + " ----- " + FUserPhoto.this.approvedPhotoDatalist.size() + " -=----- " + FUserPhoto.this.adapter.getItemCount());

                if (list.size() == 0) {
                    // Normal album view: the empty screen gets its own bottom bar, with the
                    // album's pending badge and link colours following the same rules as
                    // bindViews.
                    if (albumId != -1 && !isFromMoveActivity) {
                        txtEmptyInviteUser.setVisibility(View.GONE);
                        binding.contentUserPhotos.llEmptyScreen.llEmptyBottomBar.setVisibility(View.VISIBLE);
                        if (album != null) {
                            if (album.getPendingCount() != 0) {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotosCount.setVisibility(View.VISIBLE);
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotosCount.setText(String.valueOf(album.getPendingCount()));
                            } else {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotosCount.setVisibility(View.GONE);
                            }
                            if (album.getPendingPhotosLink() != null && !album.getPendingPhotosLink().equals("")) {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                            } else {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                            }
                            if (album.getContributorsLink() != null && !album.getContributorsLink().equals("")) {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyContributors.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyContributors.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                            } else {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyContributors.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyContributors.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                            }
                        }
                    } else if (isFromMoveActivity) {
                        txtEmptyInviteUser.setVisibility(View.GONE);
                        binding.contentUserPhotos.llEmptyScreen.llMovEmptyCancel.setVisibility(View.VISIBLE);
                        binding.contentUserPhotos.llEmptyScreen.tvEmptyMove.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MOVE_PHOTOS_HERE));
                        binding.contentUserPhotos.llEmptyScreen.btnUploadPhotos.setVisibility(View.GONE);
                        binding.contentUserPhotos.llEmptyScreen.lblUploadPhotoEmptyMessage.setVisibility(View.GONE);
                        binding.contentUserPhotos.llEmptyScreen.llEmptyBottomBar.setVisibility(View.VISIBLE);

                        if (list.size() == 0) {
                            if (album.getPendingCount() != 0) {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotosCount.setVisibility(View.VISIBLE);
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotosCount.setText(String.valueOf(album.getPendingCount()));
                            } else {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotosCount.setVisibility(View.GONE);
                            }
                            if (album.getPendingPhotosLink() != null && !album.getPendingPhotosLink().equals("")) {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                            } else {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                            }
                            if (album.getContributorsLink() != null && !album.getContributorsLink().equals("")) {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyContributors.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyContributors.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                            } else {
                                binding.contentUserPhotos.llEmptyScreen.tvEmptyContributors.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                binding.contentUserPhotos.llEmptyScreen.ivEmptyContributors.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                            }
                        }
                    } else {
                        // No album: the empty screen shows neither the invite link nor a bottom
                        // bar.
                        txtEmptyInviteUser.setVisibility(View.GONE);
                        binding.contentUserPhotos.llEmptyScreen.llEmptyBottomBar.setVisibility(View.GONE);
                    }
                    showNoData();
                } else {
                    binding.contentUserPhotos.llEmptyScreen.llEmptyBottomBar.setVisibility(View.GONE);
                    showContent();
                    checkDisplayfabButtonOrNot();
                }
                Log.e("albumIdddd", albumId + " ------ " + list.size());
                // The adapter is in selection mode only when ids are selected outside move mode.
                // In move mode the ids are the photos being moved in, not rows of this grid.
                adapter.setSelected(selectedImage.size() != 0 && !isFromMoveActivity ? true : false);
                FUserPhoto.this.adapter.setNewList_(list);
                // approvedPhotoDatalist is the list the adapter was built with; refilling it keeps
                // its size equal to the loaded rows, which viewImage and the internet-error
                // observer read.
                approvedPhotoDatalist.clear();
                approvedPhotoDatalist.addAll(list);
                FUserPhoto.this.swipeUserPhotoRefresh.setRefreshing(false);
                if (albumId == 0 && approvedPhotoDatalist.size() == 0) // remove the untitled album from the list
                    fUserPhotoInterface.onRemoveUntitleFromList();
            }
        });

    }

    /**
     * Offered when a delete fails. Its close callback reruns deletePhotoApiCall with the ids still
     * in selectedImage.
     */
    private void showRetryDialog() {
        DialogUtils.with(getPicsyActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag("login")
                .setListener(new DialogAdapter() {
                    @Override
                    public void onAlertDialogClose(AlertDialog dialog) {
                        super.onAlertDialogClose(dialog);
                        deletePhotoApiCall(getImageId());
                    }
                }).show();

    }

    @Override
    public void onInputDialogCloseWithTag(AlertDialog dialog, String inputText, String tag) {
        if (tag != null) {
            deletePhotoApiCall(getImageId());
        }
    }

    @Override
    public void onInputDialogClose(AlertDialog dialog, String inputText) {
        super.onInputDialogClose(dialog, inputText);
        deletePhotoApiCall(getImageId());
    }

    private void prepareRecycler() {
        // A zero change duration lets changeItem and the image_delete payload refresh redraw rows
        // at once, without the change animation. The adapter is built on the same list and id set
        // that the fragment keeps updating, and its cell width comes from the grid. The loader
        // shows first, then the content if rows already exist, as when the view is rebuilt around
        // a list loaded earlier.
        rvUserPhotoList.getItemAnimator().setChangeDuration(0);
        adapter = new UserPhotoAdapter(getPicsyActivity(),
                (ArrayList) approvedPhotoDatalist,
                selectedImage,
                false,
                this, isFromMoveActivity, albumId);
        adapter.setWidth(rvUserPhotoList.getGridWidth());
        rvUserPhotoList.setAdapter(adapter);
        showLoading();
        if (approvedPhotoDatalist.size() > 0) {
            showContent();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Delete asks for confirmation first; yes deletes every selected id in one call.
            case R.id.fabDeleteUserPhoto:
            case R.id.tvDeletePhoto:
                DialogUtils.with(getPicsyActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                        .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                        .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_MULTIPLE_PHOTOS))
                        .setRadixTag(DELETE_MULTIPLE_IMAGE_TAG)
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String inputText) {
                                super.onInputDialogClose(dialog, inputText);
                                deletePhotoApiCall(getImageId());
                            }
                        }).show();
                break;
            // Cancel ends the host activity with RESULT_OK and isCancel true, so the caller can
            // tell a cancel apart from a finished move.
            case R.id.tvCancel:
            case R.id.tvEmptyCancel:
                Intent intent = new Intent();
                intent.putExtra("isCancel", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            // Move-here acts only in move mode. The photos go to this fragment's album, and
            // adapter clicks are turned off so the grid cannot change while the move runs.
            case R.id.tvEmptyMove:
            case R.id.tvMove:
                if (isFromMoveActivity) {
                    onAlbumSelected(albumId);
                    adapter.enableClick(false);
                }
                break;
            // The album bar's invite entries go to onAlbumInviteUserClick; the plain invite links
            // below go to onInviteUserClick.
            case R.id.llEmptyInviteFriends:
            case R.id.llInviteFriends:
                fUserPhotoInterface.onAlbumInviteUserClick();
                break;
            case R.id.tvInviteUser:
            case R.id.txtEmptyInviteUser:
                fUserPhotoInterface.onInviteUserClick();
                break;
            // Starts AMovePhotos through the activity with the selection and the source album; its
            // answer comes back under IMAGE_MOVE_CODE.
            case R.id.tvMovePhoto:
                getPicsyActivity().startActivityForResult(AMovePhotos.class, IMAGE_MOVE_CODE
                        , "selectedImage", selectedImage
                        , "albumId", albumId);
                break;
            case R.id.llEmptyPendingPhotos:
            case R.id.llPendingPhotos:
                onPendingPhotosClick();
                break;
            case R.id.llEmptyContributors:
            case R.id.llContributors:
                onContributorsClick();
                break;
            // Without an album the user first picks or creates one in FSelectOrCreateAlbum;
            // otherwise the gallery opens after the permission check.
            case R.id.fabPhotoGallery:
            case R.id.fabInternetGallery:
            case R.id.btnUploadPhotos:
                if (albumId == -1)
                    getPicsyActivity().showDialogFragment(new FSelectOrCreateAlbum());
                else
                    openGalleryPicker();
                break;

            // Any other view id only shows the loader, and only while nothing has loaded yet.
            default:
                getUserApprovedPhotos();
                break;
        }

    }

    private void onPendingPhotosClick() {
        // Opens the album's pending photos page in AWebViewPages with an empty title. With no
        // album or an empty link the tap does nothing, matching the disabled colour.
        if (album != null && album.getPendingPhotosLink() != null && !album.getPendingPhotosLink().equals("")) {
            getPicsyActivity().startActivity(AWebViewPages.class
                    , "redirectUrl", album.getPendingPhotosLink()
                    , "title", "");
        }
    }


    private void onContributorsClick() {
        // Same as the pending photos entry, using the contributors link.
        if (album != null && album.getContributorsLink() != null && !album.getContributorsLink().equals("")) {
            getPicsyActivity().startActivity(AWebViewPages.class
                    , "redirectUrl", album.getContributorsLink()
                    , "title", "");
        }
    }

    /**
     * In move mode the host activity is finished straight away. isClear true drops the selection;
     * the list is then reread from local data and the bars recomputed. Example: isClear false
     * keeps the ticks, so the adapter stays in selection mode.
     */
    public void backPressSelected(boolean isClear) {

        if (isFromMoveActivity) {
            getPicsyActivity().finish();
            binding.contentUserPhotos.llMovDel.setVisibility(View.VISIBLE);
        }
        if (isClear) {
            selectedImage.clear();
        }

        viewModel.getApprovedPhotoFromLocal(albumId);
        checkDisplayfabButtonOrNot();
    }

    /**
     * Syncs the adapter's selection mode with selectedImage, then sets the bars and buttons for
     * the mode and album. A full rebind with the image_delete payload runs only when the mode
     * flips. That is when the set became empty while the adapter was selecting, or holds exactly
     * one id while it was not. Example: the first tick (size 1, adapter off) rebinds every row; a
     * second tick (size 2) rebinds none.
     */
    public void checkDisplayfabButtonOrNot() {
        boolean isSelectedInAdapter = adapter.getSelected();
        isSelected = selectedImage.size() > 0;
        adapter.setSelected(selectedImage.size() > 0);
        if (selectedImage.size() == 0 && isSelectedInAdapter || selectedImage.size() == 1 && !isSelectedInAdapter) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "image_delete");
        }
        // Move mode with a selection: a positive album shows the bottom bar with album info, and
        // any other id shows the invite link instead.
        if (albumId != -1 && selectedImage.size() > 0 && isFromMoveActivity) {
            if (albumId > 0) {
                binding.contentUserPhotos.llBottomBar.setVisibility(View.VISIBLE);
                binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
                binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                if (album != null) {
                    if (album.getPendingCount() != 0) {
                        binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.VISIBLE);
                        binding.contentUserPhotos.tvPendingPhotosCount.setText(String.valueOf(album.getPendingCount()));
                    } else {
                        binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.GONE);
                    }
                    if (album.getPendingPhotosLink() != null && !album.getPendingPhotosLink().equals("")) {
                        binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                        binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                    } else {
                        binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                        binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                    }
                    if (album.getContributorsLink() != null && !album.getContributorsLink().equals("")) {
                        binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                        binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                    } else {
                        binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                        binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                    }
                }
            } else {
                binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
                binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                binding.contentUserPhotos.llBottomBar.setVisibility(View.GONE);
            }
        } else {
            // Outside move mode, albums other than -1 and 0 show the move/delete bar while
            // selected, and the bottom bar or invite link when not. Album 0 never shows the
            // gallery button, and -1 uses the delete button instead of the bar.
            if (!isFromMoveActivity) {
                if (albumId != -1 && albumId != 0) {
                    if (selectedImage.size() > 0) {
                        binding.contentUserPhotos.llMovDel.setVisibility(View.VISIBLE);
                        binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
                        fabDeleteUserPhoto.setVisibility(selectedImage.size() > 0 ? View.GONE : View.GONE);
                        fabPhotoGallery.setVisibility(selectedImage.size() > 0 || isFromHtmlPage ? View.GONE : View.VISIBLE);
                    } else {

                        fabPhotoGallery.setVisibility(View.VISIBLE);
                        if (albumId > 0) {
                            binding.contentUserPhotos.llBottomBar.setVisibility(View.VISIBLE);
                            binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
                            binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                            if (album != null) {
                                if (album.getPendingCount() != 0) {
                                    binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.VISIBLE);
                                    binding.contentUserPhotos.tvPendingPhotosCount.setText(String.valueOf(album.getPendingCount()));
                                } else {
                                    binding.contentUserPhotos.tvPendingPhotosCount.setVisibility(View.GONE);
                                }
                                if (album.getPendingPhotosLink() != null && !album.getPendingPhotosLink().equals("")) {
                                    binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                                    binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                                } else {
                                    binding.contentUserPhotos.tvPendingPhotos.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                    binding.contentUserPhotos.ivPendingPhotos.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                }
                                if (album.getContributorsLink() != null && !album.getContributorsLink().equals("")) {
                                    binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_view_text_color));
                                    binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_view_text_color));
                                } else {
                                    binding.contentUserPhotos.tvContributors.setTextColor(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                    binding.contentUserPhotos.ivContributors.setColorFilter(getResources().getColor(R.color.bottom_editing_icon_color_disable));
                                }
                            }
                        } else {
                            binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
                            binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                            binding.contentUserPhotos.llBottomBar.setVisibility(View.GONE);
                        }

                    }
                } else if (albumId == 0) {
                    binding.contentUserPhotos.fabPhotoGallery.setVisibility(View.GONE);
                    if (selectedImage.size() > 0) {
                        binding.contentUserPhotos.llMovDel.setVisibility(View.VISIBLE);
                    } else {
                        binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                    }
                } else {
                    // Example for -1 with two ids selected: invite hidden, delete button shown,
                    // gallery button hidden. With none selected and isFromHtmlPage false, invite
                    // and the gallery button come back.
                    binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
                    binding.contentUserPhotos.tvInviteUser.setVisibility(selectedImage.size() > 0 ? View.GONE : View.VISIBLE);
                    fabDeleteUserPhoto.setVisibility(selectedImage.size() > 0 ? View.VISIBLE : View.GONE);
                    fabPhotoGallery.setVisibility(selectedImage.size() > 0 || isFromHtmlPage ? View.GONE : View.VISIBLE);

                    binding.contentUserPhotos.llBottomBar.setVisibility(View.GONE);

                }
            }
        }

    }


    private void openGalleryPicker() {
        // Without storage read permission, the album id is parked in the activity and the request
        // goes through the activity with GALLERY_REQUEST_CODE. The grant branch of
        // onRequestPermissionsResult reads the id back before opening the selector.
        if (!CommonUtils.checkPermission(getPicsyActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getPicsyActivity().setAlbumId(albumId);
            CommonUtils.requestPermission(getPicsyActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    GALLERY_REQUEST_CODE);
        } else {
            openGallerySelector();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera answers proceed only when the first result is granted and both camera and storage
        // write still check as granted. Gallery answers restore albumId from the activity and open
        // the selector on a grant.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if ((grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) &&
                    (CommonUtils.checkPermission(getPicsyActivity(), Manifest.permission.CAMERA)
                            && CommonUtils.checkPermission(getPicsyActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                openCameraIntent();
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            // A denial for which the system offers no rationale leads to the settings dialog,
            // since asking again would not show the system prompt.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                albumId = getPicsyActivity().getAlbumId();
                openGallerySelector();
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //user click don't ask again
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    showPermissionDenyDialog(new ArrayList<String>());
                }
            }
        }

    }

    /**
     * Close only dismisses. Setting opens this app's details page in system settings through the
     * package URI, started from the activity with request code 2000.
     */
    public void showPermissionDenyDialog(final ArrayList<String> arrayList) {
        DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_STORAGE_PERMISSION_IMAGE_MSG))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CLOSE))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SETTING))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog alertDialog, String inputText) {
                        super.onInputDialogClose(alertDialog, inputText);
                        final int REQUEST_CODE_ASK_PERMISSIONS = 2000;
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.parse("package:" + getActivity().getPackageName()));
                        getActivity().startActivityForResult(intent, REQUEST_CODE_ASK_PERMISSIONS);
                    }
                }).show();
    }

    /**
     * Asks for storage write and camera together when either is missing; the answer arrives under
     * CAMERA_PERMISSION_REQUEST_CODE.
     */
    private void openCameraPicker() {
        if (CommonUtils.checkPermission(getPicsyActivity(), Manifest.permission.CAMERA)
                && CommonUtils.checkPermission(getPicsyActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openCameraIntent();
        } else {
            CommonUtils.requestPermission(getPicsyActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void openCameraIntent() {
        if (ActivityCompat.checkSelfPermission(getPicsyActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getPicsyActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        }

    }

    /**
     * Opens the multi-image selector for up to 50 photos under IMAGE_SELECT_CODE. Photos go to
     * albumId, or to newAlbumId when albumId is -1; for example, albumId -1 after openGallery(12)
     * tags the upload with 12.
     */
    private void openGallerySelector() {
        RadixMultipleImageSelector.init(getPicsyActivity())
                .setRequestCode(IMAGE_SELECT_CODE)
                .setMaxSelection(50)
                .setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_SELECT_IMAGE))
                .setAlbumId(albumId == -1 ? newAlbumId : albumId)
                .setMaxSelectionReachedMsg(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_REACHED_MAX_PHOTO))
                .setExceedSelectionMsg(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_EXCEED_MAX_PHOTO))
                .open();
    }

    /**
     * Starts no request; it only shows the loader while the list is still empty.
     */
    private void getUserApprovedPhotos() {
        if (approvedPhotoDatalist.size() == 0) {
            showLoading();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Rebinds every row when the page's visibility hint changes; adapter stays null until
        // prepareRecycler runs, hence the check.
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the approved photos of this album a few seconds after an upload finishes,
     * unless photos are currently selected.
     */
    @Subscribe
    public void onEvent(ImageUploadedSuccessfully image) {
        // EventBus may deliver on the posting thread, so the selection check and the timer start
        // are moved to the UI thread. The five-second timer runs on the io scheduler and makes the
        // reload call back on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (selectedImage.isEmpty())
                    Observable.timer(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(time -> viewModel.getApprovedPhoto(albumId));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. Because this runs in onDestroy, upload
        // events keep arriving while only the view is gone.
        EventBus.getDefault().unregister(this);
    }

    public void onFolderPermissionGranted() {
        // Host entry point once folder access is granted; opens the selector without checking
        // permission again.
        openGallerySelector();
    }

    public void checkPermission() {
        // Host entry point that runs the storage permission check and then the gallery.
        openGalleryPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only passes the result to the base class; none of this fragment's request codes are
        // handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void checkPermissionGranted() {
        // Opens the selector only when storage read is already granted; otherwise nothing happens.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallerySelector();
        }
    }


    public void getPhotosFromLocal() {
        // Rereads this album's photos from local data, as the delete and back-press paths do.
        viewModel.getApprovedPhotoFromLocal(albumId);
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Only the no-album view logs the screen, under the FIREBASE_USER_PHOTO name and this
        // class's simple name; album views skip it.
        if (albumId == -1) {
            CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_USER_PHOTO), getClass().getSimpleName());
        }
    }

    /**
     * Callbacks from FUserPhoto to its host activity
     */
    public interface FUserPhotoInterface {
        /**
         * Whenever invite user is clicked
         */
        void onInviteUserClick();

        /**
         * Called from the album bar's invite entries, llInviteFriends and llEmptyInviteFriends.
         * The plain invite links tvInviteUser and txtEmptyInviteUser call onInviteUserClick
         * instead.
         */
        void onAlbumInviteUserClick();

        /**
         * itemCount == 0
         */
        void onRemoveUntitleFromList();

        /**
         * on photo selected.
         */
        void onPhotoSelected();

        /**
         * no photos are selected
         */
        void onPhotoUnSelected();
    }

}
