/*
 * Per-banner settings; refreshSeconds stays -1, meaning no refresh, unless a caller sets it above
 * zero.
 */
package ads.mediation;

public class BannerConfig {
	public boolean bottom;
	public AdNetwork network;
	public int refreshSeconds = -1;
	public String unitId;

	public BannerConfig(AdNetwork network, String unitId, boolean bottom, IntSize size) {
		this.network = network;
		this.bottom = bottom;
		this.unitId = unitId;
	}
}
