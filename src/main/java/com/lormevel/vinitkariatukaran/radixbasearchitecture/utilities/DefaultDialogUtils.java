/*
 * Builds and shows AlertDialogs with a title, a message and buttons. The dialogBuilder overloads
 * prepare a builder from plain strings, from an HTML message, from a resource title plus a custom
 * view, or from resource ids; the show and tips methods take such a builder, add a positive
 * button, show the dialog, let it close on back or outside touch, and attach any dismiss listener.
 * Overloads that take resource ids resolve them to strings and delegate to the String versions. A
 * positive-button click is routed to DialogUtilsButtonHandler.onCLickOkDialogButton: the
 * single-button methods cast the context to get the handler, while the two-button method receives
 * it as an argument.
 */
package com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.lormevel.picsy.R;

/**
 * DefaultDialogUtils class to create generic dialog methods
 */
public class DefaultDialogUtils {

    /**
     * A null title or message is simply not set, so the dialog shows no title area or no message.
     */
    public static AlertDialog.Builder dialogBuilder(Context context, @Nullable String title, @Nullable String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (null != message) {
            builder.setMessage(message);
        }
        if (null != title) {
            builder.setTitle(title);
        }
        return builder;
    }

    /**
     * Same as the plain builder, except that the message is parsed with Html.fromHtml, so markup
     * such as bold tags is rendered rather than shown as text; the body does not read num.
     */
    public static AlertDialog.Builder dialogBuilder(Context context, @Nullable String title, @Nullable String message, int num) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (null != message) {
            builder.setMessage(Html.fromHtml(message));
        }
        if (null != title) {
            builder.setTitle(title);
        }
        return builder;
    }

    /**
     * The custom view is set only when non-null, and the title only for an id above zero, so
     * passing 0 gives a dialog with no title.
     */
    public static AlertDialog.Builder dialogBuilder(Context context, @StringRes int titleResourceId, View layoutView) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (null != layoutView) {
            builder.setView(layoutView);
        }

        if (titleResourceId > 0) {
            builder.setTitle(titleResourceId);
        }
        return builder;
    }

    /**
     * Ids of zero or below become null strings, which the String builder then leaves unset; for
     * example (context, R.string.x, 0) gives a dialog with a title but no message.
     */
    public static AlertDialog.Builder dialogBuilder(Context context, @StringRes int titleResourceId, @StringRes int messageResourceId) {

        String title = null, message = null;

        if (titleResourceId > 0) {
            title = context.getResources().getString(titleResourceId);
        }

        if (messageResourceId > 0) {
            message = context.getResources().getString(messageResourceId);
        }

        return dialogBuilder(context, title, message);
    }

    public static Dialog showDialogTwoButtons(Context context, @Nullable String title, @Nullable String message, int num
            , @StringRes int postiveResourceId, @StringRes int negativeResourceId, DialogUtilsButtonHandler dialogUtilsButtonHandler) {
        // Both button labels are resolved here with getString, so both ids must be valid resources
        // or Resources.NotFoundException is thrown; no dismiss listener is attached, and the
        // handler is passed in rather than taken from the context.
        return dialogTwoButtons(context, title, message, null, num, context.getString(postiveResourceId), context.getString(negativeResourceId), dialogUtilsButtonHandler);
    }

    /**
     * Show dialog
     *
     * @param context context
     * @return returns dialog
     */
    public static Dialog showDialog(Context context, @Nullable String title, @Nullable String message, int num) {
        // Delegates with a null button label, so the default positive label is used, and with no
        // dismiss listener.
        return showDialog(context, title, message, null, null, num);
    }

    /**
     * Show dialog
     *
     * @param context context
     * @return returns dialog
     */
    public static Dialog showTips(Context context, @Nullable String title, @Nullable String message, int num) {
        // Delegates with a null button label, so the default positive label is used, and with no
        // dismiss listener.
        return showTips(context, title, message, null, null, num);
    }

    /**
     * showTips dialog
     *
     * @param context           context
     * @param titleResourceId   title res id
     * @param messageResourceId message res id
     * @return returns dialog
     */
    public static Dialog showTips(Context context, @StringRes int titleResourceId
            , @StringRes int messageResourceId, int num) {
        // Unlike dialogBuilder(Context, int, int), a zero id is not skipped here: getString is
        // called on both ids, so each must name an existing string.
        return showTips(context, context.getString(titleResourceId), context.getString(messageResourceId), num);
    }

    /**
     * showTips dialog
     *
     * @param context           context
     * @param titleResourceId   title res id
     * @param messageResourceId message res id
     * @return returns dialog
     */
    public static Dialog showTips(Context context, @StringRes int titleResourceId
            , @StringRes int messageResourceId, @StringRes int postiveResourceId
            , DialogInterface.OnDismissListener dismissListener, int num) {
        // Resolves the title, message and button label resources, then delegates to the String
        // overload, which attaches the dismiss listener.
        return showTips(context, context.getString(titleResourceId), context.getString(messageResourceId)
                , context.getString(postiveResourceId), dismissListener, num);
    }

    /**
     * showTips dialog
     *
     * @param context        context
     * @param title          title string
     * @param message        message text
     * @param positiveButton text to show on the positive button
     * @return returns dialog
     */
    public static Dialog showTips(final Context context, @Nullable String title, @Nullable String message
            , @Nullable String positiveButton, @Nullable DialogInterface.OnDismissListener dismissListener, int num) {

        // The context must implement DialogUtilsButtonHandler; otherwise this cast throws
        // ClassCastException before any dialog is built.
        final DialogUtilsButtonHandler callbackHandler = ((DialogUtilsButtonHandler) context);

        AlertDialog.Builder builder = dialogBuilder(context, title, message);
        builder.setCancelable(true);
        // A null label falls back to the btn_postive_default string; the click is forwarded to the
        // handler taken from the context.
        builder.setPositiveButton(null == positiveButton ? context.getString(R.string.btn_postive_default) : positiveButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                callbackHandler.onCLickOkDialogButton();
            }
        });

        // show() both creates and displays the dialog, so the outside-touch flag and the dismiss
        // listener are applied to the already visible instance; a null listener leaves it without
        // one.
        Dialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dismissListener);

        return dialog;
    }

    /**
     * showDialog dialog
     *
     * @param context        context
     * @param title          title string
     * @param message        message text
     * @param positiveButton text to show on the positive button
     * @return returns dialog
     */
    public static Dialog showDialog(final Context context, @Nullable String title, @Nullable String message
            , @Nullable String positiveButton, @Nullable DialogInterface.OnDismissListener dismissListener, int num) {

        // Follows the same steps as the String overload of showTips: the context must implement
        // DialogUtilsButtonHandler or this cast throws ClassCastException.
        final DialogUtilsButtonHandler callbackHandler = ((DialogUtilsButtonHandler) context);

        AlertDialog.Builder builder = dialogBuilder(context, title, message);
        builder.setCancelable(true);
        builder.setPositiveButton(null == positiveButton ? context.getString(R.string.btn_postive_default) : positiveButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                callbackHandler.onCLickOkDialogButton();
            }
        });

        // The dialog returned by show() is already on screen when the outside-touch flag and
        // dismiss listener are set.
        Dialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dismissListener);

        return dialog;
    }

    /**
     * Here the handler comes in as an argument, so the context does not need to implement
     * DialogUtilsButtonHandler.
     */
    public static Dialog dialogTwoButtons(Context context, @Nullable String title, @Nullable String message
            , @Nullable DialogInterface.OnDismissListener dismissListener, int num
            , final @Nullable String positiveButton, @Nullable String negativeButton, final DialogUtilsButtonHandler dialogUtilsButtonHandler) {

        AlertDialog.Builder builder = dialogBuilder(context, title, message);
        builder.setCancelable(true);
        builder.setPositiveButton(null == positiveButton ? context.getString(R.string.btn_postive_default) : positiveButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogUtilsButtonHandler.onCLickOkDialogButton();
            }
        });

        // The negative button's listener has an empty body, so a click on it only closes the
        // dialog, through the default AlertDialog behaviour, without calling the handler.
        builder.setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        Dialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dismissListener);

        return dialog;
    }

    /**
     * Manage the OnClick listener on dialog button
     */
    public interface DialogUtilsButtonHandler {

        /**
         * On click listener of Ok button
         */
        void onCLickOkDialogButton();
        /**
         * On click listener of Cancel button
         */
        void onCLickCancelDialogButton();

    }
}
