/*
 * Base type that gives every asset entry one public path string.
 */
package app.asset;

public abstract class AssetEntry {
    public String path;
}
