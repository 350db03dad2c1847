// Stand-in for the libGDX engine (an asset loader: load returns the asset, or null to use loadInto).
package lib.engine.core.loading.loaders;

import java.util.Map;

public interface Loader {
    Object load(String name, Object key, Object options);
    void loadInto(Map<String, Object> cache, String name, Object key, Object options);
}
