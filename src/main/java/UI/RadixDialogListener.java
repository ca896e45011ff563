/*
 * Lists what a RadixDialogs can be given before it is shown: button texts, title, message,
 * cancelability, dialog type, icon id, input prompts, list items, a tag and a DialogListener.
 */
package UI;

/**
 * The settings of a RadixDialogs; every setter returns the dialog for chaining.
 */
public interface RadixDialogListener {
    RadixDialogs setListener(DialogListener listener);

    RadixDialogs setPositiveText(String text);

    RadixDialogs setNegativeText(String text);

    RadixDialogs setNeutralText(String text);

    RadixDialogs setDialogCancelable(boolean isCancelable);

    RadixDialogs setMessage(String message);

    RadixDialogs setTitle(String title);

    RadixDialogs setDialogType(int dialogType);

    RadixDialogs setIconID(int iconID);

    RadixDialogs setPrompts(String... listPrompt);

    RadixDialogs setListItems(String... listItems);

    RadixDialogs setRadixTag(String tag);
}
