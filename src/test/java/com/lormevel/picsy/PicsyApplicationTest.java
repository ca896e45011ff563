package com.lormevel.picsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picsybackend.PicsyBackend;

/**
 * Application start: the manifest's application runs onCreate, takes its settings from Remote
 * Config and points the app at the backend named there.
 */
@RunWith(RobolectricTestRunner.class)
public class PicsyApplicationTest extends BackendTest {

    @Test
    public void startTakesTheBackendFromRemoteConfig() {
        PicsyApplication application = (PicsyApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PicsyApplication.getAppContext() == application);
        assertEquals(PicsyBackend.baseUrl(), PrefUtils.getString(application, "base_url", ""));
        assertEquals(PicsyBackend.baseUrl(), CommonUtils.MAIN_DOMAIN_URL);
        assertEquals(PicsyBackend.baseUrl() + "api/", CommonUtils.MAIN_URL);
    }
}
