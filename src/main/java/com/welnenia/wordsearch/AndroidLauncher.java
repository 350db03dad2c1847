/*
 * Starts a GameScreen inside ScreenActivity with a d_2 configuration and an AdController tied to
 * this activity, and reports page and session events to MobclickAgent. A MyReceiver registration
 * spans onStart to onStop, and back presses are swallowed.
 */
package com.welnenia.wordsearch;

import android.os.Build;
import android.os.Bundle;

import app.game2.GameScreen;
import app.game.AdController;
import app.game.ScreenActivity;

import com.welnenia.wordsearch.common.MyReceiver;
import com.umeng.analytics.MobclickAgent;

import d.d.a.o.a.d_2;

public class AndroidLauncher extends ScreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2 config = new d_2();
        // Flags on d_2 are set before startGame receives the config.
        config.s = true;
        config.n = true;
        // The same screen object serves as game listener, is started and then sized, so all three
        // calls work on one instance.
        GameScreen screen = new GameScreen(new AdController(this));
        screen.enabled = true;
        this.setGameListener(screen);
        this.startGame(screen, config);
        this.updateScreenSize(screen);
        this.setupAbTest();
        GameScreen.sdkLevel = Build.VERSION.SDK_INT;
        // Paired with onPageEnd in onDestroy, so the "main" page spans the activity's whole life.
        MobclickAgent.onPageStart("main");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageEnd("main");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Session pause here pairs with MobclickAgent.onResume in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        // Called before super.onStart. It is paired with MyReceiver.unregister in onStop.
        MyReceiver.register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, the reverse of the order used in onStart.
        unregisterReceiver();
        super.onStop();
    }

    public void unregisterReceiver() {
        MyReceiver.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored.
    }
}
