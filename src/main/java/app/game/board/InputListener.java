/*
 * Handles taps on the header's score holder and does nothing until the header is active. Each tap
 * sets the panel's "tips" state and queues a sequence on its container that runs ScoreUpdater
 * midway and IdleAnimTask last. With hints left it passes the placement for the number pad's
 * selected index to showHintPath; with none it resets the level panels, turns timing off, sets
 * mode 2 and calls c(true) on the purchase dialog. Both branches then start a cursor action on the
 * board, update the cells, play the hint sound and set "idle2".
 */
package app.game.board;

import app.crossword.CrosswordBuilder;
import app.game.stage.LevelScreen;
import game.progress.GameProgress;
import com.app.game.support.AudioToggle;
import com.app.game.support.SoundPlayer;
import com.app.game.support.TutorialOverlay;
import app.ui.theme.DesignConstants;
import b.a.d.d.p;

public class InputListener extends d.d.a.t.a.l.d_2 {
   public final Header header;

   public InputListener(Header header) {
      this.header = header;
   }

   @Override
   public void b(d.d.a.t.a.f_2 event, float x, float y) {
      if (this.header.active) {
         ScorePanel panel = this.header.scorePanel;
         panel.skeleton.animationState.a(0, "tips", false);
         panel.container.p_2 = 0.6F;
         panel.container.q = 0.6F;
         panel.container.a(p.a(p.c(1.2F, 1.2F, 0.25F), p.a(new ScoreUpdater(panel)), p.c(1.0F, 1.0F, 0.35F), p.a(new IdleAnimTask(panel))));
         // spend a hint if one is left, otherwise open the info panel
         if (GameProgress.getHintNumber() > 0) {
            // Only a tap made while isLocked is false lowers the count; the branch then sets
            // isLocked, so later taps reveal without spending until isLocked is cleared.
            if (!panel.isLocked) {
               GameProgress.addHintNumber(-1);
            }

            game.play.LevelStage playScreen = panel.game.getGameScreen().levelStage;
            LevelScreen levelScreen = playScreen.board;
            // findSelectedIndex gives 0 when no button is selected, so the first placement is used
            // then.
            int columnIndex = levelScreen.numberPad.findSelectedIndex();
            TutorialOverlay tutorial = levelScreen.header.tutorial;
            if (tutorial != null) {
               tutorial.clearLayers();
            }

            // level must be a CrosswordBuilder or the cast throws.
            int[][] placements = ((CrosswordBuilder)levelScreen.level).placements;
            // An index past the placements, such as 5 with 4 placements, shows nothing while the
            // rest of the branch still runs.
            if (columnIndex < placements.length) {
               levelScreen.board.showHintPath(placements[columnIndex]);
            }

            String statKey = playScreen.columns + "columns" + playScreen.words + "words";

            AudioToggle.controller.a();
            panel.resetScore();
            panel.isLocked = true;
         } else {
            app.ui.scene.LevelPanels taskPanel = panel.game.getGameScreen().levelStage.panel;
            taskPanel.resetPanels();
            ((game.play.LevelStage)taskPanel.gameConfig).timing = false;
            taskPanel.game.mode = 2;
            taskPanel.hintPurchaseDialog.c(true);
         }

         // This part runs after either branch.
         WordBoardScreen board = panel.game.getGameScreen().levelStage.board.board;
         board.cursor.f(DesignConstants.panelHeight);
         board.cursor.x();
         d.d.a.t.a.j.n action = p.a(d.d.a.t.a.j.n.class);
         action.l = board.targetWidth;
         action.m = board.cursor.m_2;
         action.d_4 = 0.2F;
         action.f = null;
         board.cursor.a(p.b(action, p.a(p.b(p.a(0.3F, 0.8F), p.a(1.0F, 0.8F)))));
         board.updateCells();
         SoundPlayer.play(SoundPlayer.SoundEvent.hint, 1);
         // This is the same idle2 call that IdleAnimTask repeats when the container sequence ends.
         panel.skeleton.animationState.a(0, "idle2", true);
      }

   }
}
