/*
 * Declares the chainable setters and the final show of the dialog builder. Every setter returns
 * DialogUtils, which ties this interface to that one implementation.
 */
package UI;

public interface DialogUtilsListener {
    void show();

    DialogUtils setPrompts(String...prompts);
    DialogUtils setListItems(String...list);
    DialogUtils setListener(DialogListener dialogListener);
    DialogUtils setPositiveText(String value);
    DialogUtils setNegativeText(String value);
    DialogUtils setDialogCancelable(boolean value);
    DialogUtils setMessage (String value);
    DialogUtils setTitle(String title);
    DialogUtils setDialogType(int type);
    DialogUtils setRadixTag(String tag);
}
