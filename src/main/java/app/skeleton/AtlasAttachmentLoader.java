/*
 * Creates the six object kinds that d.f.a.z.c_2 asks for. The two methods taking a path look that
 * path up as a region, first in this loader's atlas and then in fallbackAtlases, which is static
 * and so shared by every loader. The other four only wrap the name.
 */
package app.skeleton;

import d.d.a.q.r.m;
import d.f.a.t;
import d.f.a.z.e_2;
import d.f.a.z.f_2;
import d.f.a.z.g_2;
import d.f.a.z.h_2;
import d.f.a.z.i_2;
import d.f.a.z.j;

public class AtlasAttachmentLoader implements d.f.a.z.c_2 {
    public m atlas;
    public static m[] fallbackAtlases;

    public AtlasAttachmentLoader (m atlas) {
        this.atlas = atlas;
    }

    /**
     * Only parentName is used as the key. Null fallback entries are skipped, and because the loop
     * never stops on a match, the last fallback holding the name wins. Null means no atlas had it.
     */
    public m.b_2 findRegion(m primaryAtlas, String attachmentName, String parentName) {
        m.b_2 region = primaryAtlas == null ? null : primaryAtlas.a(parentName);

        if (region == null) {
            if (fallbackAtlases != null) {
                for (m atlas : fallbackAtlases){
                    if (atlas != null) {
                        m.b_2 found = atlas.a(parentName);
                        if (found != null) {
                            region = found;
                        }
                    }
                }
            }
        }

        return region;
    }

    @Override
    public f_2 d(t owner, String name) {
        return new f_2(name);
    }

    @Override
    public h_2 c(t owner, String name) {
        return new h_2(name);
    }

    @Override
    public g_2 b(t owner, String name, String path) {
        m.b_2 region = findRegion(atlas, name, path);
        if (region == null) {
            throw new RuntimeException("Region not found in atlas: " + path + " (mesh attachment: " + name + ")");
        }
        g_2 attachment = new g_2 (name);
        attachment.m = region;
        return attachment;
    }

    @Override
    public e_2 a(t owner, String name) {
        return new e_2(name);
    }

    @Override
    public j a(t owner, String name, String path) {
        // Unlike b(owner, name, path), a missing region does not throw here: the sprite's
        // a(region) ignores null, so its region stays null.
        m.b_2 region = findRegion(atlas, name, path);
        RegionSprite sprite = new RegionSprite(name);
        sprite.a(region);
        return sprite;
    }

    @Override
    public i_2 b(t owner, String name) {
        return new i_2(name);
    }
}
