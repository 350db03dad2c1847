package lib.ads.loader.api;

/**
 * Marker for loaders of one native ad placement.
 */
public interface AdLoader {
}
