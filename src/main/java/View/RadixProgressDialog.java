package View;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a call runs; with a theme (e.g. R.style.MyTheme) it takes that
 * look.
 */
public class RadixProgressDialog extends ProgressDialog {

    public RadixProgressDialog(Context context) {
        super(context);
    }

    public RadixProgressDialog(Context context, int theme) {
        super(context, theme);
    }
}
