/*
 * Builds one of several AlertDialog variants inside a retained fragment, chosen by an integer type
 * stored in the fragment's arguments. Callers chain the setter methods, which write the title,
 * message, button labels, icon, prompts and list items into a shared Bundle that is passed to
 * setArguments, and then show the fragment. onCreateDialog reads the type and dispatches to the
 * matching show method, which reads its values back from the arguments. User actions go to the
 * DialogListener given to setListener, and most paths call both an untagged callback and a tagged
 * one that carries radixTag. Text typed into prompt fields is saved into the bundle on detach, and
 * onDestroyView drops the listener, so callbacks are skipped until setListener is called again.
 */
package UI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.lormevel.picsy.R;

/**
 * This is Custom Dialog class that make it more easier to use while creating dialog to user.
 * It builds the dialog for the type given in its arguments, some of them with custom layouts.
 */
public class RadixDialogs extends SimpleFragment implements RadixDialogListener {

    /**
     * Type codes that onCreateDialog reads from the "dialogType" argument. Any other value builds
     * the confirm dialog, including the 0 that getInt returns when no type was set.
     */
    public static final int TYPE_INPUT_DIALOG = 110011;
    public static final int TYPE_MULTI_INPUT_DIALOG = 110022;
    public static final int TYPE_LIST_DIALOG = 110033;
    public static final int TYPE_CUSTOM_DIALOG = 110044;
    public static final int TYPE_EDITTEXT_CUSTOM_DIALOG = 110045;
    public static final int TYPE_CUSTOM_DIALOG_WITH_TITLECOLOR = 110046;
    AlertDialog temp;
    /**
     * Dialog built by the input and custom builders. The input dialog's Enter-key handler reads it
     * to press the positive button, and onDestroyView clears it.
     */
    AlertDialog finalDialog;
    protected boolean listenerAttached;
    /**
     * Argument bundle that the chained setters create on first use; onDetach also writes the typed
     * prompt values into it.
     */
    protected Bundle bundle;
    /**
     * Receives every user action. Each handler checks it for null, so actions are dropped silently
     * while no listener is attached.
     */
    protected DialogListener dialogListener;
    /**
     * -1 means no icon. An unset argument reads as 0, and the builders pass that value on.
     */
    protected int iconID;
    protected String title = null;
    /**
     * Each builder reads this field, not the arguments, when it calls setCancelable; it defaults
     * to not cancelable.
     */
    protected boolean dialogCancelable = false;
    protected String message = null;
    protected int dialogType;
    protected String positiveButtonText = null;
    protected String negativeButtonText = null;
    protected String neutralButtonText = null;
    protected String listItems[] = null;
    protected String prompts[] = null;
    /**
     * Text typed into the prompt fields, captured in onDetach and appended back when the fields
     * are rebuilt.
     */
    protected String promptsEdited[] = null;
    /**
     * One field per prompt. For the single-input dialog only slot 0 is filled, and it holds the
     * same view as editText.
     */
    private EditText editTexts[];
    /**
     * Field of the single-input dialog; the positive handler installed in onStart reads its text.
     */
    private EditText editText;
    /**
     * Passed as the last argument of every tagged callback. It is held only in this field and
     * never in the arguments.
     */
    public String radixTag;
    protected boolean reverseButtonColor = false;

    /**
     * No-argument constructor, which the framework needs to recreate the fragment; all
     * configuration comes from the arguments.
     */
    public RadixDialogs() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as promptsEdited and
        // radixTag outlive the views they were read from.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Captures the typed text before the fields go away. With prompts {"Name", "Email"} and
        // "Ann" typed in the first field, promptsEdited becomes {"Ann", ""} and is stored under
        // "promptsEdited", where showMultiInputDialog reads it back.
        prompts = (String[]) getArguments().getSerializable("prompts");
        if (prompts != null) {
            promptsEdited = new String[prompts.length];
            for (int i = 0; i < editTexts.length; i++) {
                promptsEdited[i] = editTexts[i].getText().toString();
            }
            bundle.putSerializable("promptsEdited", promptsEdited);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The type comes from the arguments rather than the field, so it is still available when
        // the dialog is rebuilt from those arguments.
        dialogType = getArguments().getInt("dialogType");
        switch (dialogType) {
            case TYPE_INPUT_DIALOG:
                return showInputDialog();
            case TYPE_MULTI_INPUT_DIALOG:
                return showMultiInputDialog();
            case TYPE_LIST_DIALOG:
                return showListInputDialog();
            case TYPE_CUSTOM_DIALOG:
                return showCustomDialog();
            case TYPE_EDITTEXT_CUSTOM_DIALOG:
                return showCustomDialogWithEditText();
            case TYPE_CUSTOM_DIALOG_WITH_TITLECOLOR:
                return showCustomDialogWithTitileColor();
            default:
                return showConfirmDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // A retained instance outlives its view. Clearing the dismiss message keeps the dialog's
        // teardown here from sending that message on to the fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        // Both references are dropped together with the view, so later clicks go unreported until
        // setListener is called again.
        dialogListener = null;
        finalDialog = null;
        super.onDestroyView();
    }

    /**
     * Plain message dialog, also used for any unrecognised type.
     */
    public AlertDialog showConfirmDialog() {
        iconID = getArguments().getInt("iconID");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        positiveButtonText = getArguments().getString("positiveButtonText");
        negativeButtonText = getArguments().getString("negativeButtonText");
        neutralButtonText = getArguments().getString("neutralButtonText");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        if (iconID != -1) {
            builder.setIcon(iconID);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (title != null) {
            // The title goes through the dialog_alert_title layout instead of the standard title,
            // so its look comes from that layout.
            LayoutInflater inflater = (LayoutInflater) getSimpleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.dialog_alert_title, null);
            TextView txtAlertDialogTitle = customView.findViewById(R.id.alertDialogTitle);
            txtAlertDialogTitle.setText(title);
            builder.setCustomTitle(customView);
        }
        if (positiveButtonText != null) {
            // Reports the pressed button's own label: with positive text "Delete", both callbacks
            // receive "Delete". AlertDialog closes itself after this handler runs.
            builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AlertDialog finalDialog = (AlertDialog) dialog;
                    String text = finalDialog.getButton(which).getText().toString();
                    if (dialogListener != null) {
                        dialogListener.onInputDialogClose(finalDialog, text);
                        dialogListener.onInputDialogCloseWithTag(finalDialog, text, radixTag);
                    }
                }
            });
        }
        if (neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, new DialogOnNeutralListener());
        }
        setCancelable(dialogCancelable);
        if (negativeButtonText != null)
            builder.setNegativeButton(negativeButtonText, new DialogOnNegativeListener());
        return builder.create();
    }

    /**
     * Builds a list dialog whose rows come from the "listItems" argument, with the standard title
     * and icon; no message is set for this type.
     */
    public AlertDialog showListInputDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        AlertDialog dialog;
        positiveButtonText = getArguments().getString("positiveButtonText");
        negativeButtonText = getArguments().getString("negativeButtonText");
        neutralButtonText = getArguments().getString("neutralButtonText");
        listItems = (String[]) getArguments().getSerializable("listItems");
        if (listItems != null) {
            // which is the index of the tapped row. With items {"Camera", "Gallery"}, tapping the
            // second row sends "Gallery" to both callbacks.
            builder.setItems(listItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialogListener != null) {
                        AlertDialog finalDialog = (AlertDialog) dialog;
                        dialogListener.onInputDialogClose(finalDialog, listItems[which]);
                        dialogListener.onInputDialogCloseWithTag(finalDialog, listItems[which], radixTag);
                    }
                }
            });
        }
        iconID = getArguments().getInt("iconID");
        title = getArguments().getString("title");
        if (iconID != -1) {
            builder.setIcon(iconID);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        setCancelable(dialogCancelable);
        dialog = builder.create();
        return dialog;
    }

    /**
     * show MultiInput dialog in one dialog
     */
    private AlertDialog showMultiInputDialog() {
        // promptsEdited is read back from the arguments, where onDetach stored it, so text typed
        // before a detach reappears in the rebuilt fields.
        prompts = (String[]) getArguments().getSerializable("prompts");
        promptsEdited = (String[]) getArguments().getSerializable("promptsEdited");
        positiveButtonText = getArguments().getString("positiveButtonText");
        neutralButtonText = getArguments().getString("neutralButtonText");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        if (prompts != null) {
            // A TableLayout is a LinearLayout, so it stacks the fields vertically. There is one
            // EditText per prompt, in prompt order, with the prompt as its hint.
            LinearLayout llAlertViewContainer = new TableLayout(getActivity());
            llAlertViewContainer.setOrientation(LinearLayout.VERTICAL);
            llAlertViewContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            editTexts = new EditText[prompts.length];
            for (int i = 0; i < editTexts.length; i++) {
                editTexts[i] = new EditText(getActivity());
                editTexts[i].setHint(prompts[i]);
                // Only non-empty saved values are appended, so untouched fields keep showing their
                // hint.
                if (promptsEdited != null && !TextUtils.isEmpty(promptsEdited[i])) {
                    editTexts[i].append(promptsEdited[i]);
                }
                editTexts[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Consumes hardware Enter presses so a field gets no line break from that key.
                editTexts[i].setOnKeyListener(new EnterKeyPressSuppressor());
                llAlertViewContainer.addView(editTexts[i]);
            }
            builder.setView(llAlertViewContainer);
            if(positiveButtonText  !=  null) {
                // Values are collected in prompt order, so values[i] answers prompts[i]. Only
                // onMultiInputDialogClose is called; there is no tagged variant for this type.
                builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialogListener != null && prompts != null) {
                            String values[] = new String[prompts.length];
                            for (int i = 0; i < editTexts.length; i++) {
                                values[i] = editTexts[i].getText().toString();
                            }
                            dialogListener.onMultiInputDialogClose((AlertDialog) dialog, values);
                        }
                    }
                });
            }
        } else {
            // Without prompts the dialog has no fields, and the positive button reports an empty
            // string through the single-input callbacks.
            if(positiveButtonText !=  null) {
                builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialogListener != null) {
                            dialogListener.onInputDialogClose((AlertDialog) dialog, "");
                            dialogListener.onInputDialogCloseWithTag((AlertDialog) dialog, "", radixTag);
                        }
                    }
                });
            }
        }
        if(neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, new DialogOnNeutralListener());
        }
        iconID = getArguments().getInt("iconID");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        negativeButtonText = getArguments().getString("negativeButtonText");
        if (iconID != -1) {
            builder.setIcon(iconID);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        setCancelable(dialogCancelable);
        if (negativeButtonText != null) {
            builder.setNegativeButton(negativeButtonText, new DialogOnNegativeListener());
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart has shown the dialog, which is when getButton can return
        // the positive button.
        dialogType = getArguments().getInt("dialogType");
        if (dialogType == TYPE_INPUT_DIALOG) {
            final AlertDialog dialog = (AlertDialog) getDialog();
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // replaces the default listener so the dialog stays open after the positive click
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is left open, so the listener decides when to dismiss it, for
                    // example after checking the text. Both callbacks get the same text.
                    if (dialogListener != null && editText != null) {
                        dialogListener.onInputDialogClose(dialog, editText.getText().toString());
                        dialogListener.onInputDialogCloseWithTag(dialog, editText.getText().toString(), radixTag);
                    }
                }
            });
        }
    }

    /**
     * Dialog with a single text field. Its positive click is wired in onStart, and pressing Enter
     * in the field presses that button.
     */
    public AlertDialog showInputDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        // The message field here may be null or still hold an earlier value. It is replaced below
        // once the "message" argument has been read.
        builder.setMessage(message);
        prompts = (String[]) getArguments().getSerializable("prompts");
        LayoutInflater li = LayoutInflater.from(getActivity());


        // The layout's root must be a TextInputLayout whose first child is a FrameLayout holding
        // the EditText; the casts below depend on that nesting.
        View promptsView = li.inflate(R.layout.edittextlayout, null);
        TextInputLayout til = (TextInputLayout) promptsView;
        FrameLayout layout = (FrameLayout) til.getChildAt(0);
        editText = (EditText) layout.getChildAt(0);
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter key-down clicks the positive button through finalDialog, which reaches the
                // handler installed in onStart. The key is consumed even before finalDialog is
                // set, so no line break is ever inserted.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (finalDialog != null) {
                        finalDialog.getButton(AlertDialog.BUTTON_POSITIVE).callOnClick();
                    }
                    return true;
                }
                return false;
            }
        });
        // if there is no prompts then assign empty space to hint for animation do not messes
        if (prompts == null || prompts.length < 1) {
            til.setHint("");
        } else {
            til.setHint(prompts[0]);
        }
        // Padding values are in pixels, so the visible spacing varies with screen density.
        til.setPadding(10, 20, 10, 5);
        // Slot 0 holds this field so that onDetach can read its text. The array has size 1 when
        // there are no prompts.
        editTexts = new EditText[prompts == null ? 1 : prompts.length];
        editTexts[0] = editText;
        // This reads the promptsEdited field kept by the retained instance, not the argument. The
        // catch lets a zero-length array through without restoring anything.
        if (promptsEdited != null) {
            try {
                if (!TextUtils.isEmpty(promptsEdited[0])) {
                    editText.append(promptsEdited[0]);
                }
            } catch (ArrayIndexOutOfBoundsException e) {

            }
        }
        builder.setView(til);
        iconID = getArguments().getInt("iconID");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        positiveButtonText = getArguments().getString("positiveButtonText");
        negativeButtonText = getArguments().getString("negativeButtonText");
        neutralButtonText = getArguments().getString("neutralButtonText");
        if (iconID != -1) {
            builder.setIcon(iconID);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (title != null) {
            LayoutInflater inflater = (LayoutInflater) getSimpleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.dialog_alert_title, null);
            TextView txtAlertDialogTitle = customView.findViewById(R.id.alertDialogTitle);
            txtAlertDialogTitle.setText(title);
            builder.setCustomTitle(customView);
        }
        // The empty handler is still needed so that the builder creates the positive button, which
        // onStart looks up and overrides.
        if (positiveButtonText != null)
            builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        setCancelable(dialogCancelable);
        if (negativeButtonText != null)
            builder.setNegativeButton(negativeButtonText, new DialogOnNegativeListener());
        if (neutralButtonText != null) {
            builder.setNeutralButton(neutralButtonText, new DialogOnNeutralListener());
        }
        // Stored so that the Enter-key handler can reach the positive button.
        finalDialog = builder.create();
        finalDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        return finalDialog;
    }

    /**
     * Dialog that uses its own layout and buttons instead of the builder's. The title color is
     * fixed by the literal passed to Color.parseColor.
     */
    public AlertDialog showCustomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        LayoutInflater inflater = (LayoutInflater) getSimpleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialog_custom_view, null);
        TextView lblCustomAlertDialogTitle = customView.findViewById(R.id.lblCustomAlertDialogTitle);
        TextView lblCustomAlertDialogMessage = customView.findViewById(R.id.lblCustomAlertDialogMessage);
        Button btnCustomDialogPositive = (Button) customView.findViewById(R.id.btnCustomDialogPositive);
        Button btnCustomDialogNetural = (Button) customView.findViewById(R.id.btnCustomDialogNetural);
        builder.setView(customView);
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        positiveButtonText = getArguments().getString("positiveButtonText");
        negativeButtonText = getArguments().getString("negativeButtonText");
        if (message != null) {
            lblCustomAlertDialogMessage.setVisibility(View.VISIBLE);
            lblCustomAlertDialogMessage.setText(message);
        } else {
            lblCustomAlertDialogMessage.setVisibility(View.GONE);
        }
        if (title != null) {
            lblCustomAlertDialogTitle.setVisibility(View.VISIBLE);
            lblCustomAlertDialogTitle.setTextColor(Color.parseColor("#505050"));
            lblCustomAlertDialogTitle.setText(title);
        } else {
            lblCustomAlertDialogTitle.setVisibility(View.GONE);
        }
        // The second button shows the negative text but reports onDialogNeutralClick. It dismisses
        // the dialog before notifying the listener.
        btnCustomDialogNetural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (dialogListener != null) {
                    dialogListener.onDialogNeutralClick(getDialog());
                }
            }
        });
        // Dismisses the dialog, then sends an empty string to both callbacks, since this layout
        // has no input.
        btnCustomDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (dialogListener != null) {
                    dialogListener.onInputDialogClose((AlertDialog) getDialog(), "");
                    dialogListener.onInputDialogCloseWithTag((AlertDialog) getDialog(), "", radixTag);
                }
            }
        });
        if (positiveButtonText != null) {
            btnCustomDialogPositive.setText(positiveButtonText);
        }
        setCancelable(dialogCancelable);
        // The second button appears only when negative text was set.
        if (negativeButtonText != null) {
            btnCustomDialogNetural.setVisibility(View.VISIBLE);
            btnCustomDialogNetural.setText(negativeButtonText);
            builder.setCancelable(true);
        } else {
            btnCustomDialogNetural.setVisibility(View.GONE);
        }
        btnCustomDialogPositive.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button_pink));
        btnCustomDialogPositive.setTextColor(getResources().getColor(R.color.white));
        btnCustomDialogNetural.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button_dark_gray));
        btnCustomDialogNetural.setTextColor(getResources().getColor(R.color.white));
        finalDialog = builder.create();
        return finalDialog;
    }

    /**
     * Same as showCustomDialog, except that the title color comes from the colorPrimaryDark
     * resource.
     */
    public AlertDialog showCustomDialogWithTitileColor() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        LayoutInflater inflater = (LayoutInflater) getSimpleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialog_custom_view, null);
        TextView lblCustomAlertDialogTitle = customView.findViewById(R.id.lblCustomAlertDialogTitle);
        TextView lblCustomAlertDialogMessage = customView.findViewById(R.id.lblCustomAlertDialogMessage);
        Button btnCustomDialogPositive = (Button) customView.findViewById(R.id.btnCustomDialogPositive);
        Button btnCustomDialogNetural = (Button) customView.findViewById(R.id.btnCustomDialogNetural);
        builder.setView(customView);
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        positiveButtonText = getArguments().getString("positiveButtonText");
        negativeButtonText = getArguments().getString("negativeButtonText");
        if (message != null) {
            lblCustomAlertDialogMessage.setVisibility(View.VISIBLE);
            lblCustomAlertDialogMessage.setText(message);
        } else {
            lblCustomAlertDialogMessage.setVisibility(View.GONE);
        }
        if (title != null) {
            lblCustomAlertDialogTitle.setVisibility(View.VISIBLE);
            lblCustomAlertDialogTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            lblCustomAlertDialogTitle.setText(title);
        } else {
            lblCustomAlertDialogTitle.setVisibility(View.GONE);
        }
        // As in showCustomDialog, the negative label sits on the neutral button, and clicking it
        // reports a neutral click after dismissing.
        btnCustomDialogNetural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (dialogListener != null) {
                    dialogListener.onDialogNeutralClick(getDialog());
                }
            }
        });
        btnCustomDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (dialogListener != null) {
                    dialogListener.onInputDialogClose((AlertDialog) getDialog(), "");
                    dialogListener.onInputDialogCloseWithTag((AlertDialog) getDialog(), "", radixTag);
                }
            }
        });
        if (positiveButtonText != null) {
            btnCustomDialogPositive.setText(positiveButtonText);
        }
        setCancelable(dialogCancelable);
        if (negativeButtonText != null) {
            btnCustomDialogNetural.setVisibility(View.VISIBLE);
            btnCustomDialogNetural.setText(negativeButtonText);
            builder.setCancelable(true);
        } else {
            btnCustomDialogNetural.setVisibility(View.GONE);
        }
        btnCustomDialogPositive.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button_pink));
        btnCustomDialogPositive.setTextColor(getResources().getColor(R.color.white));
        btnCustomDialogNetural.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button_dark_gray));
        btnCustomDialogNetural.setTextColor(getResources().getColor(R.color.white));
        finalDialog = builder.create();
        return finalDialog;
    }

    /**
     * Custom layout with a text field. The "message" argument becomes the field's hint, and the
     * second button shows the neutral text.
     */
    private AlertDialog showCustomDialogWithEditText() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        LayoutInflater inflater = (LayoutInflater) getSimpleActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialog_custom_view_with_edittext, null);
        ImageView ivCancelDialog = customView.findViewById(R.id.ivCancelDialog);
        ImageView ivCustomAlertDialogIcon = customView.findViewById(R.id.ivCustomAlertDialogIcon);
        TextView lblCustomAlertDialogTitle = customView.findViewById(R.id.lblCustomAlertDialogTitle);

        final TextInputLayout tilCustomAlertDialogEditText = customView.findViewById(R.id.tilCustomAlertDialogEditText);
        final EditText CustomAlertDialogEditText = customView.findViewById(R.id.CustomAlertDialogEditText);
        LinearLayout llPositiveNeturalButton = customView.findViewById(R.id.llPositiveNeturalButton);
        Button btnCustomDialogPositive = (Button) customView.findViewById(R.id.btnCustomDialogPositive);
        Button btnCustomDialogNetural = (Button) customView.findViewById(R.id.btnCustomDialogNetural);
        builder.setView(customView);
        iconID = getArguments().getInt("iconID");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        positiveButtonText = getArguments().getString("positiveButtonText");
        neutralButtonText = getArguments().getString("neutralButtonText");
        if (iconID != -1) {
            ivCustomAlertDialogIcon.setImageResource(iconID);
        }
        if (message != null) {
            tilCustomAlertDialogEditText.setHint(message);
        }
        if (title != null) {
            lblCustomAlertDialogTitle.setText(title);
        }
        // The keyboard's Done action reports the text through the tagged callback only. Returning
        // false lets the editor's default handling of the action continue.
        CustomAlertDialogEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && dialogListener != null) {
                    dialogListener.onInputDialogCloseWithTag((AlertDialog) getDialog(), CustomAlertDialogEditText.getText().toString(), radixTag);
                }
                return false;
            }
        });

        // The cancel icon dismisses the dialog and reports a negative click.
        ivCancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (dialogListener != null) {
                    dialogListener.onDialogNegativeClick(getDialog());
                }
            }
        });
        btnCustomDialogNetural.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (dialogListener != null) {
                    dialogListener.onDialogNeutralClick(getDialog());
                }
            }
        });
        // Unlike the other buttons, this one does not dismiss. The listener receives the text,
        // which is empty if nothing was typed, and must close the dialog itself.
        btnCustomDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.onInputDialogCloseWithTag((AlertDialog) getDialog(), CustomAlertDialogEditText.getText().toString(), radixTag);
                }
            }
        });
        if (positiveButtonText != null) {
            btnCustomDialogPositive.setText(positiveButtonText);
        }
        setCancelable(dialogCancelable);
        // The neutral button is shown only when neutral text was set.
        if (neutralButtonText != null) {
            btnCustomDialogNetural.setVisibility(View.VISIBLE);
            btnCustomDialogNetural.setText(neutralButtonText);
        } else {
            btnCustomDialogNetural.setVisibility(View.GONE);
        }
        finalDialog = builder.create();
        return finalDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Applies the icon, message and standard title from the arguments to a builder, along with the
     * cancel setting held in the field.
     */
    private void radixDialogSettings(AlertDialog.Builder builder) {
        iconID = getArguments().getInt("iconID");
        title = getArguments().getString("title");
        message = getArguments().getString("message");
        if (iconID != -1) {
            builder.setIcon(iconID);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        setCancelable(dialogCancelable);
    }

    @Override
    public void isFailure(String transactionTag, String userMessage, VolleyError volleyError) {

    }


    @Override
    public RadixDialogs setListener(DialogListener listener) {
        // A DialogAdapter that is already attached is never replaced, while any other listener, or
        // none, is overwritten. onDestroyView resets the listener to null, which lets a new
        // listener be set.
        listenerAttached = true;
        if (dialogListener == null || !(dialogListener instanceof DialogAdapter))
            dialogListener = listener;

        return this;
    }

    /**
     * Each setter creates the bundle on first use and passes it to setArguments, so the calls can
     * be chained in any order before the fragment is shown.
     */
    @Override
    public RadixDialogs setPositiveText(String text) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("positiveButtonText", text);
        setArguments(bundle);
        return this;
    }

    @Override
    public RadixDialogs setNegativeText(String text) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("negativeButtonText", text);
        setArguments(bundle);
        return this;
    }

    @Override
    public RadixDialogs setNeutralText(String text) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("neutralButtonText", text);
        setArguments(bundle);
        return this;
    }

    @Override
    public RadixDialogs setDialogCancelable(boolean isCancelable) {
        this.dialogCancelable = isCancelable;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("dialogCancelable", this.dialogCancelable);
        setArguments(bundle);
        return this;
    }

    @Override
    public RadixDialogs setMessage(String message) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("message", message);
        setArguments(bundle);
        return this;
    }

    @Override
    public RadixDialogs setTitle(String title) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("title", title);
        setArguments(bundle);
        return this;
    }

    @Override
    public RadixDialogs setDialogType(int dialogType) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("dialogType", dialogType);
        setArguments(bundle);
        return this;
    }

    @Override
    public RadixDialogs setIconID(int iconID) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("iconID", iconID);
        setArguments(bundle);
        return this;
    }

    /**
     * Unlike most setters, this one does not call setArguments itself, so at least one other
     * setter must hand this bundle to setArguments.
     */
    @Override
    public RadixDialogs setPrompts(String... listPrompt) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("prompts", listPrompt);
        return this;
    }

    /**
     * Like setPrompts, this relies on another setter to pass the bundle to setArguments.
     */
    @Override
    public RadixDialogs setListItems(String... listItems) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("listItems", listItems);
        return this;
    }

    public String getRadixTag() {
        return radixTag;
    }

    @Override
    public RadixDialogs setRadixTag(String tag) {
        this.radixTag = tag;
        return this;
    }

    public RadixDialogs reverseButtonColor() {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("reverseButtonColor", true);
        setArguments(bundle);
        return this;
    }

    /**
     * Handler for the builder's standard neutral button. AlertDialog dismisses the dialog after
     * the click; this only forwards the event.
     */
    public class DialogOnNeutralListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialogListener != null) {
                dialogListener.onDialogNeutralClick(dialog);
            }
        }
    }

    /**
     * Handler for the builder's standard negative button; it forwards the event to
     * onDialogNegativeClick.
     */
    public class DialogOnNegativeListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialogListener != null) {
                dialogListener.onDialogNegativeClick(dialog);
            }
        }
    }

    /**
     * Consumes only the key-down event of Enter. The key-up event and all other keys pass through
     * to the field.
     */
    private static class EnterKeyPressSuppressor implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            return event.getAction() == KeyEvent.ACTION_DOWN
                    && keyCode == KeyEvent.KEYCODE_ENTER;
        }
    }
}
