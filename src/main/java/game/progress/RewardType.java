/*
 * Declares eight reward kinds; the constants carry no data beyond their names.
 */
package game.progress;

public enum RewardType {
    unlockDaily,
    addtime,
    addtimeForThis,
    continu,
    doubleHint,
    freeHint,
    freeHint3,
    dailyTask;

}
