/*
 * Base of a banner slot: config index, owning manager, slot number and state code.
 */
package ads.mediation;

public abstract class BannerAd {
    public int bannerIndex;
    public BannerManager manager;
    public int slot = 0;
    public int state;

    public abstract boolean isReady();

    public abstract void load();

    public abstract boolean setVisible(boolean z);
}
