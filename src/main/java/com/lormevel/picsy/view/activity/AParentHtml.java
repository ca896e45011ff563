package com.lormevel.picsy.view.activity;

import android.os.Bundle;
import android.widget.Button;

/**
 * Base of the screens that show a web page: the page's url and the step that sets up the web
 * view, which each screen fills in.
 */
public class AParentHtml extends PicsyActivity {

    /**
     * The page to load.
     */
    protected String url;

    /**
     * The retry button of the page's server error view.
     */
    protected Button btnServerRetry;

    /**
     * After the screen's views are set up (initViews), its web view loads the page.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initWebView();
    }

    /**
     * Sets up the screen's WebView and loads url; called after initViews.
     */
    public void initWebView() {
    }
}
