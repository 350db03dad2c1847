/*
 * Lazily creates and caches a loader whose id comes from remote config, and relays ad callbacks
 * (load, error, click, impression) to an optional listener field. An impression also stores the
 * current time in preferences under a fixed key before it is forwarded.
 */
package com.dorroro.ad;

import android.content.pm.PackageManager;

import androidx.annotation.Keep;

import base.common.data.prefs.PrefUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAdListener;
import com.dorroro.LocalApplication;

import lib.ads.loader.api.AdLoader;
import app.remote.RemoteConfig;

public class LockerBoostAdLoader implements AdLoader, AdListener, NativeAdListener {

    public static LockerBoostAdLoader instance;

    @Keep
    public static synchronized LockerBoostAdLoader getInstance() {
        if (instance == null) {
            instance = new LockerBoostAdLoader(RemoteConfig.getInstance().getString("lock_b_ad_id"));
        }
        return instance;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        long current = System.currentTimeMillis();
        // Events are passed on only while listener is set; events that arrive before it is
        // assigned are dropped.
        if (listener != null) listener.onAdLoaded(ad);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String message = "onError: " + adError.getErrorCode() + "," + adError.getErrorMessage();
        if (listener != null) listener.onError(ad, adError);
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (listener != null) listener.onAdClicked(ad);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Written before the listener check, so the timestamp is recorded even when nothing is
        // listening.
        PrefUtils.putLong(LocalApplication.instance, "l.l.b.a.s.t", System.currentTimeMillis());
        if (listener != null) listener.onLoggingImpression(ad);
    }

    /**
     * Reads the app's version code through the package manager; NameNotFoundException is caught
     * and printed, so that lookup failing does not abort construction.
     */
    public LockerBoostAdLoader(String id) {
        try {
            int code = LocalApplication.instance.getPackageManager().getPackageInfo(LocalApplication.instance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives every forwarded callback; null means events stop here.
     */
    public AdListener listener;

}
