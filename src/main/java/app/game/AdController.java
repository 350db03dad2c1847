package app.game;

import android.content.Intent;
import android.net.Uri;

import ads.mediation.AdManager;

/**
 * The game's calls into the ads. The names do not say which ad each call reaches: isBannerReady and
 * showBanner are the interstitial's, isInterstitialReady tells whether a banner is loaded,
 * hideBanner shows a rewarded video and showInterstitial reloads them, and setAudioEnabled shows
 * (true) or hides (false) the banner. The callers rest on these roles.
 */
public class AdController {
	public final GameActivity activity;
	public Intent rateIntent;
	
	public AdController(GameActivity activity) {
		this.activity = activity;
	}
	
	public void setAudioEnabled(boolean enabled) {
		AdManager.setPausedAll(enabled);
	}
	
	public void release() {
		
	}
	
	// Analytics calls from the game; like release(), they send nothing.
	public void a() { release(); }
	public void play() { release(); }
	public void prepare() { release(); }
	public void update() { release(); }
	
	/**
	 * Opens the store page through the market scheme.
	 */
	public void openStoreListing() {
		 try {
	            rateIntent = new Intent(Intent.ACTION_VIEW);
	            rateIntent.setData(Uri.parse("market://details?id=com.welnenia.wordsearch"));
	            activity.startActivityForResult(rateIntent,304174129);
	        } catch (Exception e) {
	            e.printStackTrace();
	        } catch (OutOfMemoryError e) {
	            e.printStackTrace();
	            throw e;
	        }
	}
	
	public boolean isBannerReady() {
		return AdManager.isInterstitialReady();
	}
	
	public boolean isInterstitialReady() {
		return AdManager.showRewardedVideo();
	}
	
	
	public boolean isVideoReady() {
		return AdManager.isVideoReady();
	}
	
	public boolean isRewardReady() {
		return AdManager.isExtraAdReady();
	}
	
	public void showInterstitial() {
		AdManager.requestExtraAdsNow();
	}
	
	public void showBanner() {
		AdManager.showInterstitialNow();
	}
	
	public void hideBanner() {
		AdManager.showExtraAdDefault();
	}
	
}
