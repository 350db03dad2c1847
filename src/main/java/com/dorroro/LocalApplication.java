package com.dorroro;

import android.app.Application;

import ads.manager.AdSdkInitializer;
import com.dorroro.ad.splash.SplashAdManager;
import com.dorroro.privacy.WebviewActivity;

/**
 * The application: starts the ad SDKs and the app-open ad manager, which follows every activity.
 */
public class LocalApplication extends Application {
    public static LocalApplication instance;
    public SplashAdManager appOpenAds;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appOpenAds = new SplashAdManager(this);
        // Creates its Handler (main thread) and subscribes to HomeEvent.
        appOpenAds.register();
        if (!SplashAdManager.excludedActivityClasses.contains(WebviewActivity.class)) {
            SplashAdManager.excludedActivityClasses.add(WebviewActivity.class);
        }
        AdSdkInitializer.initialize(this, appOpenAds);
    }
}
