/*
 * Implements every DialogListener callback as an empty method. A caller can then pass an anonymous
 * subclass to DialogUtils.setListener and override only the callbacks it needs.
 */
package UI;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogAdapter implements DialogListener {
    @Override
    public void onInputDialogCloseWithTag(AlertDialog dialog, String input, String tag) {

    }

    @Override
    public void onInputDialogClose(AlertDialog dialog, String input) {

    }

    @Override
    public void onTimeInputDialogClose(View view, int hour, int minute) {

    }

    @Override
    public void onDateInputDialogClose(View view, int yearS, int monthOfYear, int dayOfMonth) {

    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {

    }

    /**
     * There are two onDialogNegativeClick overloads; overriding only one of them leaves the other
     * one empty.
     */
    @Override
    public void onDialogNegativeClick(DialogInterface dialog, String tag) {

    }

    @Override
    public void onDialogNeutralClick(DialogInterface dialog) {

    }

    @Override
    public void onDialogCancel(DialogInterface dialog) {

    }

    @Override
    public void onProgressDialogClose(ProgressDialog dialog) {

    }

    @Override
    public void onAlertDialogClose(AlertDialog dialog) {

    }

    @Override
    public void onMultiInputDialogClose(AlertDialog dialog, String[] data) {

    }
}
