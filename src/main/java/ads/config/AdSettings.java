package ads.config;

/**
 * Ad unit ids per network for one ads.manager.AdManager position. An empty id means not configured.
 */
public class AdSettings {
    public String facebookRewardId;
    public String adColonyRewardId;
    public String admobRewardId;
    public String facebookInterstitialId;
    public String admobInterstitialId;
    public String applovinInterstitialId;
    public String baiduId;
    public String applovinKey;
    public String mobvistaId;
}
