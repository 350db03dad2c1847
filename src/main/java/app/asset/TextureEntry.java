package app.asset;

import d.d.a.q.m;

public class TextureEntry extends AssetEntry {
    public d.d.a.q.r.b_2 font;

    public TextureEntry(String path) {
        this.path = path;
    }

    /**
     * Does nothing unless assets.e(path) is true; otherwise font keeps its previous value.
     */
    public void load(d.d.a.m.d_2 assets) {
        if (assets.e(this.path)) {
            this.font = assets.a(this.path, d.d.a.q.r.b_2.class);
            d.d.a.q.r.b_2 loaded = this.font;
            loaded.e = false;
            loaded.c.b = false;
            // Linear is used for both filter arguments on the first region's texture.
            d.d.a.q.g_2 textureRegion = loaded.b_4.first().a;
            m.a_2 filter = m.a_2.Linear;
            textureRegion.a(filter, filter);
        }
    }

    /**
     * Calls c only when b reports false for this path: c queues the font for loading, which is
     * how LoadingScreen uses this method.
     */
    public void unload(d.d.a.m.d_2 assets) {
        if (!assets.b(this.path, d.d.a.q.r.b_2.class)) {
            assets.c(this.path, d.d.a.q.r.b_2.class);
        }
    }
}
