package app.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Local build configuration: the values shipped with the app. Ad unit ids here are the ad
 * network's public test ids; a key with no value reads as "" (not configured).
 */
public class AppConfig {
    public static final Map<String, String> values = new HashMap<>();

    static {
        values.put("admob_app_id", "ca-app-pub-3940256099942544~3347511713");
        values.put("main_admob_banner_ids", "ca-app-pub-3940256099942544/6300978111");
        values.put("main_admob_interstitial_ids", "ca-app-pub-3940256099942544/1033173712");
        values.put("app_vid_admob_ad_id", "ca-app-pub-3940256099942544/5224354917");
        values.put("admob_splash_ad_id", "ca-app-pub-3940256099942544/3419835294");
    }

    public static String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
