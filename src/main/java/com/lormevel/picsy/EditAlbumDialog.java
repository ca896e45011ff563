/*
 * Shows a rename box for one album and sends a changed name to the view model. The name, the id
 * and the calling fragment are stored in the arguments and as target fragment, so onCreate can
 * read all three back whichever constructor made the dialog. The Update label runs validateData,
 * which flags a blank name, closes on an unchanged one, or shows a blocking progress dialog and
 * calls updateAlbumName. The observers set up in onCreate then close the progress dialog and
 * either report the name through EditAlbumDialogInterface or show an error dialog.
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

public class EditAlbumDialog extends DialogFragment {
    EditAlbumBinding binding;
    VMAlbum vmAlbum;
    String albumName;
    long albumId;
    RadixProgressDialog dialog;
    EditAlbumDialogInterface editAlbumDialogInterface;

    /**
     * For the system, which makes the dialog again after a rotation or a process restore;
     * onCreate then reads back what the other constructor put in the arguments and its target.
     */
    public EditAlbumDialog() {
    }

  /**
   * Casts the caller to EditAlbumDialogInterface, so a PicsyFragment that does not implement it
   * fails here with a ClassCastException. The field assignments only matter until onCreate
   * overwrites them with the same values from the arguments and target.
   */
  public EditAlbumDialog(String albumName, long albumId,PicsyFragment picsyFragment)
   {
       this.albumName=albumName;
       this.albumId=albumId;
       this.editAlbumDialogInterface =(EditAlbumDialogInterface) picsyFragment;
       Bundle arguments = new Bundle();
       arguments.putString("albumName", albumName);
       arguments.putLong("albumId", albumId);
       setArguments(arguments);
       setTargetFragment(picsyFragment, 0);
   }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albumName = getArguments().getString("albumName");
        albumId = getArguments().getLong("albumId");
        editAlbumDialogInterface = (EditAlbumDialogInterface) getTargetFragment();

        // ViewModelProviders.of(this) scopes the view model to this dialog fragment, so it is kept
        // across a configuration change of the dialog rather than shared with the host.
        vmAlbum= ViewModelProviders.of(this).get(VMAlbumImpl.class);
        // On success the name is read from the field at callback time, the progress dialog is
        // closed, and then this dialog is closed. A name the server refuses is not passed on:
        // the server error is shown and this dialog stays open.
        vmAlbum.albumNameUpdated().observe(this,responceDO ->
                {
                    dialog.dismiss();
                    if (responceDO) {
                        editAlbumDialogInterface.albumNameUpdated(binding.txtAlbumName.getText().toString());
                        dismiss();
                    } else
                        showServerError();
                }
        );

               // Made here, before onCreateDialog runs, so validateData and both observers can
               // rely on it; not cancelable, so it stays up until an observer dismisses it.
               dialog = new RadixProgressDialog(getActivity(), R.style.MyTheme);
        dialog.setCancelable(false);

        // Any error type other than these two constants only closes the progress dialog and leaves
        // this dialog open with no message.
        vmAlbum.errorType().observe(this, errorType -> {
            dialog.dismiss();
            if (errorType.equals(CommonUtils.INTERNET_ERROR)) {
                showNoInternetErrorDialog();
            } else if (errorType.equals(CommonUtils.SERVER_ERROR))
                showServerError();
        });
}

    /**
     * When this error dialog reports onInputDialogClose, validateData runs again on whatever the
     * field holds then, so the retried request carries any edits made meanwhile.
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

    /**
     * The listener only calls super, so closing this message leaves the edit dialog open for
     * another try.
     */
    private void showServerError() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputText) {
                        super.onInputDialogClose(dialog, inputText);

                    }
                }).show();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the host has saved its state does not
     * throw; an IllegalStateException from the transaction is only logged and the dialog is not
     * shown.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The inflated layout is the dialog's whole view, with no built-in buttons; Update and
        // Cancel are plain labels, so a tap on Update never closes the dialog by itself.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.edit_album, null, false);
        binding.t2.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT_ALBUM));
        binding.lblCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        binding.lblUpdate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPDATE));
        binding.txtAlbumName.append(albumName);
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

        // Back presses and outside taps do not close the dialog; only Cancel, an unchanged name or
        // a successful update call dismiss.
        setCancelable(false);
        myDialog.show();
        // Any edit clears the error that validateData set on the field.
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
     * With albumName "Trip": "   " trims to empty and gets the title error; "Trip" closes with no
     * request; " Trip" is not trimmed before the comparison, so it differs and is sent as typed.
     */
    private void validateData() {
     if(binding.txtAlbumName.getText().toString().trim().equals(""))
     {
         binding.txtAlbumName.requestFocus();

        binding.txtAlbumName.setError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ALBUM_TITLE));
     }
     else if(binding.txtAlbumName.getText().toString().equals(albumName))
     {
         dismiss();
     }
     else
     {
         // Shown before the request; the observers in onCreate close it.
         dialog.show();
         vmAlbum.updateAlbumName(binding.txtAlbumName.getText().toString(),albumId);
     }

    }

    public interface EditAlbumDialogInterface {
        void albumNameUpdated(String name);

    }
}
