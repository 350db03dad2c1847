/*
 * Empty base type that lets getAd return any network's wrapped ad.
 */
package ads.wrapper;

public class AdWrapper {
}
