package app.game2;

import app.game.GameActivity;

/** Posted when a rewarded ad closes: applies the pending reward of the game. */
public class RewardedAdResult implements Runnable {
    public RewardedAdResult(Object callback) {
    }

    @Override
    public void run() {
        GameActivity.gameListener.applyAction();
    }
}
