package app.ads;

import app.util.io.ZipExtractor;

public class AssetLoader {
    /** Decides which zip entries ZipExtractor writes out. */
    public interface ZipFilterCallback extends ZipExtractor.EntryFilter {
        boolean accept(String path);
    }
}
