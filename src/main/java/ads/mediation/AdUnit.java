/*
 * Base for one interstitial slot: load binds it to its host, its manager and a 1-based index, and
 * state moves through the four constants as loads start, succeed or fail.
 */
package ads.mediation;

public abstract class AdUnit {

    public BannerHost host;
    public InterstitialManager manager;
    public int index;
    public int state = NOT_LOADED;

    protected static final int NOT_LOADED = 0;
    protected static final int LOADING = 1;
    protected static final int LOADED = 2;
    protected static final int FAILED = 3;

    public void release() {
        host = null;
        manager = null;
    }

    public abstract void load(AdUnitConfig config, int index, BannerHost host, InterstitialManager manager);
    public abstract boolean isReady();
    public abstract void loadAd();
    public abstract boolean show();

}
