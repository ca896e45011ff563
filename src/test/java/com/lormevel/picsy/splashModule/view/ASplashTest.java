package com.lormevel.picsy.splashModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;
import com.lormevel.picsy.splashModule.dataManager.DMSplashImpl;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import UI.RadixDialogs;
import picsybackend.PicsyBackend;

/**
 * The splash: it takes its settings from Remote Config, loads the catalogue from the backend into
 * Room and opens the dashboard; a forced update that the user refuses closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ASplashTest extends BackendTest {

    private static final String SETTINGS_FILE = "picsy.remoteconfig.file";


    @After
    public void defaultSettings() {
        // Clearing comes before the fetch below; the other way round, the fetch would still see
        // the test's file.
        System.clearProperty(SETTINGS_FILE);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // An interval of zero seconds asks for a fresh fetch rather than reusing cached values.
        config.fetch(0);
        config.activate();
    }

    @Test
    public void splashLoadsTheCatalogueAndOpensTheDashboard() {
        // setup() drives the activity through create, start and resume, so the splash begins its
        // work here.
        ASplash splash = Robolectric.buildActivity(ASplash.class).setup().get();

        waitUntil(() -> {
            // peek leaves the started intent queued, so each poll sees it again until the
            // dashboard appears.
            Intent next = shadowOf(splash).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && AChildDashBoard.class.getName().equals(next.getComponent().getClassName());
        });
        // What the backend served is now in Room (the splash's background calls may still be
        // storing the last rows when the dashboard starts).
        waitUntil(ASplashTest::catalogueStored);
    }

    @Test
    public void refusedForcedUpdateClosesTheApp() throws Exception {
        // The replacements match the file's exact text: if its spacing differed, nothing would
        // change and the test would run with the default settings; here force_update goes from 0
        // to 1 and the served version from 6800 to 6900.
        String settings = new String(Files.readAllBytes(new File("stubs/remote_config.json").toPath()), StandardCharsets.UTF_8)
                .replace("\"force_update\": \"0\"", "\"force_update\": \"1\"")
                .replace("\"version\": \"6800\"", "\"version\": \"6900\"");
        // The copy is removed when the JVM exits; the @After method only clears the property that
        // points to it.
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), settings.getBytes(StandardCharsets.UTF_8));
        // Set before the activity is built so the splash already starts with the edited settings.
        System.setProperty(SETTINGS_FILE, file.getPath());

        ASplash splash = Robolectric.buildActivity(ASplash.class).setup().get();
        waitUntil(() -> updateDialog(splash) != null);
        // The forced update dialog's second button is the refusal (Exit).
        View dialogView = updateDialog(splash).getDialog().getWindow().getDecorView();
        // performClick runs the button's listener at once on this thread.
        dialogView.findViewById(R.id.btnCustomDialogNetural).performClick();

        waitUntil(splash::isFinishing);
        // The refusal passes when no activity was started or the started one is not the dashboard.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(next == null || next.getComponent() == null
                || !AChildDashBoard.class.getName().equals(next.getComponent().getClassName()));
    }

    /**
     * On a first start the update check fetches the catalogue (several products) once and ends in
     * one result, not one per product.
     */
    @Test
    public void firstUpdateCheckEndsInOneResult() {
        // The app takes the backend's address from its settings at start.
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        // A separate instance, not the one the splash uses.
        DMSplashImpl updates = new DMSplashImpl();
        // Blocks the test thread until the checks complete.
        updates.checkForUpdateConditions().blockingSubscribe();
        // toList gathers every emission, so a result emitted once per product (say three) would
        // give a size of three and fail.
        assertEquals(1, updates.checkForAppUpdates().toList().blockingGet().size());
    }

    /**
     * Whether every product, option and text constant of the backend's data is in Room.
     */
    private static boolean catalogueStored() {
        // Returns false at the first difference, so waitUntil keeps polling while the splash is
        // still storing rows.
        JsonObject served = PicsyBackend.data("splash");
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        JsonArray products = served.getAsJsonArray("products");
        // Counts are compared first: with 3 products served and 2 stored, this returns false
        // before any row is looked up.
        if (db.productDataDao().getAllProduct().size() != products.size()) {
            return false;
        }
        for (JsonElement product : products) {
            JsonObject p = product.getAsJsonObject();
            // Each product's type is looked up in Room by its title and must equal the served
            // type.
            if (!p.get("product_type").getAsString().equals(
                    db.productDataDao().getProductTypeByName(p.get("product_type_title").getAsString()))) {
                return false;
            }
            for (JsonElement option : p.getAsJsonArray("options")) {
                JsonObject o = option.getAsJsonObject();
                // Options are matched by id, so a missing row (null) or a different key both fail.
                Options stored = db.optionsDao().getOptionDataFromId(o.get("option_id").getAsString());
                if (stored == null || !o.get("option_key").getAsString().equals(stored.getOptionKey())) {
                    return false;
                }
            }
        }
        for (JsonElement constant : served.getAsJsonArray("mobile_constants")) {
            JsonObject c = constant.getAsJsonObject();
            // Text constants are matched by name and must carry the served value.
            MobileStringConstant stored = db.mobileConstanntDataDao().getMobileStringConstantName(c.get("constant_name").getAsString());
            if (stored == null || !c.get("constant_value").getAsString().equals(stored.getConstant_value())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the first RadixDialogs whose dialog exists and is showing, or null; a fragment whose
     * dialog is not created yet is skipped.
     */
    private static RadixDialogs updateDialog(ASplash splash) {
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RadixDialogs && ((RadixDialogs) fragment).getDialog() != null
                    && ((RadixDialogs) fragment).getDialog().isShowing()) {
                return (RadixDialogs) fragment;
            }
        }
        return null;
    }
}
