/*
 * Base for one video slot keyed by zone names; clear and release do nothing unless a subclass
 * overrides them.
 */
package ads.mediation;

public abstract class VideoAdUnit {
	public AdUnitConfig config;
	public int index;
	public VideoAdsManager parent;
	public abstract boolean isReady(String zone);
	public abstract void load(String zone);
	public void clear() {
	}

	public void release() {
	}
}
