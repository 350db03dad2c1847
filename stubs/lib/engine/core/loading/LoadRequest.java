// Stand-in for the libGDX engine (an asset loading task's state: loader, asset spec, result, cache).
package lib.engine.core.loading;

import java.util.HashMap;

public class LoadRequest {
    public static class Spec {
        public final String name;
        public final Object options;

        public Spec(String name, Object options) { this.name = name; this.options = options; }
    }

    public final Object loader;
    public final Spec spec;
    public final HashMap<String, Object> cache;
    public boolean prepared, finished;
    public Object result, delivered;

    public LoadRequest(Object loader, Spec spec, HashMap<String, Object> cache) {
        this.loader = loader;
        this.spec = spec;
        this.cache = cache;
    }
    /** the key the loader reads the asset by */
    public Object keyFor(Object loader, Spec spec) { return spec.name; }
    public void deliver(Object value) { delivered = value; }
}
