package com.welnenia.wordsearch.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dorroro.ad.splash.HomeReceiver;

/**
 * Listens for the Home key (the system closes its dialogs) while the game is in the foreground, so
 * the app-open ad can show on return. register is called in onStart, unregister in onStop.
 */
public class MyReceiver {
    public static HomeReceiver homeReceiver;

    public static void register(Context context) {
        if (homeReceiver != null) {
            return;
        }
        homeReceiver = new HomeReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(homeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(homeReceiver, filter);
        }
    }

    public static void unregister(Context context) {
        if (homeReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(homeReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        homeReceiver = null;
    }
}
