/*
 * Runs the game screen and acts as the BannerHost that AdManager queries for its ad units.
 * onCreate replaces any earlier AdManager with one built on this activity. Each of
 * getInterstitials, getBannerConfigs and getVideos returns a one-element array holding an AdMob
 * unit whose ID comes from p.m under a fixed key. Ad and refresh callbacks go to the static
 * gameListener, which setGameListener must fill first. A wake lock is held between onResume and
 * onPause. setupAbTest keeps an A/B flag and a version letter in GameProgress's preferences.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import ads.mediation.AdManager;
import ads.mediation.AdNetwork;
import ads.mediation.AdUnitConfig;
import ads.mediation.BannerConfig;
import ads.mediation.BannerHost;
import ads.mediation.IntSize;

import app.game2.GameScreen;
import game.progress.GameProgress;

import b.a.d.d.p;

import d.d.a.k;
import d.d.a.o.a.b_2;
import d.d.a.o.a.r;

import java.util.Random;

public class GameActivity extends b_2 implements BannerHost {
  
	/**
	 * Static, so the listener is shared by every instance and outlives the activity that set it.
	 */
	public static GameScreen gameListener;
	public PowerManager powerManager = null;
	public PowerManager.WakeLock wakeLock = null;

	public void setGameListener(GameScreen listener) {
		gameListener = listener;	
	}
	@Override
	public void onAdShown(AdNetwork network) {
	    
		try {
			
			// Any Exception here, including a NullPointerException while no listener is set, is
			// printed and not rethrown. onRefreshRequested and onInterstitialAdLoaded have no such
			// guard.
			gameListener.applyAction();
			
		 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onAdFailed(AdNetwork network) {
		
	}

	@Override
	public void onAdLoaded(AdNetwork network) {
		
	}

	@Override
	public void onAdClosed(AdNetwork network) {
		
	} 
	@Override
	public AdUnitConfig[] getInterstitials() {
	
		String interstitialAdUnitID = p.m("main_admob_interstitial_ids");
		
		AdUnitConfig[] adUnits = new AdUnitConfig[1];
		// The unit's only string-array entry is "gameover"; the third argument is null.
		adUnits[0] = new AdUnitConfig(AdNetwork.Admob, interstitialAdUnitID,  null,
				new String[] { "gameover" });
		
		return adUnits;
	}

	@Override
	public BannerConfig[] getBannerConfigs() {
		String bannerAdUnitID = p.m("main_admob_banner_ids");

		BannerConfig[] adUnits = new BannerConfig[1];
		adUnits[0] = new BannerConfig(AdNetwork.Admob, bannerAdUnitID, true,
				IntSize.ZERO);
		return adUnits;
	}

	@Override
	public void onRefreshRequested() {
		gameListener.playSound();
	}
	@Override
	public AdUnitConfig[] getVideos() {
		
		String fullScreenAdUnitID = p.m("app_vid_admob_ad_id");
		
		
		AdUnitConfig[] adUnits = new AdUnitConfig[1];
		adUnits[0] = new AdUnitConfig(AdNetwork.Admob, fullScreenAdUnitID, null,
				null);
		return adUnits;
	}
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		final int version = Build.VERSION.SDK_INT;
		View decorView = getWindow().getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		
		// Tears down any manager left by an earlier activity before AdManager.instance is
		// replaced. The new one is built with this activity in both arguments.
		AdManager.destroyAll();
		AdManager.instance = new AdManager(this, this);
		try {
			powerManager  =(PowerManager)getSystemService(Context.POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Mylock");
			// Without reference counting, one release in onPause undoes any number of acquires in
			// onResume.
			wakeLock.setReferenceCounted(false);
		} catch (Exception e) {
		} 
 
	} 

	@Override
	public void onDestroy() { 
		
		super.onDestroy();
		// Destroys the manager created in onCreate after the activity itself has been torn down.
		AdManager.destroyAll();
		
	}
 
	@Override
	public void onInterstitialAdLoaded() {
		gameListener.onPause();  
	 
	}
	 
	@Override
	public void onPause() {
		super.onPause(); 
		// Pauses the extra ads and frees the screen lock together; onResume undoes both in the
		// same order.
		AdManager.pauseExtraAds();
		wakeLock.release();
	}

	@Override
	public void onResume() {
		super.onResume();
		AdManager.resumeExtraAds();
		wakeLock.acquire();
	}

	@Override
	public void onStart() {
		super.onStart();
	 	 
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	// Assigns this install's A/B test group and logs it with the app version.
	public void setupAbTest() {
		// Stays as the log prefix when the package info lookup fails.
		String versionAbCode = "Unkown";
		try {

			versionAbCode = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		GameProgress.getPreferences();
		// A missing "firstLogin" key counts as false, so this branch runs.
		if (!((r) GameProgress.getPreferences()).a
				.getBoolean("firstLogin", false)) {

			if (!((r) GameProgress.getPreferences()).a.contains("ABTEST51")) {
				// nextInt(100) yields 0 to 99, so values 0 to 49 enable the flag: an even split.
				// The flag is drawn only when no ABTEST51 value is stored, so an install keeps its
				// group.
				GameProgress.abTest51Enabled = new Random().nextInt(100) < 50;
				k preferences = GameProgress.preferences;
				boolean abTest51Enabled = GameProgress.abTest51Enabled;
				((r) preferences).a();
				((r) preferences).b.putBoolean("ABTEST51", abTest51Enabled);
			} else {
				GameProgress.abTest51Enabled = GameProgress
						.isAbTest51Enabled();

			}
			// The stored flag picks letter "A" when true and "B" when false.
			if (GameProgress.abTest51Enabled) {
				k preferences = GameProgress.preferences;
				((r) preferences).a();
				((r) preferences).b.putString("version", "A");
			} else {
				k preferences = GameProgress.preferences;
				((r) preferences).a();
				((r) preferences).b.putString("version", "B");
			}
			((r) GameProgress.preferences).b();
		} else {
			if (!((r) GameProgress.getPreferences()).a.contains("ABTEST51")) {
				// If "firstLogin" is true and no flag is stored, the flag is forced on and the
				// letter is "O", not A or B.
				GameProgress.abTest51Enabled = true;
				k preferences = GameProgress.preferences;
				((r) preferences).a();
				((r) preferences).b.putString("version", "O");
			} else {
				GameProgress.abTest51Enabled = GameProgress
						.isAbTest51Enabled();
				
			}
			// A missing or empty letter also becomes "O", so the log below always carries a
			// letter.
			if (((r) GameProgress.preferences).a.getString("version", "").length() < 1) {
				k preferences = GameProgress.preferences;
				((r) preferences).a();
				((r) preferences).b.putString("version", "O");
			}

			// In this branch the flag is written back every time, even when it was only read.
			k preferences = GameProgress.preferences;
			boolean abTest51Enabled = GameProgress.abTest51Enabled;
			((r) preferences).a();
			((r) preferences).b.putBoolean("ABTEST51", abTest51Enabled);
			((r) GameProgress.preferences).b();
		}

		// For example, a failed version lookup with letter "A" logs "Unkown-A".
		String abTestLog = versionAbCode + "-"
				+ ((r) GameProgress.preferences).a.getString("version", "");
		p.j_2.log("abTest", abTestLog);

	}

	@Override
	public Activity getActivity() {
		// Hands AdManager this activity through the host interface.
		return this;
	}
 
	
}
