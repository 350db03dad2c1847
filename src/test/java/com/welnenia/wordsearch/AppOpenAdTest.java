package com.welnenia.wordsearch;

import static org.junit.Assert.*;

import android.content.Intent;
import com.dorroro.LocalApplication;
import com.google.android.gms.ads.TestOutcomes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 34: one app-open ad when the player comes back after Home, none on a plain return. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void oneAppOpenAdAfterHome() {
        TestOutcomes.reset();
        // the app-open unit id as the remote configuration stores it
        RuntimeEnvironment.getApplication().getSharedPreferences("base_prefs", 0).edit()
                .putString("admob_splash_ad_id", "ca-app-pub-3940256099942544/3419835294").commit();
        AppDriver app = new AppDriver();
        assertTrue("loaded at start", LocalApplication.instance.rewardedAds.isAdLoaded());
        assertEquals("none at the first start", 0, TestOutcomes.shown);
        app.launcher.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)); // Home
        app.frames(1);
        app.controller.pause().stop();
        app.controller.restart().resume();
        app.frames(10);
        assertEquals("one app-open ad on return", 1, TestOutcomes.shown);
        assertTrue("the next one loads", LocalApplication.instance.rewardedAds.isAdLoaded());
        app.controller.pause().stop();
        app.controller.restart().resume();
        app.frames(10);
        assertEquals("none without Home", 1, TestOutcomes.shown);
        app.controller.pause().stop().destroy();
    }
}
