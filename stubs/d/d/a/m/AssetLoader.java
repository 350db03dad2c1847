// Stand-in for the libGDX engine (AssetLoader): dependencies() are loaded first, then load() makes the asset.
package d.d.a.m;

import java.util.List;

public abstract class AssetLoader<T> {
    public final FileHandleResolver resolver;

    public AssetLoader(FileHandleResolver resolver) { this.resolver = resolver; }

    public d.d.a.p.a_2 resolve(String fileName) { return resolver.resolve(fileName); }

    /** assets that must be loaded before this one (null or empty = none) */
    public List<AssetDescriptor> dependencies(String fileName, d.d.a.p.a_2 file) { return null; }

    /** reads the file and makes the asset; dependencies are available through manager.a(path, type) */
    public abstract T load(d_2 manager, String fileName, d.d.a.p.a_2 file);
}
