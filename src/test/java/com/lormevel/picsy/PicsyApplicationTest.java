/*
 * Checks under Robolectric, with the backend started by BackendTest, that application start copies
 * the backend address into preferences and CommonUtils, and that the event bus registered below
 * Android 13 asks for a broadcast permission. The second test lowers SDK_INT only around
 * MPEventBus.init and sets it back in a finally block, so a failing init leaves no changed level
 * behind.
 */
package com.lormevel.picsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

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
        // Runs the work queued on the main looper during start, so the assertions below see its
        // results.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PicsyApplication.getAppContext() == application);
        assertEquals(PicsyBackend.baseUrl(), PrefUtils.getString(application, "base_url", ""));
        assertEquals(PicsyBackend.baseUrl(), CommonUtils.MAIN_DOMAIN_URL);
        // MAIN_URL must be the base address with "api/" appended.
        assertEquals(PicsyBackend.baseUrl() + "api/", CommonUtils.MAIN_URL);
    }

    /**
     * Below Android 13 (no not-exported receivers) the start's event bus takes only broadcasts
     * of senders holding the app's signature permission.
     */
    @Test
    public void eventBusBelowAndroid13TakesOnlyTheAppsOwnBroadcasts() {
        PicsyApplication application = (PicsyApplication) RuntimeEnvironment.getApplication();
        // S_V2 is API 32, one level below Android 13, so init takes the older registration path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            MPEventBus.init(application);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
        List<ShadowApplication.Wrapper> receivers = shadowOf(application).getRegisteredReceivers();
        // Takes the last registered receiver as the bus, which holds because init registers it
        // after anything registered at start.
        ShadowApplication.Wrapper bus = receivers.get(receivers.size() - 1);
        assertTrue(bus.getIntentFilter().hasAction("com.lormevel.picsy.mpeventbus.EVENT"));
        // With a broadcast permission set, broadcasts from senders lacking it are not delivered to
        // the bus.
        assertEquals("com.lormevel.picsy.mpeventbus.permission.EVENT", bus.broadcastPermission);
    }
}
