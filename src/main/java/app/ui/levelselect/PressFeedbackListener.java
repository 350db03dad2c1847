/*
 * Scales panel.playButton to 1.05 and plays a sound on press, then sets both scale fields back to
 * 1.0 when the release callback b runs.
 */
package app.ui.levelselect;

import d.d.a.t.a.f_2;
import d.d.a.t.a.g_2;
import com.app.game.support.SoundPlayer;

public class PressFeedbackListener extends g_2 {
        public final LevelProgressPanel panel;

        public PressFeedbackListener(LevelProgressPanel progressPanel) {
           panel=progressPanel;
        }
        @Override
        public boolean a(f_2 event, float x, float y, int pointer, int button) {
            panel.playButton.p_2=1.05f;
            panel.playButton.q=1.05f;
            SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
            return true;
        }
        @Override
        public void b(f_2 event, float x, float y, int pointer, int button) {
            panel.playButton.p_2=1.0f;
            panel.playButton.q=1.0f;
        }

    }
