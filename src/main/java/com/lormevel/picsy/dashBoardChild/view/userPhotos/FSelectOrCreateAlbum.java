/*
 * Shows a dialog that cannot be cancelled, in which the user either picks one of their existing
 * albums or types a title for a new one. The chosen album id goes to the host activity through
 * FSelectOrCreateAlbumInterface. The album view model is created and the list is requested in
 * onCreate, before the layout exists. Its LiveData observers only run once the fragment is
 * started, and by then onCreateDialog has filled binding. Creating an album is asynchronous:
 * Submit shows the blocking progress dialog, and the albumAdded or errorType observer later hides
 * it and either finishes or reports the failure.
 */
package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.adapter.AlbumListAdapter;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.pojo.addAlbum.AddAlbumResponse;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.databinding.FSelectOrCreateAlbumsBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;

import java.util.List;

public class FSelectOrCreateAlbum extends DialogFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set once in initViewModel and shared by the observers and the retry dialog.
     */
    VMAlbum vmAlbum;
    FSelectOrCreateAlbumsBinding binding;
    /**
     * Stays null until the first list arrives, so the retry dialog can tell a failed list load
     * from a failed album creation.
     */
    List<Album> albumList;
    /**
     * Host activity callback, assigned in onAttach.
     */
    FSelectOrCreateAlbumInterface fSelectOrCreateAlbumInterface;

    Album album;
    AlbumListAdapter adapter;
    RadixProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocking progress indicator shown while an album is being created; setCancelable(false)
        // stops Back from hiding it before the view model answers.
        dialog = new RadixProgressDialog(getActivity(), R.style.MyTheme);
        dialog.setCancelable(false);
        initViewModel();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog built below supplies the window that
        // hosts binding's root.
        binding = DataBindingUtil.inflate(this.getActivity().getLayoutInflater(), R.layout.f_select_or_create_albums, (ViewGroup) null, false);
        binding.spnExistingAlbum.setPrompt(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DISCUSS_ABOUT_HEADER));
        binding.tvUploadScreen.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_UPLOAD_SCREEN));
        binding.txtAlbumTitle.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_COLLECTION_NAME));
        binding.rbCreateNew.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RB_CREATE_ALBUM));
        binding.txtUpdatePhotoMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPLOAD_PHOTO_DIALOG_MSG));
        binding.rbExisting.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_USE_EXISTING));
        binding.lblUpdate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_TITLE_SUBMIT));
        binding.lblCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        // This local AlertDialog shadows the progress-dialog field, which is why the click handler
        // reaches the field as FSelectOrCreateAlbum.this.dialog.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
        binding.txtAlbumTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears a validation error that was set on the title field.
                binding.txtAlbumTitle.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.txtAlbumTitle.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.lblUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible spinner marks "use existing" mode; if an item is selected, its id goes
                // to the host at once with no network call.
                if (binding.spnExistingAlbum.getVisibility() == View.VISIBLE
                        && binding.spnExistingAlbum.getSelectedItem() != null) {
                    fSelectOrCreateAlbumInterface.onAlbumSelectedToUpload(((Album) binding.spnExistingAlbum.getSelectedItem()).getAlbumId());
                    dismiss();
                } else {
                    // Otherwise a non-empty title starts creation, and the dialog stays open until
                    // the albumAdded or errorType observer reacts.
                    if (!TextUtils.isEmpty(binding.txtAlbumTitle.getText().toString())) {
                        FSelectOrCreateAlbum.this.dialog.show();
                        vmAlbum.addAlbum(binding.txtAlbumTitle.getText().toString());

                    } else {
                        // An empty title keeps the dialog open and shows the error on the field
                        // instead of calling the view model.
                        binding.txtAlbumTitle.requestFocus();
                        binding.txtAlbumTitle.setError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ALBUM_TITLE));
                    }
                }

            }
        });
        binding.lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The spinner and the title field only toggle between modes once this listener is
        // registered.
        setListener();
        // Because the fragment cannot be cancelled, Back and outside touches leave it open; only
        // Cancel, a picked album or a created album dismiss it.
        setCancelable(false);
        dialog.show();
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // FSelectOrCreateAlbumInterface.
        fSelectOrCreateAlbumInterface = (FSelectOrCreateAlbumInterface) activity;
    }

    public void setListener() {
        binding.rgAlbum.setOnCheckedChangeListener(this);
    }

    private void initViewModel() {
        vmAlbum = ViewModelProviders.of(this).get(VMAlbumImpl.class);
        // Starts the fetch; the results come back through the albumList LiveData observed below.
        vmAlbum.getAlbumListExceptUntitled();
        vmAlbum.albumList().observe(this, new Observer<List<Album>>() {
            @Override
            public void onChanged(List<Album> albums) {
                albumList = albums;
                // When there are no albums to pick from, the radio group is hidden, so the choice
                // between modes is not offered.
                if (albums.size() == 0) {
                    binding.rgAlbum.setVisibility(View.GONE);
                } else {
                    // ArrayAdapter shows each Album through its toString, and the Submit handler
                    // casts the selected item back to Album.
                    binding.spnExistingAlbum.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, albums));
                }
            }
        });

        vmAlbum.errorType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorType) {
                // Any error ends the pending request, so the progress dialog is hidden first;
                // error codes other than the two below only hide it.
                dialog.dismiss();
                if (errorType.equals(CommonUtils.INTERNET_ERROR)) {
                    showNoInternetErrorDialog();
                } else if (errorType.equals(CommonUtils.SERVER_ERROR)) {
                    showServerError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
                }
            }
        });
        vmAlbum.albumAdded().observe(this, new Observer<AddAlbumResponse>() {
            @Override
            public void onChanged(AddAlbumResponse response) {
                // On success the new album's id goes to the host just as a picked album's would,
                // and then the dialog closes. On failure the server's message is toasted and the
                // dialog stays open for another try.
                if (response.getResponse().getStatus()) {
                    dialog.dismiss();
                    fSelectOrCreateAlbumInterface.onAlbumSelectedToUpload(response.getResponse().getData().getAlbumId());
                    dismiss();
                } else {
                    dialog.dismiss();
                    Toast.makeText(getActivity(), response.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only one of the title field and the spinner is visible at a time, and Submit's label
        // follows the mode; the spinner's visibility is what the Submit handler checks.
        switch (i) {
            case R.id.rbCreateNew:
                binding.txtAlbumTitle.setVisibility(View.VISIBLE);
                binding.spnExistingAlbum.setVisibility(View.GONE);
                binding.lblUpdate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_TITLE_SUBMIT));
                break;
            case R.id.rbExisting:
                binding.txtAlbumTitle.setVisibility(View.GONE);
                binding.spnExistingAlbum.setVisibility(View.VISIBLE);
                binding.lblUpdate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECT));
                break;
        }
    }


    /**
     * Implemented by the host activity; it receives the id of either the selected album or the
     * newly created one.
     */
    public interface FSelectOrCreateAlbumInterface {
        void onAlbumSelectedToUpload(long albumId);
    }

    /**
     * Closing this dialog through onInputDialogClose reloads the album list if it has not loaded
     * yet, and otherwise re-sends addAlbum with the title field's current text.
     */
    public void showNoInternetErrorDialog() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(androidx.appcompat.app.AlertDialog tag, String value) {
                        super.onInputDialogClose(tag, value);
                        if (FSelectOrCreateAlbum.this.albumList == null) {
                            vmAlbum.getAlbumListExceptUntitled();
                            return;
                        }
                        FSelectOrCreateAlbum.this.dialog.show();
                        vmAlbum.addAlbum(binding.txtAlbumTitle.getText().toString());

                    }
                }).show();
    }


    /**
     * Shows msg with a single OK button; closing it only runs the adapter's default handling and
     * leaves this dialog open with its inputs intact.
     */
    public void showServerError(String msg) {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(msg)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(androidx.appcompat.app.AlertDialog tag, String value) {
                        super.onInputDialogClose(tag, value);

                    }
                }).show();
    }
}
