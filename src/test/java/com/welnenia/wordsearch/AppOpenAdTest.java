package com.welnenia.wordsearch;

import static org.junit.Assert.*;

import android.content.Intent;
import com.dorroro.LocalApplication;
import com.google.android.gms.ads.TestOutcomes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34: one app-open ad when the player comes back after Home, none on a plain return. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void oneAppOpenAdAfterHome() {
        TestOutcomes.reset();
        AppDriver app = new AppDriver();
        assertTrue("loaded at start", LocalApplication.instance.appOpenAds.isAdLoaded());
        assertEquals("none at the first start", 0, TestOutcomes.shown);
        app.launcher.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)); // Home
        app.frames(1);
        app.controller.pause().stop();
        app.controller.restart().resume();
        app.frames(10);
        assertEquals("one app-open ad on return", 1, TestOutcomes.shown);
        assertTrue("the next one loads", LocalApplication.instance.appOpenAds.isAdLoaded());
        app.controller.pause().stop();
        app.controller.restart().resume();
        app.frames(10);
        assertEquals("none without Home", 1, TestOutcomes.shown);

        LocalApplication.instance.appOpenAds.appOpenAd.show(app.launcher, null); // the held ad is used up
        for (int i = 0; i < 2; i++) { // its show fails; the next ad loads and shows on the next return
            app.launcher.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            app.frames(1);
            app.controller.pause().stop();
            app.controller.restart().resume();
            app.frames(10);
        }
        assertEquals("a fresh ad after the failed one", 3, TestOutcomes.shown);
        app.controller.pause().stop().destroy();
    }
}
