/*
 * Wraps a Context so a single execute call hides the window title and sets the fullscreen flag;
 * any Context that is not an Activity is left untouched.
 */
package LanviNo;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class FullscreenUtils {
    Context context;

    private FullscreenUtils(Context context) {
        this.context = context;
    }

    public static FullscreenUtils with(Context context) {
        return new FullscreenUtils(context);
    }

    public void execute() {
        // requestWindowFeature must run before the activity sets its content view, so call execute
        // early in onCreate.
        if (context instanceof Activity) {
            ((Activity) context).requestWindowFeature(Window.FEATURE_NO_TITLE);
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
