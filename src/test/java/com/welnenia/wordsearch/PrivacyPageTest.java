/*
 * Opens the privacy page the way WebviewActivity.start would, then checks its title bar, URL and
 * JavaScript setting, makes the title follow a followed link, and walks back through the web
 * history until the back key closes the activity.
 */
package com.welnenia.wordsearch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import com.cici.wordsearch.games.R;
import com.dorroro.privacy.WebviewActivity;
import lib.config.web.WebParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Job 35: nothing in the game opens the privacy page, so it is started from the game as WebviewActivity.start does. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPageTest {
    @Test
    public void titlePageAndBackThroughHistory() {
        AppDriver app = new AppDriver();
        String url = "https://example.com/privacy";
        WebviewActivity.start(app.launcher, new WebParams(url, "Privacy Policy"));
        // Robolectric only records the started Intent, so the activity is built from that Intent
        // here.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, shadowOf(app.launcher).getNextStartedActivity()).setup().get();
        ShadowWebView page = shadowOf(web.webView);
        assertTrue(web.findViewById(R.id.title_bar).isShown());
        assertEquals("Privacy Policy", web.titleView.getText().toString());
        assertEquals(url, page.getLastLoadedUrl());
        assertTrue(web.webView.getSettings().getJavaScriptEnabled());
        // the page is in the history; the reader follows a link, whose title replaces the given one
        page.pushEntryToHistory(url);
        page.pushEntryToHistory(url + "#cookies");
        // Runs the WebViewClient page-load callbacks so the activity's handlers see a finished
        // load.
        page.performSuccessfulPageLoadClientCallbacks();
        web.webView.loadUrl(url + "#cookies");
        app.frames(1);
        assertEquals(web.webView.getTitle(), web.titleView.getText().toString());
        web.findViewById(R.id.back).performClick();
        // The on-screen back button steps one entry back in the two-entry history instead of
        // closing.
        assertEquals("back to the first page", url, web.webView.getOriginalUrl());
        assertFalse(web.isFinishing());
        // Only the key-down is sent; with no history left it must already finish the activity.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("closes at the first page", web.isFinishing());
    }
}
