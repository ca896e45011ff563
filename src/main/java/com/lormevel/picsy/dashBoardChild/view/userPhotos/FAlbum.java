/*
 * Shows the user's albums in a two-column grid and opens a tapped album's photos in a FUserPhoto
 * placed in the activity's R.id.flContaier, hiding the grid while the photos show. Three flags
 * pick the mode: normal, moving photos (isfromMoveActivity, with the selected image set and an
 * optional target albumId), or shared albums (isFromHtmlPage). Each mode chooses which VMAlbum
 * list call to make on start, on refresh, after a rename or delete, and when connectivity returns.
 * Results come back through the view model's LiveData observers, which update the adapter, the
 * flipper's content, empty or error page, and the selection state. A long press marks one album
 * and asks to delete it; the host activity hears of each album opened or closed through
 * FAlbumInterface.
 */
package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.lormevel.picsy.CreateAlbumDialog;
import com.lormevel.picsy.EditAlbumDialog;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.adapter.AlbumListAdapter;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.FragmentAlbumsBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.TextViewPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;

/**
 * Implements the refresh, rename and create callbacks so that the swipe layout and the two dialogs
 * can call back into this fragment.
 */
public class FAlbum extends PicsyFragment implements SwipeRefreshLayout.OnRefreshListener, EditAlbumDialog.EditAlbumDialogInterface, CreateAlbumDialog.CreateAlbumDialogInterface {

    private static final String PHOTO_TAG = "photo_tag";
    public FragmentAlbumsBinding binding;
    AlbumListAdapter adapter;
    VMAlbum vmAlbum;
    List<Album> albumList;
    Album album;
    /**
     * Adapter index of the marked album, or -1 when none is marked; while it is not -1, a tap
     * changes the mark instead of opening an album.
     */
    int selectedPosition = -1;
    boolean isfromMoveActivity = false;
    boolean isFromHtmlPage = false;
    /**
     * Keys of the images being moved, handed to FUserPhoto only in move mode; it is the caller's
     * set, not a copy.
     */
    HashSet<String> selectedImage = new HashSet<>();
    /**
     * Album id used by the move-photo list calls; -1 means none, and then move mode falls back to
     * the plain album list.
     */
    long albumId = -1;
    FAlbumInterface fAlbumInterface;
    Button btnCreateCollection;
    /**
     * Connectivity subscription, made again on each onResume and disposed in onPause.
     */
    Disposable internetDisposable;

    /**
     * For the system, which makes the fragment again after a rotation or a process restore;
     * fetchDataFromArgs then reads back what the other constructors put in the arguments. An
     * album given is not among them, so it is not opened again there.
     */
    public FAlbum() {
    }

    /**
     * For moving photos, where album is the id passed to the move-photo list calls; no album is
     * opened on start.
     */
    public FAlbum(boolean isfromMoveActivity, HashSet<String> selectedImage, boolean isFromHtmlPage, long album) {
        this.selectedImage = selectedImage;
        this.isfromMoveActivity = isfromMoveActivity;
        this.isFromHtmlPage = isFromHtmlPage;
        this.albumId = album;
        setArguments(arguments());
    }

    /**
     * Opens the given album as soon as the view is made; albumId keeps -1, so in move mode the
     * plain album list loads.
     */
    public FAlbum(boolean isfromMoveActivity, HashSet<String> selectedImage, boolean isFromHtmlPage, Album album) {
        this.selectedImage = selectedImage;
        this.isfromMoveActivity = isfromMoveActivity;
        this.isFromHtmlPage = isFromHtmlPage;
        this.album = album;
        setArguments(arguments());
    }

    /**
     * The constructors' state, for fetchDataFromArgs.
     */
    private Bundle arguments() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("selectedImage", selectedImage);
        arguments.putBoolean("isfromMoveActivity", isfromMoveActivity);
        arguments.putBoolean("isFromHtmlPage", isFromHtmlPage);
        arguments.putLong("albumId", albumId);
        return arguments;
    }

    /**
     * The set comes back as the same object until the arguments are saved, so it is still the
     * caller's set.
     */
    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        selectedImage = (HashSet<String>) getArguments().getSerializable("selectedImage");
        isfromMoveActivity = getArguments().getBoolean("isfromMoveActivity");
        isFromHtmlPage = getArguments().getBoolean("isFromHtmlPage");
        albumId = getArguments().getLong("albumId");
    }

    /**
     * Callbacks to the host activity, which onAttach requires it to implement; onAlbumClick fires
     * both when an album opens and after a delete closes it, and startUserPhotoFragment only for a
     * tapped shared album outside move mode.
     */
    public interface FAlbumInterface {
        void onAlbumClick();

        void startUserPhotoFragment(long albumId, boolean isfromMoveActivity, HashSet<String> selectedImage, Album currentAlbum);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned root itself; every
        // label below takes its text from MobileConstantUtility keys, not from layout strings.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_albums, container, false);
        // Set server error data
        binding.lyServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));

        binding.llEmptyScreen.lblUploadPhotoEmptyMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EMPTY_COLLECTION_CONTENT));
        binding.llEmptyScreen.btnUploadPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RB_CREATE_ALBUM));
        binding.llEmptyScreen.lblUploadPhotoEmptyTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EMPTY_COLLECTION));
        // Set server error data
        binding.lyServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.lyServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.lyServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        // The internet error view is an included layout without binding fields, so its two labels
        // are found by id.
        TextViewPlus tvError = binding.internetErrorUploadPhotos.findViewById(R.id.tv_error);
        TextViewPlus tvText_msg = binding.internetErrorUploadPhotos.findViewById(R.id.text_msg);
        tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        tvText_msg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logScreenViewEvent();
        // album is also set by a tap on the grid, so a new view for this same instance opens the
        // last album tapped again.
        if (album != null) {
            handleAlbumClickEvent(album);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement FAlbumInterface.
        fAlbumInterface = (FAlbumInterface) context;
    }

    @Override
    public void setListener() {
        super.setListener();
        binding.swipeAlbumRefresh.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        showingFabCreateButton();
        binding.fabCreateAlbum.setOnClickListener(this);
        binding.fabDeleteAlbum.setOnClickListener(this);
        binding.llEmptyScreen.btnUploadPhotos.setOnClickListener(this);
        binding.llEmptyScreen.btnUploadPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RB_CREATE_ALBUM));
        binding.llEmptyScreen.lblUploadPhotoEmptyTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EMPTY_COLLECTION));
        binding.llEmptyScreen.ivEmptyImage.setImageResource(R.mipmap.ic_no_albums);
        binding.llEmptyScreen.ivEmptyImage.setOnClickListener(this);
        binding.llEmptyScreen.lblUploadPhotoEmptyMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EMPTY_COLLECTION_CONTENT));
        binding.ivIconAlbumEditName.setOnClickListener(this);

        // Assigned before initViewModel so the loading, content and error pages it switches belong
        // to this layout; the connectivity check reads its displayed child.
        viewFlipper = binding.vfAlbum;
        initViewModel();
        prepareRecycler();
        // The albumList field used here is filled only by the view model's albumList observer, so
        // positions match what the adapter shows.
        binding.rvAlbumList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.rvAlbumList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Selection mode is entered only by a long press; until then, a tap opens the
                // album.
                if(selectedPosition != -1) {
                    selecUnselectAlbum(position,false);
                } else {
                    album = albumList.get(position);
                    handleAlbumClickEvent(album);
                }

            }

            @Override
            public void onLongClick(View view, int position) {
                selecUnselectAlbum(position,true);
            }
        }));

    }

    /**
     * Shows the album title, logs the screen with the album name in place of "{0}", puts the
     * album's FUserPhoto into R.id.flContaier, hides the grid and tells the host.
     */
    private void handleAlbumClickEvent(Album album) {
        binding.lblAlbumTitle.setText(album.getAlbumName());
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_USER_PHOTO_1).replace("{0}",album.getAlbumName()),"FUserPhoto");

        binding.llMainAlbumTitle.setVisibility(View.VISIBLE);
        binding.llAlbumPhotos.setVisibility(View.VISIBLE);

        // Album id 0 gets no rename icon, though move mode below shows it again.
        if (album.getAlbumId() == 0) {
            binding.ivIconAlbumEditName.setVisibility(View.GONE);
        } else {
            binding.ivIconAlbumEditName.setVisibility(View.VISIBLE);
        }
        // Only in move mode with a selection does FUserPhoto get the move flag and the image set;
        // otherwise it gets false and a fresh empty set.
        if (isfromMoveActivity && selectedImage != null) {
            binding.ivIconAlbumEditName.setVisibility(View.VISIBLE);
            replaceFragment(R.id.flContaier, new FUserPhoto(album.getAlbumId(), isfromMoveActivity, selectedImage, album, isFromHtmlPage));
        } else {
            // A shared album is also handed to the host to start its own photo screen, and the
            // FUserPhoto below is still put in the container.
            if (isFromHtmlPage) {
                fAlbumInterface.startUserPhotoFragment(album.getAlbumId(), isfromMoveActivity, selectedImage, album);
            }
            replaceFragment(R.id.flContaier, new FUserPhoto(album.getAlbumId(),false, new HashSet<>(), album,isFromHtmlPage));
        }

        // Hides the album grid so only the title row and the photos show.
        binding.clAlbumLayout.setVisibility(View.GONE);
        fAlbumInterface.onAlbumClick();
    }

    /**
     * An album's photos go into the activity's fragments, where the screens look them up and
     * remove them by R.id.flContaier.
     */
    @Override
    public void replaceFragment(int containerId, Fragment fragment) {
        getPicsyActivity().replaceFragment(containerId, fragment);
    }

    private void showingFabCreateButton() {
        if (isfromMoveActivity) {
            binding.fabCreateAlbum.setVisibility(View.GONE);
        } else if (isFromHtmlPage) {
            binding.fabCreateAlbum.setVisibility(View.GONE);
        } else {
            binding.fabCreateAlbum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The FAB and the empty-screen button both open the create dialog; albumCreated is its
            // callback.
            case R.id.fabCreateAlbum:
            case R.id.btnUploadPhotos:
                CreateAlbumDialog createAlbumDialog = new CreateAlbumDialog(this);
                getPicsyActivity().showDialogFragment(createAlbumDialog);
                break;
            case R.id.fabDeleteAlbum:
                // Confirms, then deletes the album at selectedPosition; the result arrives through
                // the albumDeleted observer.
                DialogUtils.with(getActivity())
                        .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                        .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                        .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_COLLECTION))
                        .setRadixTag(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG))
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String text) {
                                super.onInputDialogClose(dialog, text);
                                vmAlbum.deleteAlbum(albumList.get(selectedPosition).getAlbumId());
                            }
                        }).show();
                break;

            case R.id.ivEmptyImage:
                CreateAlbumDialog createAlbumDialog1 = new CreateAlbumDialog(this);
                getPicsyActivity().showDialogFragment(createAlbumDialog1);
                break;
            case R.id.ivIconAlbumEditName:
                showEditAlbumDialog();
                break;
        }
    }

    private void initViewModel() {
        // Scoped to this fragment, so the view model and its LiveData last as long as the fragment
        // instance.
        vmAlbum = ViewModelProviders.of(this).get(VMAlbumImpl.class);
        showLoading();
        // Shared mode with move uses albumId even when it is -1; normal move mode checks it for -1
        // and falls back to the plain list.
        if (isFromHtmlPage) {
            if (isfromMoveActivity) {
                vmAlbum.getSharedAlbumListForMovePhotos(albumId);
            } else {
                if (album == null) {
                    vmAlbum.getSharedAlbumList();
            } else {
                // A shared album given to the constructor needs no list, since onViewCreated opens
                // it directly, so loading stops here without a request.
                showContent();
            }
        } } else if (isfromMoveActivity) {
            if (albumId!=-1)
            {
                vmAlbum.getAlbumListForMovePhotos(albumId);
            } else {
                vmAlbum.getAlbumList();
            }

        } else {
            vmAlbum.getAlbumList();
        }

        // Stops the swipe spinner and keeps the list for clicks and deletes; an empty list shows
        // the empty page, with its create-album button.
        vmAlbum.albumList().observe(this, albumList -> {
            binding.swipeAlbumRefresh.setRefreshing(false);
            adapter.notifyList(albumList);
            Log.e("AlbumList", albumList.size() + "");
            FAlbum.this.albumList = albumList;
            if (albumList.size() == 0) {
                showNoData();
            } else {

                showContent();
            }
        });

        // Errors from actions come as a dialog over the current page, while fullScreenError below
        // replaces the page.
        vmAlbum.errorType().observe(this, integer -> {
            if (integer.equals(CommonUtils.INTERNET_ERROR)) {
                showNoInternetErrorDialog();
            } else if (integer.equals(CommonUtils.SERVER_ERROR)) {
                showServerError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
            }
        });

        // Only INTERNET_ERROR and SERVER_ERROR are handled; other codes leave the page as it is.
        vmAlbum.fullScreenError().observe(this, integer -> {
            if (integer.equals(CommonUtils.INTERNET_ERROR)) {
                showInternetError();
            } else if (integer.equals(CommonUtils.SERVER_ERROR)) {
                showServerError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
            }
        });

        // On a successful delete, clears the mark, reloads the list, removes the open photo
        // fragment and brings the grid back; a failed status shows the server's message, and a
        // null response does nothing.
        vmAlbum.albumDeleted().observe(this, response -> {
            if (response != null && response.getResponse().getStatus()) {
                selectedPosition = -1;
                adapter.setSelectedPostion(selectedPosition);
                showHideFloatingButton(false);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), selectedPosition);
                reloadAlbumList();
                Log.d("albumDeleted","albumDeleted aaaaa 1");
                FUserPhoto fUserPhoto = (FUserPhoto) getPicsyActivity().findFragmentById(R.id.flContaier);
                // Done whether or not the deleted album was the one open, so a delete always
                // returns to the grid.
                getPicsyActivity().removeFragment(R.id.flContaier);
                binding.llAlbumPhotos.setVisibility(View.GONE);
                binding.clAlbumLayout.setVisibility(View.VISIBLE);

                fAlbumInterface.onAlbumClick();
            } else if (response != null) {
                showServerError(response.getResponse().getMessage());
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clears the mark and the FABs, refreshes the open FUserPhoto only if it is visible, then
        // reloads the list for the current mode.
        selectedPosition = -1;
        showingFabCreateButton();
        showHideFloatingButton(false);
        if (getPicsyActivity().findFragmentById(R.id.flContaier) != null && getPicsyActivity().findFragmentById(R.id.flContaier) instanceof FUserPhoto) {
            FUserPhoto fUserPhoto = (FUserPhoto) getPicsyActivity().findFragmentById(R.id.flContaier);
            if (fUserPhoto.isVisible()) {
                fUserPhoto.onRefresh();
            }
        }
        // Unlike initViewModel, shared mode outside move fetches the shared list even when a
        // single album was given.
        if (isFromHtmlPage) {
            if (isfromMoveActivity) {
                vmAlbum.getSharedAlbumListForMovePhotos(albumId);
            } else {
                vmAlbum.getSharedAlbumList();
            }
        } else {
            if (isfromMoveActivity) {
            if (albumId!=-1)
                {
                    vmAlbum.getAlbumListForMovePhotos(albumId);
                } else {
                    vmAlbum.getAlbumList();
                }
            } else {

                vmAlbum.getAlbumList();
            }

        }

    }

    private void prepareRecycler() {
        adapter = new AlbumListAdapter(this);
        // Two columns, so adapter positions go left to right, then down.
        GridLayoutManager grid = new GridLayoutManager(getActivity(), 2);
        binding.rvAlbumList.setLayoutManager(grid);
        binding.rvAlbumList.setAdapter(adapter);
    }

    /**
     * Handles marking for taps (isLongClick false) and long presses, then resets the FABs; a long
     * press also triggers the delete dialog through showHideFloatingButton.
     */
    private void selecUnselectAlbum(int position, boolean isLongClick) {

        // Albums cannot be marked while moving photos, so there a long press does nothing and a
        // tap opens the album.
        if (isfromMoveActivity)
            return;

        // From nothing marked, only a long press can get here; it marks the position without
        // telling the adapter, so no highlight is drawn, and the dialog opens.
        if (selectedPosition == -1) {
            selectedPosition = position;
            if (!isLongClick) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), selectedPosition);
            }
        } else if (selectedPosition == position) {
            // Long-pressing the album already marked clears the mark and opens that album, like a
            // tap but without the screen log or the host's shared-album call.
            if(isLongClick){
                selectedPosition = -1;
                album = albumList.get(position);
                binding.lblAlbumTitle.setText(albumList.get(position).getAlbumName());

                binding.llMainAlbumTitle.setVisibility(View.VISIBLE);
                binding.llAlbumPhotos.setVisibility(View.VISIBLE);
                if (albumList.get(position).getAlbumId() == 0) {
                    binding.ivIconAlbumEditName.setVisibility(View.GONE);
                } else {
                    binding.ivIconAlbumEditName.setVisibility(View.VISIBLE);
                }


                if (isfromMoveActivity&& selectedImage!=null) {
                    binding.ivIconAlbumEditName.setVisibility(View.VISIBLE);
                    replaceFragment(R.id.flContaier, new FUserPhoto(albumList.get(position).getAlbumId(), isfromMoveActivity, selectedImage,albumList.get(position),isFromHtmlPage));
                } else {
                    replaceFragment(R.id.flContaier, new FUserPhoto(albumList.get(position).getAlbumId(),false, new HashSet<>(), albumList.get(position),isFromHtmlPage));
                }
                binding.clAlbumLayout.setVisibility(View.GONE);
                fAlbumInterface.onAlbumClick();


            } else {
                // Tapping the marked album again unmarks it, and every item is redrawn with -1 as
                // payload.
                selectedPosition = -1;
                if (!isLongClick) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), selectedPosition);
                }
            }
        } else {
            // Example: with 1 marked, a tap on 3 redraws item 1 and item 3 with payload 3 and
            // leaves selectedPosition at 3; a long press on 3 only moves selectedPosition.
            if (!isLongClick) {
                adapter.notifyItemChanged(selectedPosition, position);
            }
            selectedPosition = position;
            if (!isLongClick) {
                adapter.notifyItemChanged(selectedPosition, position);
            }
        }
        // The adapter learns the mark only from taps, which matches the redraws above.
        if (!isLongClick)
            adapter.setSelectedPostion(selectedPosition);
        showHideFloatingButton(isLongClick);
    }


    /**
     * With nothing marked, hides the delete FAB and shows the create FAB outside move and shared
     * modes; with a mark, hides the create FAB, and a long press opens the delete confirmation.
     */
    private void showHideFloatingButton(boolean isLongClick) {
        if (selectedPosition == -1) {
            binding.fabDeleteAlbum.setVisibility(View.GONE);
            if (isFromHtmlPage || isfromMoveActivity)
                return;
            binding.fabCreateAlbum.setVisibility(View.VISIBLE);
        } else {
            if(isLongClick) {
                DialogUtils.with(getActivity())
                        .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                        .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                        .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_COLLECTION))
                        .setRadixTag(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG))
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String text) {
                                super.onInputDialogClose(dialog, text);
                                // Guards against a list that shrank after a reload since the mark
                                // was set.
                                if (albumList.size() > selectedPosition)
                                    vmAlbum.deleteAlbum(albumList.get(selectedPosition).getAlbumId());
                            }

                            @Override
                            public void onDialogNeutralClick(DialogInterface dialog) {
                                super.onDialogNeutralClick(dialog);
                                // The neutral button drops the mark and redraws the grid with no
                                // highlight.
                                selectedPosition = -1;
                                adapter.setSelectedPostion(selectedPosition);
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), selectedPosition);
                                showHideFloatingButton(false);
                            }
                        }).show();
            }

            binding.fabCreateAlbum.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the web page for the open album's invitation link, or the general invite page under
     * CommonUtils.MAIN_DOMAIN_URL when no album has been opened.
     */
    public void inviteUser() {

        if (album!=null) {
            getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", album.getInvitationLink(), "title", "");


        } else {
            getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "invite_user.php", "title", "");

        }
    }

    /**
     * Needs album set; the paths in this fragment that show the rename icon each set album first.
     */
    public void showEditAlbumDialog() {
        EditAlbumDialog editAlbumDialog = new EditAlbumDialog(binding.lblAlbumTitle.getText().toString(), album.getAlbumId(), this);
        getPicsyActivity().showDialogFragment(editAlbumDialog);
    }

    /**
     * Deletes the open album, not the marked one; the result comes through the albumDeleted
     * observer.
     */
    public void deleteAlbum() {
        vmAlbum.deleteAlbum(album.getAlbumId());
    }

    /**
     * Shows the new name at once, then reloads so the grid tile shows it too.
     */
    @Override
    public void albumNameUpdated(String albumName) {
        binding.lblAlbumTitle.setText(albumName);
        binding.llMainAlbumTitle.setVisibility(View.VISIBLE);
        reloadAlbumList();

    }

    /**
     * Same mode choice as onRefresh; used after a delete and a rename.
     */
    private void reloadAlbumList() {
        if (isFromHtmlPage) {
            if (isfromMoveActivity) {
                vmAlbum.getSharedAlbumListForMovePhotos(albumId);
            } else {
                vmAlbum.getSharedAlbumList();
            }
        } else if (isfromMoveActivity && albumId != -1) {
            vmAlbum.getAlbumListForMovePhotos(albumId);
        } else {
            vmAlbum.getAlbumList();
        }
    }

    /**
     * Always loads the plain album list, whatever the mode.
     */
    @Override
    public void albumCreated() {
        vmAlbum.getAlbumList();
    }

    /**
     * The retry button repeats a delete: the marked album when selectedPosition is in range,
     * otherwise the open album through deleteAlbum.
     */
    public void showNoInternetErrorDialog() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        if (selectedPosition >= 0 && albumList.size() > selectedPosition)
                            vmAlbum.deleteAlbum(albumList.get(selectedPosition).getAlbumId());
                        else
                            deleteAlbum();
                    }
                })
                .show();
    }

    /**
     * OK also drops any mark and resets the grid and FABs, since the failed action may have come
     * from a marked album.
     */
    public void showServerError(String error) {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(error)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        selectedPosition = -1;
                        adapter.setSelectedPostion(selectedPosition);
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), selectedPosition);
                        showHideFloatingButton(false);
                    }
                }).show();
    }

    /**
     * Subscribes to connectivity only while the fragment is in the foreground; onPause ends it.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkNetwrokAvailability();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the subscription, so a list reload cannot start while the fragment is paused.
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
    }

    private void checkNetwrokAvailability() {
        // Events arrive on the main thread, which the flipper check and view model calls need;
        // while the internet error page shows, the same per-mode list call as onRefresh is made.
        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(getActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    // Reload the list once the connection is back while the internet error is shown
                    if (viewFlipper.getDisplayedChild() == INTERNET_ERROR) {
                        if (isFromHtmlPage) {
                            if (isfromMoveActivity) {
                                vmAlbum.getSharedAlbumListForMovePhotos(albumId);
                            } else {
                                vmAlbum.getSharedAlbumList();
                            }
                        } else {
                            if (isfromMoveActivity) {
                                if (albumId != -1) {
                                    vmAlbum.getAlbumListForMovePhotos(albumId);
                                } else {
                                    vmAlbum.getAlbumList();
                                }
                            } else {

                                vmAlbum.getAlbumList();
                            }

                        }
                    }
                });
    }

    /**
     * Called from onViewCreated, so the album screen is logged for each new view, under this
     * class's simple name.
     */
    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_ALBUM), getClass().getSimpleName());
    }
}
