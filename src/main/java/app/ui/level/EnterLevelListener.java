/*
 * Tap handler for a level's current-level icon: it records which mode, chapter and level the icon
 * stands for, and hands those three values to the game's tryStartLevel on a tap.
 */
package app.ui.level;

import d.d.a.t.a.f_2;
import game.progress.GameMode;

public class EnterLevelListener extends d.d.a.t.a.l.d_2 {
    public final int chapter;
    public final GameMode mode;
    public final LevelPanel panel;
    public final int level;

    public EnterLevelListener(LevelPanel panel, GameMode mode, int chapter, int level) {
        super();
        this.panel = panel;
        this.mode = mode;
        this.chapter = chapter;
        this.level = level;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        // The start runs only while the panel's enabled flag is false. Any pendingEffect has its
        // layers cleared first, before the level is requested.
        if (!this.panel.enabled) {
            if (this.panel.pendingEffect != null) {
                this.panel.pendingEffect.clearLayers();
            }
            this.panel.game.tryStartLevel(this.mode, this.chapter, this.level);
        }
    }
}
