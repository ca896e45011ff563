/*
 * Checks that the shop's offers link opens in the in-app page screen, and that its help menu item
 * leads to the web page screen. Along the way it checks the address each WebView loads, and that
 * the help screen switches to its WebView once loading ends. A parent is signed in first, and
 * Robolectric builds each activity from the intent the previous step produced.
 */
package com.lormevel.picsy.dashBoardChild.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class AHtmlPagesTest extends BackendTest {

    /**
     * The offers link opens the offers page of the shop's site, and its help item opens the help
     * page in the web page screen, which shows the page once it has loaded.
     */
    @Test
    public void offersLinkShowsTheOffersPageAndHelpOpensTheHelpPage() {
        signInAsMirasParent();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("picsy://www.printshop.example/offers"));
        assertEquals(AHtmlPages.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Naming the class makes the intent explicit, so buildActivity starts AHtmlPages with the
        // link still attached as its data.
        link.setClassName(RuntimeEnvironment.getApplication(), AHtmlPages.class.getName());
        AHtmlPages page = Robolectric.buildActivity(AHtmlPages.class, link).setup().get();

        WebView web = page.findViewById(R.id.wvTermOfUse);
        // The URL is loaded after setup returns, so the test polls until the WebView's shadow has
        // recorded one.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(CommonUtils.MAIN_DOMAIN_URL + "offers.html?popup=1", shadowOf(web).getLastLoadedUrl());

        shadowOf(page).clickMenuItem(R.id.menu_help);
        // The menu item only starts an activity; the intent is taken from the shadow and built by
        // hand to run the second screen.
        Intent help = shadowOf(page).getNextStartedActivity();
        assertEquals(AWebViewPages.class.getName(), help.getComponent().getClassName());
        AWebViewPages helpPage = Robolectric.buildActivity(AWebViewPages.class, help).setup().get();
        WebView helpWeb = helpPage.findViewById(R.id.wvTermOfUse);
        assertEquals(CommonUtils.MAIN_DOMAIN_URL + "help-screen.html", shadowOf(helpWeb).getLastLoadedUrl());
        // Robolectric's WebView fetches nothing, so the page-finished callback is fired directly,
        // letting the screen react as it would after a real load.
        shadowOf(helpWeb).getWebViewClient().onPageFinished(helpWeb, shadowOf(helpWeb).getLastLoadedUrl());
        assertSame(helpWeb, ((ViewFlipper) helpPage.findViewById(R.id.contentHtmlPages)).getCurrentView());
    }
}
