/*
 * Pairs an asset path with the object fetched for it from a d_2 instance, and looks names up in
 * that object.
 */
package app.asset;

import d.d.a.q.r.m;
import d.d.a.q.r.n;

public class AtlasEntry extends AssetEntry {
    public m atlas;

    public AtlasEntry(String path) {
        this.path = path;
    }

    /**
     * Returns null until load has stored an object; after that it returns atlas.a(partsName).
     */
    public n findRegion(String partsName) {
        m current = this.atlas;
        if (current != null) {
            return current.a(partsName);
        }
        return null;
    }

    public n a(String name) { return findRegion(name); }

    /**
     * c runs in every case except when b is true and atlas is already set.
     */
    public void unload(d.d.a.m.d_2 assets) {
        if (!assets.b(this.path, m.class)) {
            assets.c(this.path, m.class);
        } else if (this.atlas == null) {
            assets.c(this.path, m.class);
        }
    }

    public void load(d.d.a.m.d_2 assets) {
        if (assets.e(this.path)) {
            this.atlas = assets.a(this.path, m.class);
        }
    }
}
