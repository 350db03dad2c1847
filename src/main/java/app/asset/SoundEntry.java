/*
 * Holds one sound file path; loadAll makes one for each file under audio/sound/.
 */
package app.asset;

public class SoundEntry extends AssetEntry {
    public d.d.a.n.b_2 sound;

    public SoundEntry(String path) {
        this.path = path;
    }
}
