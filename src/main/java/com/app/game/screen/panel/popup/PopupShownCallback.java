package com.app.game.screen.panel.popup;

import app.dialog.PopupWindow2;

/** Runs when a popup has finished growing in; nothing more is needed then. */
public class PopupShownCallback implements Runnable {
    public PopupShownCallback(PopupWindow2 popup) {
    }

    @Override
    public void run() {
    }
}
