/*
 * A non-cancelable dialog for editing a comment, prefilled from setData, that returns the saved
 * text through ReportWrongPhotoCommentDialogInterface. onAttach takes the host activity as the
 * callback target. onCreateDialog builds the AlertDialog around the inflated layout. onStart runs
 * once the dialog is shown: it disables Save until the text differs from data and replaces Save's
 * click handling so that empty input shows an error instead of closing.
 */
package com.lormevel.picsy.dashBoardChild.view.reportMatchedPhoto;

import UI.AutoSaveFields;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

@AutoSaveFields
public class ReportWrongPhotoCommentDialog extends DialogFragment {
    EditText txtComment;
    TextInputLayout inputComment;

    AlertDialog alertDialog;
    /**
     * Set by casting the host activity in onAttach; an activity that doesn't implement the
     * interface throws ClassCastException.
     */
    ReportWrongPhotoCommentDialogInterface reportWrongPhotoCommentDialogInterface;
    /**
     * Serves both as the prefill text and as the baseline that Save's enabled state is compared
     * against.
     */
    String data = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        reportWrongPhotoCommentDialogInterface = (ReportWrongPhotoCommentDialogInterface) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View inflatedView = layoutInflaterAndroid.inflate(R.layout.dialog_report_wrong_photo_comment, null);
        txtComment = inflatedView.findViewById(R.id.txtComment);
        inputComment = inflatedView.findViewById(R.id.inputComment);
        txtComment.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_HINT_ENTER_COMMENT));
        // Reads data here, so setData must be called before the dialog is created.
        txtComment.append(data);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setNegativeButton(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).setPositiveButton(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SAVE), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setView(inflatedView);
        alertDialog = builder.create();
        // Back and outside taps don't dismiss it, so only Cancel or a valid Save closes it.
        setCancelable(false);

        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog buttons exist only after show(), which DialogFragment calls in super.onStart, so
        // this must follow that call.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        txtComment.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // With data "abc", typing "abcd" enables Save and deleting back to "abc" disables
                // it.
                if (!s.toString().equals(data))
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                else
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            }
        });
        // Replacing the button's own listener skips AlertDialog's automatic dismiss, so an error
        // can keep the dialog open.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(getActivity(), txtComment);
                // Reached with empty text only when data was non-empty and the user cleared it,
                // because equal text keeps Save disabled.
                if (TextUtils.isEmpty(txtComment.getText())) {
                    txtComment.requestFocus();
                    inputComment.setError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_ENTER_COMMENT));

                } else {
                    // The host receives the untrimmed text; the dismiss is explicit because the
                    // automatic one was bypassed.
                    reportWrongPhotoCommentDialogInterface.saveComment(txtComment.getText().toString());
                    alertDialog.dismiss();

                }
            }
        });


    }

    public interface ReportWrongPhotoCommentDialogInterface {
        void saveComment(String comment);

    }

    public void setData(String data) {
        this.data = data;

    }
}
