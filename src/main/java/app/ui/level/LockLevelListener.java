/*
 * Tap handler for a level's state icon. While the owning panel's enabled flag is true, it plays
 * the lockLevel sound once at volume 1.
 */
package app.ui.level;

import d.d.a.t.a.f_2;

import com.app.game.support.SoundPlayer;

public class LockLevelListener extends d.d.a.t.a.l.d_2 {
    public final LevelPanel level;

    public LockLevelListener(LevelPanel level) {
        super();
        this.level = level;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        if (this.level.enabled) {
            SoundPlayer.play(SoundPlayer.SoundEvent.lockLevel, 1);
        }
    }
}
