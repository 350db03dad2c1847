/*
 * Keeps at most one loaded app-open ad and shows it when an activity starts after a HomeEvent
 * while no other tracked activity is started. register must run first, because it creates the
 * handler that showAd posts to and subscribes this object to HomeEvent; the object must also be
 * registered as activity lifecycle callbacks for create, start and stop events to arrive. Creating
 * an activity triggers loadAd, and dismissing an ad or failing to show it clears the ad and loads
 * the next one.
 */
package com.dorroro.ad.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Keep;

import base.common.data.prefs.PrefUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.callback.ResultCallback;
import lib.config.event.HomeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/** Loads app-open ads and shows them when the app comes back from the home screen. */

public class SplashAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show;
     * isAdLoaded tests only this field.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Stops overlapping requests; set before AppOpenAd.load and cleared in both load callbacks.
     */
    public boolean loadingAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final Application application;
    /**
     * Set by each HomeEvent and cleared when a show is scheduled, so one home press allows one
     * non-forced show.
     */
    public boolean showAdPending;
    /**
     * Holds activities between onActivityStarted and onActivityStopped, except excluded classes; a
     * non-forced show needs it empty.
     */
    public final List<Activity> startedActivities = new ArrayList<>();
    /**
     * Static, so exclusions apply to every instance; listed classes neither trigger a show nor
     * count as started.
     */
    public static final List<Class> excludedActivityClasses = new ArrayList<>();
    public Handler handler;
    public Runnable showAdTask;
    public boolean homePressed;

    public SplashAdManager(Application application) {
        this.application = application;
    }

    public void showAd(final Activity activity, boolean force, final ResultCallback<Boolean> callback) {
        // Nothing to show until an ad has been loaded.
        if (!isAdLoaded()) {
            if (callback != null) callback.onResult(false);
            return;
        }
        // Without force, all three must hold. Example: a HomeEvent followed by the first activity
        // start gives pending true and size 0, so it proceeds; a second activity starting sees
        // size 1 and returns without calling the callback.
        if ((!showAdPending || startedActivities.size() != 0 || !homePressed) && !force) {
            return;
        }
        if (showAdPending) showAdPending = false;
        // Cancels a show still waiting from an earlier call, so only the latest activity gets the
        // ad.
        if (showAdTask != null) handler.removeCallbacks(showAdTask);
        // Runs 50 ms later on handler, which exists only after register.
        handler.postDelayed(showAdTask = new Runnable() {

            @Override
            public void run() {
                // Checked again because the ad may have been cleared between scheduling and
                // running.
                if (isAdLoaded()) {

                        appOpenAd.show(activity, new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The callback reports true only on dismissal; the used ad is then
                                // dropped and a new one requested.
                                if (callback != null) callback.onResult(true);
                                appOpenAd = null;
                                loadAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                if (callback != null) callback.onResult(false);
                                // An ad that failed to show is not shown again: drop it and load
                                // the next one.
                                appOpenAd = null;
                                loadAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });

                }
            }
        }, 50);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdLoaded() || loadingAd) {
            return;
        }
        loadingAd = true;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                // Clearing loadingAd in both branches lets a later loadAd call retry; within this
                // class a retry after a failure comes only from another activity creation or a
                // dismissed or failed ad.
                loadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                loadingAd = false;
                String message = "loadSplashAd onAppOpenAdFailedToLoad." + loadAdError.toString();
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is read from preferences on each load.
        String id = PrefUtils.getString("admob_splash_ad_id");
        AppOpenAd.load(application, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    public void register() {
        // The no-argument Handler binds to the calling thread's looper, so register needs a thread
        // with a looper, such as the main thread.
        handler = new Handler();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each activity creation tries a load; loadAd returns early when an ad is held or loading,
        // so repeated calls start no extra request.
        loadAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (excludedActivityClasses.contains(activity.getClass())) {
            return;
        }
        // showAd runs before the activity is added, so the list is still empty for the first
        // activity started after leaving.
        showAd(activity, false, null);
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stopping an excluded activity removes nothing, since it was never added.
        startedActivities.remove(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }


    /**
     * Delivered on the main thread, where the lifecycle callbacks that read these flags also run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onHomeEvent(HomeEvent event) {

        // homePressed is not cleared anywhere in this class, so after the first event
        // showAdPending alone decides the home condition.
        homePressed = true;
        showAdPending = true;

    }

    /** Check if ad exists and can be shown. */
    public boolean isAdLoaded() {
        return appOpenAd != null;
    }
}
