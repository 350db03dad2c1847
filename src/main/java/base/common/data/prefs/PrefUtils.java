package base.common.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorroro.LocalApplication;

import app.remote.RemoteConfig;

/**
 * Small values kept in one SharedPreferences file, FILE ("base_prefs"). The one-argument getters
 * use the application context. A missing value reads as the app's configured one (RemoteConfig), or "".
 */
public class PrefUtils {
    public static final String FILE = "base_prefs";

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        return prefs(LocalApplication.instance).getString(key, RemoteConfig.getInstance().getString(key));
    }
}
