/*
 * A fluent front end that writes each setting onto one fresh RadixDialogs and asks the hosting
 * SimpleActivity to show it as a dialog fragment. Each call to with makes a new builder, so
 * settings never carry over from one dialog to the next. show casts the context to SimpleActivity
 * without checking, so any other non-null context throws ClassCastException.
 */
package UI;

import android.content.Context;

public class DialogUtils implements DialogUtilsListener {
    private Context context;
    private RadixDialogs radixDialogs;

    private DialogUtils(Context context){
        this.context=context;
        // Each builder owns one dialog object: every setter configures it, and show passes this
        // same instance on.
        radixDialogs= new RadixDialogs();
    }

    public static final DialogUtils with(Context context){
        return new DialogUtils(context);
    }

    @Override
    public void show() {

        // If there is no context, or the activity is destroyed or stopped, the dialog is dropped
        // silently and not queued.
        if (context==null || ((SimpleActivity)context).isDestroyed() || ((SimpleActivity)context).isActivityStop())
            return;
        // When a tag is set it is passed to showDialogFragment; otherwise the untagged overload is
        // used.
        if(radixDialogs.getRadixTag()!=null){
            ((SimpleActivity)context).showDialogFragment(radixDialogs,radixDialogs.getRadixTag());
        }else{
            ((SimpleActivity)context).showDialogFragment(radixDialogs);
        }
    }

    @Override
    public DialogUtils setPrompts(String... prompts) {
        // Every setter returns this builder so calls chain and end with show.
        radixDialogs.setPrompts(prompts);
        return this;
    }

    @Override
    public DialogUtils setListItems(String... listItems) {
        radixDialogs.setListItems(listItems);
        return this;
    }

    @Override
    public DialogUtils setListener(DialogListener dialogListener) {
        radixDialogs.setListener(dialogListener);
        return this;
    }

    @Override
    public DialogUtils setPositiveText(String text) {
        radixDialogs.setPositiveText(text);
        return this;
    }

    @Override
    public DialogUtils setNegativeText(String text) {

        radixDialogs.setNegativeText(text);
        return this;
    }

    @Override
    public DialogUtils setDialogCancelable(boolean value) {
        radixDialogs.setDialogCancelable(value);
        return this;
    }

    @Override
    public DialogUtils setMessage(String value) {
        radixDialogs.setMessage(value);
        return this;
    }

    @Override
    public DialogUtils setTitle(String title) {
        radixDialogs.setTitle(title);
        return this;
    }

    @Override
    public DialogUtils setDialogType(int type) {
        radixDialogs.setDialogType(type);
        return this;
    }

    @Override
    public DialogUtils setRadixTag(String radixTag) {
        radixDialogs.setRadixTag(radixTag);
        return this;
    }
}
