/*
 * Shows a bottom sheet that lists albums as move targets and reports the tapped album's id to the
 * host activity. onAttach casts the activity to FAlbumBottomSheetDialogInterface. onCreateView
 * sets a title text looked up by key, wires the RecyclerView and its tap listener, then observes
 * the album list of the activity-scoped VMAlbumImpl. Each emission refreshes the adapter and
 * replaces the albumList field that taps index into, and an empty list closes the sheet. Nothing
 * here starts a load, so the rows are whatever list is posted to that shared view model.
 */
package com.lormevel.picsy.album.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.adapter.AlbumNameListAdapter;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.databinding.FAlbumBottomSheetDialogBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class FAlbumBottomSheetDialog extends BottomSheetDialogFragment {


    VMAlbum vmAlbum;
    /**
     * Starts empty and is replaced by each observed list. Tap positions index into it, so it must
     * hold the same list the adapter was last given.
     */
    List<Album> albumList = new ArrayList<>();
    FAlbumBottomSheetDialogBinding fAlbumBottomSheetDialogBinding;
    AlbumNameListAdapter adapter;
    Album album;
    FAlbumBottomSheetDialogInterface fAlbumBottomSheetDialogInterface;
    long albumId;


    /**
     * For the system, which makes the sheet again after a rotation or a process restore; nothing
     * here reads albumId.
     */
    public FAlbumBottomSheetDialog() {
    }

    public  FAlbumBottomSheetDialog(long albumId){
        this.albumId=albumId;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // FAlbumBottomSheetDialogInterface, so every activity that shows this sheet must implement
        // it.
        fAlbumBottomSheetDialogInterface=(FAlbumBottomSheetDialogInterface)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment itself attaches the returned root view.
        fAlbumBottomSheetDialogBinding = DataBindingUtil.inflate(inflater,R.layout.f_album_bottom_sheet_dialog,container,false);
            fAlbumBottomSheetDialogBinding.lblTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_SELECT_ALBUM_TO_MOVE_PHOTOS));
            // The adapter is created before the observer is registered, because the observer calls
            // adapter.notifyList on every emission.
            initAdapter();
            initViewModel();
            return fAlbumBottomSheetDialogBinding.getRoot();
    }



    private void initAdapter() {
        adapter=new AlbumNameListAdapter(getActivity());
        fAlbumBottomSheetDialogBinding.rvAlbumList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fAlbumBottomSheetDialogBinding.rvAlbumList.setHasFixedSize(true);
        fAlbumBottomSheetDialogBinding.rvAlbumList.setAdapter(adapter);

        fAlbumBottomSheetDialogBinding.rvAlbumList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), fAlbumBottomSheetDialogBinding.rvAlbumList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Closes the sheet first, then reads the tapped row from the last observed list
                // and passes only its id to the activity.
                dismiss();
                album=albumList.get(position);
                fAlbumBottomSheetDialogInterface.onAlbumSelected(album.getAlbumId());

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    private void initViewModel() {
        // Scoping the view model to the activity means the sheet shares the same VMAlbumImpl
        // instance, and so the same albumList, with the activity and its other fragments.
        vmAlbum = ViewModelProviders.of(getActivity()).get(VMAlbumImpl.class);
        vmAlbum.albumList().observe(this,deaultAlbums->{
            adapter.notifyList(deaultAlbums);
          albumList=deaultAlbums;
          // An empty list closes the sheet and shows a short toast instead of leaving an empty
          // sheet open.
          if(deaultAlbums.isEmpty()) {
              dismiss();
              Toast.makeText(getActivity()," ",Toast.LENGTH_SHORT).show();
          }
        });
    }



    /**
     * Implemented by the host activity, which receives the id of the album the user tapped.
     */
    public  interface FAlbumBottomSheetDialogInterface{
        void onAlbumSelected(long albumId);
    }








}
