/*
 * Starts the ad network SDKs at app start and hooks into Activity lifecycle events. AdMob,
 * AppLovin, MoPub and Facebook Audience Network are initialized in turn. MoPub's completion is
 * announced as a broadcast with initAction, so other components can wait for it. A lifecycle
 * callback registered on the Application configures AdColony on every Activity creation and
 * records the result in initialized. It also passes every lifecycle event on to the optional
 * callbacks argument.
 */
package ads.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.broadcast.LocalBroadcaster;
import app.config.AppConfig;
import app.remote.RemoteConfig;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;

public class AdSdkInitializer {

    /**
     * Holds the result of the latest AdColony.configure call; it is rewritten on each Activity
     * creation and stays false until the first one.
     */
    public static boolean initialized;
    /**
     * Action of the broadcast sent when MoPub finishes initializing; receivers must register for
     * this exact string.
     */
    public static final String initAction = AdSdkInitializer.class.getName()+"_mop_initialed";

    /**
     * 初始化各广告平台的 SDK，并在每个 Activity 创建时配置 AdColony
     * @param callbacks 需要同时收到 Activity 生命周期回调的监听，可为 null
     */
    public static void initialize(final Context context, final Application.ActivityLifecycleCallbacks callbacks){
        // context is later cast to Application, so it must be the Application itself. Any other
        // context throws ClassCastException at that cast, after the first three SDKs have already
        // started.
        MobileAds.initialize(context, RemoteConfig.getInstance().getString("admob_app_id"));
        // Initialize AppLovin SDK
        AppLovinSdk.initializeSdk(context);
        // Completion is signaled by broadcasting initAction rather than through a direct callback
        // to the caller.
        MoPub.initializeSdk(context, new SdkConfiguration.Builder(AppConfig.getString("ad_k_g_mopub_ad_id"))
            .build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                Intent intent = new Intent();
                intent.setAction(initAction);
                LocalBroadcaster.getInstance(context).sendBroadcast(intent);
            }
        });
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // The caller's callback runs before AdColony is configured for the new Activity.
            @Override public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
                if(callbacks != null){
                    callbacks.onActivityCreated(activity,savedInstanceState);
                }
                // AdColony.configure takes an Activity, which is why it runs here rather than
                // alongside the SDKs above.
                initialized = AdColony.configure(activity, null, RemoteConfig.getInstance().getString("glob_adclo_ap_id"), new String[]{AppConfig.getString("lanch_vid_adclo_ad_id")});
            }

            @Override public void onActivityDestroyed(final Activity activity) {
                if(callbacks != null){
                    callbacks.onActivityDestroyed(activity);
                }
            }

            @Override public void onActivityPaused(final Activity activity) {
                if(callbacks != null){
                    callbacks.onActivityPaused(activity);
                }
            }

            @Override public void onActivityResumed(final Activity activity) {
                if(callbacks != null){
                    callbacks.onActivityResumed(activity);
                }
            }

            @Override public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
                if(callbacks != null){
                    callbacks.onActivitySaveInstanceState(activity,outState);
                }
            }

            @Override public void onActivityStarted(final Activity activity) {
                if(callbacks != null){
                    callbacks.onActivityStarted(activity);
                }
            }

            @Override public void onActivityStopped(final Activity activity) {
                if(callbacks != null){
                    callbacks.onActivityStopped(activity);
                }
            }
        });
        // The Facebook SDK starts last, after the lifecycle hook is in place.
        AudienceNetworkAds.buildInitSettings(context).withInitListener(new AudienceNetworkAds.InitListener() {
            @Override
            public void onInitialized(AudienceNetworkAds.InitResult result) {
                String message = "Facebook Inited "+result.isSuccess()+" "+result.getMessage();
            }
        }).initialize();
    }

}
