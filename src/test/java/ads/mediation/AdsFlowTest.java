package ads.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;


import com.dorroro.LocalApplication;
import com.google.android.gms.ads.TestOutcomes;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class AdsFlowTest {
    public static class Host extends Activity implements BannerHost {
        public List<String> events = new ArrayList<>();
        public BannerConfig[] getBannerConfigs() { return new BannerConfig[]{new BannerConfig(AdNetwork.Admob, "banner-id", true, IntSize.ZERO)}; }
        public Activity getActivity() { return this; }
        public void onAdClosed(AdNetwork n) { events.add("videoReady"); }
        public void onAdFailed(AdNetwork n) { events.add("videoOpened"); }
        public void onAdLoaded(AdNetwork n) { events.add("videoSkipped"); }
        public void onAdShown(AdNetwork n) { events.add("videoRewarded"); }
        public void onRefreshRequested() { events.add("interstitialClosed"); }
        public AdUnitConfig[] getBanners() { return new AdUnitConfig[]{new AdUnitConfig(AdNetwork.Admob, "inter-id", null, new String[]{"gameover"})}; }
        public AdUnitConfig[] getInterstitials() { return new AdUnitConfig[]{new AdUnitConfig(AdNetwork.Admob, "video-id", null, null)}; }
        public void onInterstitialAdLoaded() { events.add("interstitialLoaded"); }
    }

    void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }

    @Before public void reset() { TestOutcomes.reset(); }
    @After public void destroy() { AdManager.destroyAll(); }

    @Test public void fullFlow() {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        new AdManager(h, h);
        idle(); idle();
        assertTrue(AdManager.isInterstitialReady());
        assertTrue(AdManager.isExtraAdReady());
        assertTrue(AdManager.showRewardedVideo());
        assertFalse(AdManager.isVideoReady());
        AdManager.setPausedAll(true); idle();
        assertTrue(AdManager.isVideoReady());
        AdManager.setPausedAll(false); idle();
        assertFalse(AdManager.isVideoReady());
        // rewarded watched to end
        AdManager.showExtraAdDefault(); idle(); idle();
        assertTrue(h.events.toString(), h.events.contains("videoRewarded"));
        assertTrue(AdManager.isExtraAdReady());
        h.events.clear();
        TestOutcomes.watchToEnd = false;
        AdManager.showExtraAdDefault(); idle(); idle();
        assertTrue(h.events.toString(), h.events.contains("videoSkipped"));
        assertFalse(h.events.toString(), h.events.contains("videoRewarded"));
        h.events.clear();
        AdManager.showInterstitialNow(); idle(); idle();
        assertTrue(h.events.toString(), h.events.contains("interstitialClosed"));
        assertEquals(3, TestOutcomes.shown);
    }

    @Test public void noFill() {
        TestOutcomes.fill = false;
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        new AdManager(h, h);
        idle(); idle();
        assertFalse(AdManager.isInterstitialReady());
        assertFalse(AdManager.isExtraAdReady());
        assertFalse(AdManager.showRewardedVideo());
        AdManager.showExtraAdDefault(); idle();
        assertEquals(0, TestOutcomes.shown);
    }

    @Test public void appOpenAfterHome() {
        Context appc = LocalApplication.instance;
        assertNotNull(appc);
        appc.getSharedPreferences("base_prefs", 0).edit().putString("admob_splash_ad_id", "open-id").commit();
        final List<String> got = new ArrayList<>();
        app.broadcast.LocalBroadcaster.getInstance(LocalApplication.instance).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { got.add(i.getAction()); }
        }, new IntentFilter(ads.manager.AdSdkInitializer.initAction));
        ads.manager.AdSdkInitializer.initialize2(appc, null);
        idle();
        assertEquals(2, got.size());
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        idle();
        assertTrue(LocalApplication.instance.rewardedAds.isAdLoaded());
        com.welnenia.wordsearch.common.MyReceiver.b(c.get());
        c.pause().stop();
        appc.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        idle();
        assertTrue(LocalApplication.instance.rewardedAds.homePressed);
        c.start(); idle(); idle();
        assertEquals(1, TestOutcomes.shown);
        assertTrue(LocalApplication.instance.rewardedAds.isAdLoaded());
        c.stop(); c.start(); idle();
        assertEquals(1, TestOutcomes.shown);
        com.welnenia.wordsearch.common.MyReceiver.a(c.get());
    }

    @Test public void managerLoaders() {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        ads.config.AdSettings st = new ads.config.AdSettings();
        st.admobInterstitialId = "i"; st.admobRewardId = "r"; st.facebookRewardId = "f"; st.adColonyRewardId = "z";
        final List<String> ev = new ArrayList<>();
        ads.manager.AdManager m = ads.manager.AdManager.getInstance("p");
        m.setListener(new ads.manager.AdListener2() {
            public void onAdClosed() { ev.add("closed"); }
            public void onAdLoaded(ads.manager.AdLoader ad) { ev.add("loaded:" + ad.getAd().getClass().getSimpleName()); }
            public void onAdFailed(int code, String error) { ev.add("failed:" + code); }
            public void onAdClicked() { ev.add("clicked"); }
            public void onAdDisplayed() { ev.add("displayed"); }
        });
        m.loadInterstitialAd(h, st, 2 | 4 | 32);
        m.loadRewardAd(h, st, 2 | 8 | 16);
        idle();
        assertEquals(ev.toString(), "[failed:-3, failed:-3, loaded:InterstitialAdWrapper, loaded:RewardedAdWrapper, failed:1, loaded:RewardedAdWrapper]", ev.toString());
    }
}
