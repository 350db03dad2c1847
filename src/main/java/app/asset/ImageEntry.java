/*
 * Owns a texture built straight from a path rather than through a d_2 instance, and releases it on
 * dispose.
 */
package app.asset;

import b.a.d.d.p;

import d.d.a.o.a.i_2;
import d.d.a.q.j;
import d.d.a.q.m;

import app.dialog.ScreenTier;

public class ImageEntry extends AssetEntry {
    public m texture;

    public ImageEntry(String path, boolean mipmap) {
        this.path = path;
    }

    public void dispose() {
        m current = this.texture;
        if (current != null) {
            current.a();
            // Clearing the field makes a second dispose do nothing.
            this.texture = null;
        }
    }

    public void load() {
        // RGBA4444 is passed only when ScreenTier.resolutionTier is 0; any other tier passes null.
        this.texture = new m(((i_2) p.n).b(this.path), ScreenTier.resolutionTier == 0 ? j.c_2.RGBA4444 : null, false);
        m loaded = this.texture;
        m.a_2 filter = m.a_2.Linear;
        loaded.a(filter, filter);
    }
}
