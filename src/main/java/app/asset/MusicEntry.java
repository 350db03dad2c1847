/*
 * Holds one music file path; loadAll makes one for each file under audio/music/.
 */
package app.asset;

public class MusicEntry extends AssetEntry {
    public MusicEntry(String path) {
        this.path = path;
    }
}
