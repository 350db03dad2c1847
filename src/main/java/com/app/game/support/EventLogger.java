/*
 * Static helpers that report a level result or a single number through d.b.a.a.a_2. Each method
 * also calls release() on AudioToggle.controller, so that controller must be set by constructing
 * AudioToggle before any of them runs.
 */
package com.app.game.support;

public class EventLogger {

  public static void notifyStateChanged() {
    AudioToggle.controller.release();
  }

  public static void notifyRefreshed() {
    AudioToggle.controller.release();
  }

  public static void notifyReset() {
    AudioToggle.controller.release();
  }

  public static void logLevelResult(int time, int levelId) {
    d.b.a.a.a_2.a(levelId, 100, time, d.b.a.a.a_2.c("Level", levelId), "");
    AudioToggle.controller.release();
  }

  public static void logScore(int score) {
    d.b.a.a.a_2.d("", score);
    AudioToggle.controller.release();
  }

  public static void logTime(int param) {
    d.b.a.a.a_2.d("", param);
    AudioToggle.controller.release();
  }

  public static void logCount(int count) {
    d.b.a.a.a_2.d("", count);
    AudioToggle.controller.release();
  }

}
