/* Stand-in for the Facebook SDK (facebook-core): what a Facebook log-in reports to the screen that
 * registered for it. */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
