/*
 * Enumerates the ad networks that banner and ad unit configs can name.
 */
package ads.mediation;

public enum AdNetwork {
    Admob,
    Facebook,
    UnityAds,
    IronSource,
    Vungle;

    private AdNetwork() {
    }
}
