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
        d_2 idle = new d_2();
        idle.s = true;
        idle.n = true;
        GameScreen screen = new GameScreen(new AdController(this));
        // Marked ready before it is registered and started.
        screen.enabled = true;
        this.setGameListener(screen);
        this.startGame(screen, idle);
        this.updateScreenSize(screen);
        this.setupAbTest();
        int i = Build.VERSION.SDK_INT;
        // Stores the device SDK level in GameScreen.counter.
        GameScreen.counter = i;
        // Paired with onPageEnd in onDestroy.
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
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        // Called before super.onStart. It is paired with MyReceiver.a in onStop.
        MyReceiver.b(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        unregisterReceiver();
        super.onStop();
    }

    public void unregisterReceiver() {
        MyReceiver.a(this);
    }

    /**
     * Not calling super keeps the activity from finishing on back.
     */
    @Override
    public void onBackPressed() {
        // Back presses are ignored.
    }
}
