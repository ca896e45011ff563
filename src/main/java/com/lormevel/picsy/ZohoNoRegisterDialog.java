/*
 * Modal dialog that collects a visitor's name, phone number and email before opening live chat,
 * and also offers a link to the login screen. onCreateDialog inflates the bound layout, fills
 * every text and hint from MobileConstantUtility lookups, and wires the buttons. The Chat button
 * runs validateData, which shows the first failing check in a Snackbar. When every check passes,
 * it passes the three values to ZohoSalesIQ, dismisses the dialog and opens the chat. show is
 * overridden to commit with state loss allowed.
 */
package com.lormevel.picsy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.lormevel.picsy.databinding.ZohoNoRegistredBinding;
import com.lormevel.picsy.registrationModule.view.ALoginNew;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.salesiqembed.ZohoSalesIQ;

public class ZohoNoRegisterDialog extends DialogFragment {

    ZohoNoRegistredBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the dialog be added after the host has saved its state. If
        // the transaction still throws IllegalStateException, the error is logged and the dialog
        // is not shown, instead of crashing.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        // Inflated with a null parent because the AlertDialog provides the container. The binding
        // is kept in the field because validateData reads the input fields through it.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.zoho_no_registred, null, false);
        binding.edtEmail.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_EMAIL));
        binding.t2.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WELCOME_LIVE_CHAT_HINT1));
        binding.t3.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WELCOME_LIVE_CHAT_HINT2));
        binding.t1.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WELCOME_LIVE_CHAT));
        binding.lblLogin.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_VIEW_TITLE_LOGIN));
        binding.edtFirstName.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_USER_NAME));
        binding.lblCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        binding.edtNumber.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_MOBILE));

        // The positive button gets a null listener here. Its real listener can only be attached
        // after show, because that is when getButton returns the button.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .setPositiveButton(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT), null)
                .create();


        // Opens the login screen through PicsyActivity's startActivityForResult helper, with
        // request code 1110 and an isBack value of true, then closes the dialog. The host activity
        // must be a PicsyActivity, or the cast throws.
        binding.lblLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PicsyActivity) getActivity()).startActivityForResult(ALoginNew.class, 1110, "isBack", true);
                dismiss();
            }
        });
        binding.lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
        // Set after show so that a failed check keeps the dialog open.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> validateData());

        return alertDialog;
    }

    private void validateData() {
        // Both validity flags are computed up front, but each one is only checked after the
        // emptiness check for the same field has passed.
        boolean isEmailValid = CommonUtils.isEmailValid(binding.edtEmail.getText().toString());
        boolean isNumberValid = CommonUtils.isMobileNumber(binding.edtNumber.getText().toString());

        // Checks run in a fixed order: name empty, number empty, number invalid, email empty,
        // email invalid. Only the first failure is reported, and the dialog stays open.
        if (binding.edtFirstName.getText().toString().equals("")) {
            Snackbar.make(binding.llMain, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ENTER_YOUR_NAME), Snackbar.LENGTH_LONG).show();
        } else if (binding.edtNumber.getText().toString().equals("")) {
            Snackbar.make(binding.llMain, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ENTER_YOUR_CONTACT_NUMBER), Snackbar.LENGTH_LONG).show();

        } else if (!isNumberValid || (binding.edtNumber.getText().toString().length() > 15 || binding.edtNumber.getText().toString().length() < 10)) {
            // Reached when CommonUtils rejects the number or its length is outside 10 to 15
            // characters. For example, a 9-digit entry fails here even if its format is accepted.
            Snackbar.make(binding.llMain, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_INVALID_PHONE), Snackbar.LENGTH_LONG).show();
            binding.edtNumber.requestFocus();
        } else if (binding.edtEmail.getText().toString().equals("")) {
            Snackbar.make(binding.llMain, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_YOUR_EMAIL), Snackbar.LENGTH_LONG).show();
        } else if (!isEmailValid) {
            Snackbar.make(binding.llMain, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_VALID_EMAIL), Snackbar.LENGTH_LONG).show();
            binding.edtEmail.requestFocus();
        } else {

            // The visitor's name, number and email are set before the chat opens, and the dialog
            // is dismissed first, so the chat appears with these details already attached.
            ZohoSalesIQ.Visitor.setName(binding.edtFirstName.getText().toString());
            ZohoSalesIQ.Visitor.setContactNumber(binding.edtNumber.getText().toString());
            ZohoSalesIQ.Visitor.setEmail(binding.edtEmail.getText().toString());
            dismiss();
            ZohoLiveChat.Chat.show();

        }

    }
}
