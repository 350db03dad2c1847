/*
 * Maps each SoundEvent to an ogg file and plays it through playFile. playFile reads the file's
 * record in GameData.sounds for its volume and finds the loaded entry in AudioManager.soundEntries
 * by path. It then stops that sound's running streams and queues the sound with its volume on
 * AudioManager.soundQueue. Two static timestamps throttle the levelOpen and slide sounds.
 */
package com.app.game.support;

import app.asset.AudioManager;
import app.asset.SoundEntry;
import app.crossword.GameData;
import game.progress.GameProgress;
import game.progress.WeightedItem;
import game.data.table.Sound;

public class SoundPlayer {
  public static long lastWinTime;
  public static long lastSlideTime;

  public static void play(SoundEvent event, int param) {
    switch (event) {
      case open_window:
        playFile("button_open.ogg");
        break;
      case close_window:
        playFile("button_close.ogg");
        break;
      case levelOpen:
        // If a win plays at 10000 ms and levelOpen follows at 11000 ms, the gap of 1000 is not
        // above 2500, so levelOpen stays silent.
        if (System.currentTimeMillis() - lastWinTime > 2500L) {
          playFile("level.ogg");
        }
        break;
      case hint:
        playFile("hint.ogg");
        break;
      case slide:
        // Slide plays at most once per 100 ms (0x64), and the timestamp moves only when the sound
        // actually plays.
        if (System.currentTimeMillis() - lastSlideTime > 0x64L) {
          lastSlideTime = System.currentTimeMillis();
          playFile("slide.ogg");
        }
        break;
      case link_right:
        playFile("link_right.ogg");
        break;
      case link_wrong:
        playFile("link_wrong.ogg");
        break;
      case encourage:
        // The param picks the variant; for example, 2 plays "encourage2.ogg".
        playFile("encourage" + param + ".ogg");
        break;
      case time:
        playFile("time.ogg");
        break;
      case lockLevel:
        playFile("lock.ogg");
        break;
      case unlock:
        playFile("unlock.ogg");
        break;
      case win:
        lastWinTime = System.currentTimeMillis();
        playFile("win.ogg");
        break;
    }
  }

  public static void playFile(String fileName) {
    Sound record;
    // Nothing plays when sound is off in GameProgress or the file has no record in
    // GameData.sounds.
    if (!GameProgress.soundOn || (record = GameData.sounds.get(fileName)) == null) {
      return;
    }
    String path = "audio/sound/" + fileName;
    // The record's priority is a percentage; a priority of 80 gives a volume of 0.8.
    float volume = record.priority / 100.0F;
    SoundEntry entry = null;
    int index = 0;
    // This is a linear search that keeps the first entry whose path equals "audio/sound/" plus the
    // file name.
    while (index < AudioManager.soundEntries.size()) {
      SoundEntry candidate = AudioManager.soundEntries.get(index);
      if (candidate.path.equals(path)) {
        entry = candidate;
        break;
      }
      ++index;
    }

    d.d.a.n.b_2 sound = entry.sound;
    if (sound == null) {
      return;
    }
    // Stop every stream of this sound that is still playing before queueing it again.
    try {
      // Any exception from the cast or the stop loop is ignored, so the sound is still queued.
      d.d.a.o.a.s androidSound = ((d.d.a.o.a.s) sound);

      index = 0;

      for (int limit = androidSound.c.b; index < limit; ++index) {
        androidSound.a.stop(androidSound.c.c(index));
      }
    } catch (Exception ignored) {
    }
    AudioManager.soundQueue.offer(new WeightedItem(sound, volume));
  }

  public static enum SoundEvent {
    open_window,
    close_window,
    levelOpen,
    hint,
    slide,
    link_right,
    link_wrong,
    encourage,
    time,
    win,
    lockLevel,
    unlock;
  }
}
