/*
 * Turns any broadcast it receives into a HomeEvent posted on the default EventBus, and ignores the
 * intent's contents.
 */
package com.dorroro.ad.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lib.config.event.HomeEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new HomeEvent());
    }
}
