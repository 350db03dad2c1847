package app.remote;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig;

/**
 * Process-wide remote configuration. Nothing is fetched: values holds what a fetch would have
 * delivered (empty until something puts a value), and any key without a remote value falls back to
 * the local AppConfig. A missing key reads as "".
 */
public class RemoteConfig {
    public static RemoteConfig instance;
    public final Map<String, String> values = new HashMap<>();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : AppConfig.getString(key);
    }
}
