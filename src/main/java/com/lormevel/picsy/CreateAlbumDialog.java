/*
 * Shows a dialog with one name field and turns a valid name into an add-album request on a view
 * model. validateData either marks the field or shows the progress dialog and calls addAlbum. The
 * albumAdded and errorType LiveData observed in onCreate close the progress dialog. Then they tell
 * the host and close, show the server's message, or open an error dialog whose retry runs
 * validateData again. onCreate sets up the view model and the progress dialog that the buttons
 * built in onCreateDialog depend on.
 */
package com.lormevel.picsy;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;
import View.RadixProgressDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.databinding.EditAlbumBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;

/**
 * Dialog that creates a new album with the name typed in. The request goes through the view
 * model, and the host fragment is told once the server has added the album.
 */
public class CreateAlbumDialog extends DialogFragment {
    EditAlbumBinding binding;
    VMAlbum vmAlbum;
    RadixProgressDialog dialog;
    /**
     * Null when the fragment was built with the no-argument constructor, as when the framework
     * recreates it; a created album then only closes the dialog.
     */
    CreateAlbumDialogInterface createAlbumDialogInterface;

    public CreateAlbumDialog() {
    }

    /**
     * The fragment is cast to CreateAlbumDialogInterface, so it must implement it.
     */
    public CreateAlbumDialog(PicsyFragment picsyFragment) {
        this.createAlbumDialogInterface = (CreateAlbumDialogInterface) picsyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
        // a configuration change of the fragment.
        vmAlbum = ViewModelProviders.of(this).get(VMAlbumImpl.class);
        vmAlbum.albumAdded().observe(this, addAlbumResponse -> {
            dialog.dismiss();
            // Boolean.TRUE.equals makes a null status count as failure without unboxing it. A
            // false status with a message shows the message and keeps the dialog open for another
            // try; a false status with no message shows nothing.
            if (addAlbumResponse.getResponse() != null && Boolean.TRUE.equals(addAlbumResponse.getResponse().getStatus())) {
                if (createAlbumDialogInterface != null) {
                    createAlbumDialogInterface.albumCreated();
                }
                dismiss();
            } else if (addAlbumResponse.getResponse() != null && addAlbumResponse.getResponse().getMessage() != null) {
                Toast.makeText(getActivity(), addAlbumResponse.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // The observers refer to this field but can fire only once the fragment is started, after
        // this line has run.
        dialog = new RadixProgressDialog(getActivity(), R.style.MyTheme);
        dialog.setCancelable(false);

        vmAlbum.errorType().observe(this, errorType -> {
            dialog.dismiss();
            // Any other error type only closes the progress dialog.
            if (errorType.equals(CommonUtils.INTERNET_ERROR)) {
                showNoInternetErrorDialog();
            } else if (errorType.equals(CommonUtils.SERVER_ERROR))
                showServerError();
        });
    }

    /**
     * When this dialog reports onInputDialogClose, validateData runs again with the text still in
     * the field, so the same name is sent once more.
     */
    private void showNoInternetErrorDialog() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputText) {
                        super.onInputDialogClose(dialog, inputText);
                        validateData();
                    }
                }).show();
    }

    private void showServerError() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG))
                .setListener(new DialogAdapter() {
                    // Only the base behaviour runs, so closing this message starts nothing else.
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputText) {
                        super.onInputDialogClose(dialog, inputText);
                    }
                }).show();
    }

    /**
     * Adding the fragment with commitAllowingStateLoss lets it be shown after the host has saved
     * its state without throwing. An IllegalStateException that still occurs is logged, and the
     * dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog takes the root view; all texts come
        // from MobileConstantUtility.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.edit_album, null, false);
        binding.t2.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE_NEW_ALBUM));
        binding.lblCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        binding.lblUpdate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE));
        binding.txtAlbumName.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_ALBUM_NAME));
        android.app.AlertDialog myDialog = new android.app.AlertDialog
                .Builder(getActivity())
                .setView(binding.getRoot())
                .create();
        binding.lblUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateData();
            }
        });
        binding.lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // With cancel disabled, back presses and outside touches do nothing; the dialog closes
        // through the cancel label or a successful add.
        myDialog.setCancelable(false);
        myDialog.show();
        // Both callbacks clear the error as soon as the text changes, so the message set by
        // validateData disappears on the next edit.
        binding.txtAlbumName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.txtAlbumName.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.txtAlbumName.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return myDialog;
    }

    /**
     * A blank or whitespace-only name shows the error and makes no request.
     */
    private void validateData() {
        if (binding.txtAlbumName.getText().toString().trim().equals("")) {
            binding.txtAlbumName.requestFocus();
            binding.txtAlbumName.setError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ALBUM_TITLE));
        } else {
            // The progress dialog is shown before the request, and both observers dismiss it first
            // thing.
            dialog.show();
            // The untrimmed text is sent, so " Trip " reaches the view model with its spaces.
            vmAlbum.addAlbum(binding.txtAlbumName.getText().toString());
        }
    }

    /**
     * albumCreated is called only after a true status, just before the dialog dismisses itself.
     */
    public interface CreateAlbumDialogInterface {
        void albumCreated();
    }
}
