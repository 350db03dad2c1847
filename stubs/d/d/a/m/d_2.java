// Stand-in for the libGDX engine (AssetManager): queued assets are really read from files, one per update() call.
package d.d.a.m;

import b.a.d.d.p;
import java.util.*;

public class d_2 implements d.d.a.u.g_2 {
    /** the FileHandleResolver (internal files) */
    public final FileHandleResolver l;
    private final HashMap<Class<?>, AssetLoader<?>> loaders = new HashMap<>();
    private final ArrayDeque<AssetDescriptor> queue = new ArrayDeque<>();
    private final LinkedHashMap<String, Object> assets = new LinkedHashMap<>();
    private final HashMap<String, Class<?>> types = new HashMap<>();
    private final HashMap<String, Integer> refs = new HashMap<>();
    private final HashMap<String, List<String>> deps = new HashMap<>();
    private int loaded, toLoad;

    public d_2() { this(name -> p.n.b(name)); }

    public d_2(FileHandleResolver resolver) {
        l = resolver;
        // Loaders exist only for the six types registered below, so c() throws for any other type
        // unless a() adds one; libGDX registers defaults for many more types.
        a(d.d.a.q.r.m.class, new AssetLoader<d.d.a.q.r.m>(resolver) {
            public d.d.a.q.r.m load(d_2 m, String n, d.d.a.p.a_2 f) { return new d.d.a.q.r.m(f); }
        });
        a(d.d.a.q.r.b_2.class, new AssetLoader<d.d.a.q.r.b_2>(resolver) {
            public d.d.a.q.r.b_2 load(d_2 m, String n, d.d.a.p.a_2 f) { return new d.d.a.q.r.b_2(f); }
        });
        a(d.d.a.q.m.class, new AssetLoader<d.d.a.q.m>(resolver) {
            public d.d.a.q.m load(d_2 m, String n, d.d.a.p.a_2 f) { return new d.d.a.q.m(f); }
        });
        a(d.d.a.q.r.f_2.class, new AssetLoader<d.d.a.q.r.f_2>(resolver) {
            public d.d.a.q.r.f_2 load(d_2 m, String n, d.d.a.p.a_2 f) {
                d.d.a.q.r.f_2 e = new d.d.a.q.r.f_2();
                e.a(f, f.parent());
                return e;
            }
        });
        a(d.d.a.n.b_2.class, new AssetLoader<d.d.a.n.b_2>(resolver) {
            public d.d.a.n.b_2 load(d_2 m, String n, d.d.a.p.a_2 f) { return new d.d.a.o.a.s(f); }
        });
        a(d.d.a.n.a_2.class, new AssetLoader<d.d.a.n.a_2>(resolver) {
            public d.d.a.n.a_2 load(d_2 m, String n, d.d.a.p.a_2 f) { return new d.d.a.o.a.AndroidMusic(f); }
        });
    }

    private static String key(String path) { return path.replace('\\', '/'); }

    /** setLoader */
    public <T> void a(Class<T> type, AssetLoader<? extends T> loader) { loaders.put(type, loader); }

    /** load: queue an asset (a loaded or queued one only gains a reference) */
    public void c(String path, Class<?> type) {
        String k = key(path);
        if (assets.containsKey(k)) {
            checkType(k, type);
            refs.merge(k, 1, Integer::sum);
            return;
        }
        for (AssetDescriptor d : queue) if (d.fileName.equals(k)) { checkType(d, type); return; }
        if (!loaders.containsKey(type)) throw new RuntimeException("No loader for type: " + type.getSimpleName());
        queue.add(new AssetDescriptor(k, type));
        toLoad++;
    }

    private void checkType(String k, Class<?> type) {
        if (types.get(k) != type) throw new RuntimeException("Asset with name '" + k + "' already loaded, but has different type");
    }
    private void checkType(AssetDescriptor d, Class<?> type) {
        if (d.type != type) throw new RuntimeException("Asset with name '" + d.fileName + "' already in preload queue, but has different type");
    }

    /** update: loads the next queued asset; true when nothing is left */
    public boolean t() {
        AssetDescriptor d = queue.poll();
        if (d == null) return true;
        // The asset and its dependencies are read on the calling thread within this one call,
        // whereas libGDX may do part of the work on its executor thread and take several update()
        // calls per asset.
        loadNow(d.fileName, d.type);
        loaded++;
        return queue.isEmpty();
    }

    /** finishLoading */
    public void finish() { while (!t()) { } }

    @SuppressWarnings("unchecked")
    private void loadNow(String k, Class<?> type) {
        if (assets.containsKey(k)) {
            refs.merge(k, 1, Integer::sum);
            return;
        }
        AssetLoader<?> loader = loaders.get(type);
        if (loader == null) throw new RuntimeException("No loader for type: " + type.getSimpleName());
        d.d.a.p.a_2 file = loader.resolve(k);
        List<AssetDescriptor> ds = loader.dependencies(k, file);
        List<String> names = new ArrayList<>();
        if (ds != null) for (AssetDescriptor dep : ds) {
            loadNow(dep.fileName, dep.type);
            names.add(dep.fileName);
        }
        Object asset;
        try {
            asset = loader.load(this, k, file);
        } catch (RuntimeException e) {
            throw new RuntimeException("Couldn't load asset: " + k, e);
        }
        assets.put(k, asset);
        types.put(k, type);
        refs.put(k, 1);
        deps.put(k, names);
    }

    /** progress 0..1 */
    public float r() { return toLoad == 0 ? 1f : Math.min(1f, loaded / (float) toLoad); }

    /** get a loaded asset */
    public <T> T a(String path, Class<T> type) {
        String k = key(path);
        Object a = assets.get(k);
        if (a == null || types.get(k) != type) throw new RuntimeException("Asset not loaded: " + k);
        return type.cast(a);
    }

    /** isLoaded */
    public boolean e(String path) { return assets.containsKey(key(path)); }
    public boolean b(String path, Class<?> type) { String k = key(path); return assets.containsKey(k) && types.get(k) == type; }

    /** unload: drops a reference; the asset (and its dependencies) goes at zero */
    public void f(String path) {
        String k = key(path);
        for (Iterator<AssetDescriptor> it = queue.iterator(); it.hasNext(); ) {
            if (it.next().fileName.equals(k)) { it.remove(); toLoad--; return; }
        }
        if (!assets.containsKey(k)) throw new RuntimeException("Asset not loaded: " + k);
        if (refs.merge(k, -1, Integer::sum) > 0) return;
        Object a = assets.remove(k);
        types.remove(k);
        refs.remove(k);
        if (a instanceof d.d.a.u.g_2) ((d.d.a.u.g_2) a).a();
        for (String dep : deps.remove(k)) if (assets.containsKey(dep)) f(dep);
    }

    public int queued() { return queue.size(); }

    /** dispose: unloads everything */
    public void a() {
        queue.clear();
        for (Object o : assets.values()) if (o instanceof d.d.a.u.g_2) ((d.d.a.u.g_2) o).a();
        assets.clear();
        types.clear();
        refs.clear();
        deps.clear();
        loaded = toLoad = 0;
    }
}
