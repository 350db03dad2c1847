package game.resources;

import app.asset.AtlasEntry;
import app.asset.TextureEntry;
import game.data.table.GameTables;

import java.util.HashMap;

/**
 * The one holder of loaded atlases, fonts and tables. LoadingScreen creates and queues the entries,
 * AnimationPreloader fetches them; the HD fonts exist only when ScreenTier.resolutionTier != 0.
 */
public class GameAssets {
    public static AtlasEntry uiAtlas, actAtlas, cutAtlas, fireworkAtlas, unlockAtlas, roadAtlas, levelIconAtlas;
    public static d.d.a.q.r.m loadingAtlas;
    public static TextureEntry titleFont, subtitleFont, bodyFont, smallFont, numberFont, tinyFont,
            bigNumberFont, scoreFont, boldFont;
    public static GameTables tables;
    public static HashMap<String, Object> extras;

    // Map decorations: skeleton files whose regions live in the level-road atlas.
    public static d.f.a.q loadSkeleton(String path) {
        return new d.f.a.r(new app.skeleton.AtlasAttachmentLoader(roadAtlas.atlas))
                .a(((d.d.a.o.a.i_2) b.a.d.d.p.n).b(path));
    }
}
