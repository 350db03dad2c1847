package ads.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;


import com.dorroro.LocalApplication;
import com.google.android.gms.ads.TestOutcomes;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    /** Interstitial close reaches the host (onRefreshRequested); rewarded, banner, no-fill and app-open run through the app in RewardedVideoTest, BannerTest, AppOpenAdTest. */
    @Test public void interstitialCloseReachesHost() {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        new AdManager(h, h);
        idle(); idle();
        assertTrue(AdManager.isInterstitialReady());
        AdManager.showInterstitialNow(); idle(); idle();
        assertTrue(h.events.toString(), h.events.contains("interstitialClosed"));
        assertEquals(1, TestOutcomes.shown);
    }
}
