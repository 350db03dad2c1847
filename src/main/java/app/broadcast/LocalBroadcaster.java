/*
 * Delivers intents only within the process. registerReceiver stores each receiver with its filter,
 * and sendBroadcast posts onReceive to the main looper for every entry whose filter matches.
 * Delivery is always asynchronous, even when the broadcast is sent from the main thread.
 * getInstance shares one instance bound to the application context.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process broadcasts: an intent goes only to receivers registered here whose filter matches it,
 * delivered on the main looper.
 */
public class LocalBroadcaster {
    public static LocalBroadcaster instance;
    public final Context context;
    /**
     * Each entry is {receiver, filter}. A receiver registered twice gets a matching intent once
     * per entry.
     */
    public final List<Object[]> receivers = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(new Object[]{receiver, filter});
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // Walking backwards means a removal does not skip the next entry.
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i)[0] == receiver) receivers.remove(i);
        }
    }

    public synchronized void sendBroadcast(final Intent intent) {
        for (final Object[] entry : receivers) {
            IntentFilter filter = (IntentFilter) entry[1];
            if (filter.match(intent.getAction(), intent.getType(), intent.getScheme(), intent.getData(),
                    intent.getCategories(), "LocalBroadcaster") < 0) {
                continue;
            }
            handler.post(new Runnable() {
                public void run() {
                    ((BroadcastReceiver) entry[0]).onReceive(context, intent);
                }
            });
        }
    }
}
