/*
 * Three play modes; their names are spliced into GameProgress storage keys.
 */
package game.progress;

public enum GameMode {
    times,
    classic,
    daily;

}
