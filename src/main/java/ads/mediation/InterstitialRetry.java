/*
 * Runnable that reloads up to the first six interstitial slots after a backoff delay.
 */
package ads.mediation;

public class InterstitialRetry implements Runnable {

	public final InterstitialManager manager;

	public InterstitialRetry (InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.loadAdsUpTo(6);
	}
}
