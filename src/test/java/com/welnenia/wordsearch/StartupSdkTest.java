/*
 * Launches the app and checks that the ad SDK got the configured admob_app_id, that the analytics
 * agent recorded the page start and resume, and that AdManager's three ad groups exist; after
 * destroy it checks pause, page end and that AdManager.instance is null.
 */
package com.welnenia.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.mediation.AdManager;
import app.config.AppConfig;
import com.google.android.gms.ads.MobileAds;
import com.umeng.analytics.MobclickAgent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Analytics page/session calls and the ad SDK start-up reach their stand-ins; the ad managers live with the activity. */
@RunWith(RobolectricTestRunner.class)
public class StartupSdkTest {
    @Test
    public void analyticsAndAdSdkStartUp() {
        AppDriver app = new AppDriver();
        assertEquals(AppConfig.getString("admob_app_id"), MobileAds.appId);
        assertTrue(MobclickAgent.calls.contains("pageStart:main"));
        assertTrue(MobclickAgent.calls.contains("resume"));
        AdManager ads = AdManager.instance;
        assertNotNull(ads.interstitials);
        assertNotNull(ads.banners);
        assertNotNull(ads.extraAds);
        // Running the lifecycle through to destroy is what fires the pause and page-end calls
        // checked next.
        app.controller.pause().stop().destroy();
        assertTrue(MobclickAgent.calls.contains("pause"));
        assertTrue(MobclickAgent.calls.contains("pageEnd:main"));
        assertNull("managers end with the activity", AdManager.instance);
    }
}
