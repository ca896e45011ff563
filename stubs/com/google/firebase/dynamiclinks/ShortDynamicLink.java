/* Part of the Firebase Dynamic Links stand-in (see FirebaseDynamicLinks): a short link made. */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();
}
