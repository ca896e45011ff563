/*
 * Declares the callbacks a dialog listener receives: text input with or without a tag, a chosen
 * time, a chosen date, several inputs at once, negative, neutral and cancel actions, and the
 * closing of progress and alert dialogs.
 */
package UI;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public interface DialogListener {
    void onInputDialogCloseWithTag(AlertDialog dialog, String value, String tag);

    void onInputDialogClose(AlertDialog dialog, String value);

    void onTimeInputDialogClose(View v, int hour, int minute);

    void onDateInputDialogClose(View v, int yearS, int monthOfYear, int dayOfMonth);

    void onDialogNegativeClick(DialogInterface dialog);

    /**
     * The tag argument lets one listener tell apart several dialogs that were shown with different
     * tags.
     */
    void onDialogNegativeClick(DialogInterface dialog,String tag);

    void onDialogNeutralClick(DialogInterface dialog);

    void onDialogCancel(DialogInterface dialog);


    void onProgressDialogClose(ProgressDialog dialog);

    void onAlertDialogClose(AlertDialog dialog);

    void onMultiInputDialogClose(AlertDialog dialog, String[] item);
}
