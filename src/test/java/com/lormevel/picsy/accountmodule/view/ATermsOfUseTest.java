/*
 * A single Robolectric test opens the terms screen twice: once with the "type" extra and once
 * through a VIEW link. For each, it reads the URL the WebView was last asked to load and fetches
 * that page itself to check its heading. The FAQ link must resolve to the backend's base URL plus
 * "faq.php?popup=1".
 */
package com.lormevel.picsy.accountmodule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ATermsOfUseTest extends BackendTest {

    /**
     * Reads the whole response body as UTF-8. Try-with-resources closes the stream even when
     * reading throws.
     */
    public static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The terms (by the type extra) and the FAQ (by a link) load the shop's pages. */
    @Test
    public void termsAndFaqShowTheShopsPages() throws Exception {
        waitForBackendUrl();
        Intent terms = new Intent(PicsyApplication.getAppContext(), ATermsOfUse.class)
                .putExtra("type", ATermsOfUse.TERMS_AND_CONDITION_PAGE);
        ATermsOfUse termsScreen = Robolectric.buildActivity(ATermsOfUse.class, terms).setup().get();
        // Robolectric's WebView does not fetch pages, so only the requested URL is recorded. The
        // content is checked by fetching that URL with page().
        String termsUrl = shadowOf((WebView) termsScreen.findViewById(R.id.wvTermOfUse)).getLastLoadedUrl();
        assertTrue(page(termsUrl).contains("<h1>Terms of use</h1>"));

        // No type extra is set here, so the screen must take the page from the link's path.
        Intent faq = new Intent(Intent.ACTION_VIEW, Uri.parse("picsy://www.printshop.example/faq"))
                .setClass(PicsyApplication.getAppContext(), ATermsOfUse.class);
        ATermsOfUse faqScreen = Robolectric.buildActivity(ATermsOfUse.class, faq).setup().get();
        String faqUrl = shadowOf((WebView) faqScreen.findViewById(R.id.wvTermOfUse)).getLastLoadedUrl();
        assertTrue(page(faqUrl).contains("<h1>FAQ</h1>"));
        // The link's host is not used for loading. The page comes from the backend base URL with
        // the popup parameter.
        assertEquals(PicsyBackend.baseUrl() + "faq.php?popup=1", faqUrl);
    }
}
