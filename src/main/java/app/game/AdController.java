/*
 * Forwards the game's ad queries and commands to static AdManager calls, so any number of
 * controllers share one ad state. It holds the activity only to launch the store page; the
 * rewarded-video methods map onto AdManager's "extra ad" calls.
 */
package app.game;

import android.content.Intent;
import android.net.Uri;

import ads.mediation.AdManager;

/**
 * The game's calls into the ads: the interstitial, the banner and the rewarded videos.
 */
public class AdController {
	/**
	 * Kept for openStoreListing, which starts its intent from this activity.
	 */
	public final GameActivity activity;
	public Intent rateIntent;
	
	public AdController(GameActivity activity) {
		this.activity = activity;
	}
	
	public void setBannerVisible(boolean visible) {
		AdManager.setBannersVisible(visible);
	}
	
	public void release() {
		
	}
	
	// Analytics calls from the game; like release(), they send nothing.
	public void a() { release(); }
	public void play() { release(); }
	public void prepare() { release(); }
	public void update() { release(); }
	
	public void openStoreListing() {
		 try {
	            // The intent stays in the field after the method returns, and each call replaces
	            // it.
	            rateIntent = new Intent(Intent.ACTION_VIEW);
	            rateIntent.setData(Uri.parse("market://details?id=com.welnenia.wordsearch"));
	            // Started for a result with a fixed request code; any Exception from building or
	            // starting the intent is printed and the game continues.
	            activity.startActivityForResult(rateIntent,304174129);
	        } catch (Exception e) {
	            e.printStackTrace();
	        } catch (OutOfMemoryError e) {
	            e.printStackTrace();
	            // An OutOfMemoryError is printed too but is rethrown, unlike other failures.
	            throw e;
	        }
	}
	
	public boolean isInterstitialReady() {
		return AdManager.isInterstitialReady();
	}
	
	public boolean isBannerLoaded() {
		return AdManager.isBannerLoaded();
	}
	
	
	public boolean isBannerVisible() {
		return AdManager.isBannerVisible();
	}
	
	public boolean isRewardReady() {
		return AdManager.isExtraAdReady();
	}
	
	public void requestVideos() {
		AdManager.requestExtraAdsNow();
	}
	
	public void showInterstitial() {
		AdManager.showInterstitialNow();
	}
	
	public void showVideo() {
		AdManager.showExtraAdDefault();
	}
	
}
