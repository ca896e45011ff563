/*
 * Holds the title, icon, date and time fields, cancelable flag and button labels for dialogs built
 * on one Context. ensureInitialized loads defaults once from app resources named
 * dialogDefaultTitle, dialogCancelable and dialogIcon, when those exist. Each button-label getter
 * returns a non-empty argument as given. Otherwise it uses the cached field, filling it on first
 * use from the platform's built-in string.
 */
package UI;

import android.content.Context;

public class DialogSettings {
    public String title=null;
    public Integer iconID = null, year =null, month=null,day=null,hour=null,minute=null;
    public Boolean cancelable = false;
    public String okText,yesText,noText ,cancelText;

    private Context contextDialog;
    /**
     * Keeps initialize to one run per instance.
     */
    private boolean initialized=false;

    public DialogSettings(Context context){
        this.contextDialog=context;
    }


    private void  initialize(){
        int id;
        // getIdentifier returns 0 when no resource has that name, so id > 0 means it was found;
        // otherwise the field keeps its default, such as a null title or cancelable false.
        id = contextDialog.getResources().getIdentifier("dialogDefaultTitle","string",
                contextDialog.getPackageName());
        if (id>0){
            this.title = contextDialog.getResources().getString(id);
        }
        id  = contextDialog.getResources().getIdentifier("dialogCancelable","string",
                contextDialog.getPackageName());
        if (id>0){
            this.cancelable = contextDialog.getResources().getBoolean(id);
        }
        // What gets stored is the resource identifier of the dialogIcon string, not its text.
        id = contextDialog.getResources().getIdentifier("dialogIcon","string",
                contextDialog.getPackageName());
        if (id>0){
            this.iconID = id;
        }

        initialized=true;
    }

    public String getOkText(){
        // The label is looked up once and cached in okText, which callers can also set directly.
        if (this.okText==null)
            this.okText=contextDialog.getResources().getString(android.R.string.ok);
        return this.okText;
    }

    /**
     * A null or empty argument falls back to the cached default; any other string is returned as
     * given and is not cached.
     */
    public String getOkText(String okTxt){
        if (okTxt==null || okTxt.isEmpty()){
            return getOkText();
        }else{
            return okTxt;
        }
    }

    public String getYesText(){
        if (this.yesText==null){
            this.yesText=contextDialog.getResources().getString(android.R.string.yes);

            // If the platform's yes string reads "ok" in any letter case, it is replaced with
            // "Yes", so yes and ok buttons show different labels.
            if (this.yesText.equalsIgnoreCase("ok")){
                this.yesText="Yes";
            }
        }
        return this.yesText;
    }

    public String getYesText(String yesTxt){
        if (yesTxt==null || yesTxt.isEmpty()){
            return getYesText();
        }else{
            return yesTxt;
        }
    }

    public String getNoText(){
        if (this.noText==null){
            this.noText=contextDialog.getResources().getString(android.R.string.no);

            // In the same way, a no label that reads "cancel" in any case becomes "No", so it
            // differs from the cancel button.
            if (this.noText.equalsIgnoreCase("cancel")){
                this.noText="No";
            }
        }
        return this.noText;
    }

    public String getNoText(String noTxt){
        if (noTxt==null || noTxt.isEmpty()){
            return getNoText();
        }else{
            return noTxt;
        }
    }

    public String getCancelText(){
        if (this.cancelText==null)
            this.cancelText=contextDialog.getResources().getString(android.R.string.cancel);
        return this.cancelText;
    }

    public String getCancelText(String cancelTxt){
        if (cancelTxt==null || cancelTxt.isEmpty()){
            return getCancelText();
        }else{
            return cancelTxt;
        }
    }

    /**
     * Call this before reading title, cancelable or iconID, or they still hold their constructor
     * defaults; later calls do nothing.
     */
    public void ensureInitialized(){
        if (!this.initialized){
            this.initialize();
        }
    }
}
