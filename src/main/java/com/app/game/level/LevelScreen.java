/*
 * Runs one level screen around a single LevelStage. The constructor builds the stage with a
 * viewport sized from the screen's UI scales, then publishes the stage and PopupWindow2.panel
 * through StageRefs. startLevel resets the stage for a mode, chapter and level index, while the
 * exit, restart, advance and daily-tick methods move between levels or back to the map and mode
 * screens. d() hands a multiplexer holding this screen and the stage to p.m_2.a, and a() passes
 * null to the same call. Each frame, a(float) clears the screen, runs the stage and turns blur on
 * while any window or popup is stacked.
 */
package com.app.game.level;

import b.a.d.d.p;

import app.ui.theme.DesignConstants;
import app.crossword.GameData;
import app.dialog.GameScene;
import app.dialog.PopupWindow;
import app.dialog.PopupWindow2;
import com.app.game.dialog.StageRefs;
import game.ui.base.GameActor;
import game.progress.GameMode;
import game.progress.GameProgress;
import app.ui.levelselect.CalendarScreen;
import app.ui.guide.BlurGroup;
import game.screen.level.TimesLevelScreen;
import app.ui.stage.ExtraTimePopup;
import app.ui.stage.NoopRunnable;
import com.app.game.support.AudioToggle;
import com.app.game.support.SoundPlayer;
import com.app.game.support.TutorialOverlay;
import d.d.a.h_2;
import d.d.a.i_2;
import d.d.a.q.a_2;
import d.d.a.s.d_2;
import d.d.a.t.a.b_2;

/**
 * Wraps a game.play.LevelStage stage. Most input callbacks here return false and do not consume the event.
 */
public class LevelScreen extends GameActor implements i_2 {
   public game.play.LevelStage levelStage;

   public LevelScreen(app.game2.GameScreen game) {
      super(game);
      d.d.a.u.o0.a_2 viewport = new d.d.a.u.o0.a_2(this.screen.getUiScaleAlt(), this.screen.getUiScale());
      this.levelStage = new game.play.LevelStage(this.screen, viewport, this.screen.statsTracker);
      // Other classes read the stage and the anchor through these static fields, so a later
      // LevelScreen replaces what an earlier one published.
      StageRefs.currentStage = this.levelStage;
      StageRefs.anchorActor = PopupWindow2.panel;
   }

   public void exitLevel() {
      // Exit is ignored while a tutorial overlay is active. Daily mode or chapter 0 goes back to
      // the mode screen; otherwise to the chapter map.
      if (!TutorialOverlay.isActive()) {
         if (this.levelStage.mode != GameMode.daily && this.levelStage.chapter != 0) {
            app.game2.GameScreen game = this.screen;
            game.closeWithResult(game.chapterMapScreen);
            return;
         }

         this.screen.showModeScreen();
      }
   }

   public boolean startLevel(GameMode mode, int chapter, int levelIndex) {
      game.play.LevelStage level = this.levelStage;
      level.chapter = chapter;
      level.levelIndex = levelIndex;
      level.mode = mode;
      // Each call resets finished and roundCount, so a level started again through this method
      // begins its counters from zero.
      level.finished = false;
      level.roundCount = 0;
      GameProgress.setVideoType("null");
      // Only times mode starts with the clock running; the extra-time branch below may switch it
      // off again.
      if(mode != GameMode.times) {
         level.timing = false;
      } else {
         level.timing = true;
      }

      int modeColor = (int)GameData.getModeColor(mode, chapter);
      new a_2(modeColor);
      level.background2.h = true;
      a_2 tint = a_2.f;
      level.background2.s.b(tint);
      level.background2.x();
      level.background2.a(p.a(0.0F, 0.5F));
      boolean loaded = this.levelStage.loadLevel(levelIndex);
      // The extra-time offer needs times mode, a level index above 6 and a ready reward;
      // isVideoReady is called only when the first two hold, and it requests a rewarded reload
      // when it fails.
      if(mode == GameMode.times && levelIndex > 6 && AudioToggle.isVideoReady()) {
         app.ui.scene.LevelPanels panel = this.levelStage.panel;
         panel.resetPanels();
         panel.paused = true;
         panel.hasBonus = true;
         ExtraTimePopup popup = panel.extraTimePopup;
         b_2 content = popup.table;
         // The popup content starts at a tenth of its full size; p_2 and q are the scale fields
         // that TutorialOverlay.computeStageCoordinates reads, and the action added below grows
         // the content from there.
         content.p_2 = 0.1F;
         content.q = 0.1F;
         // The popup grows out of the centre of the anchor actor.
         b_2 anchor = StageRefs.anchorActor;
         // The centre is the anchor's position plus half its size; for example, an anchor at x 100
         // with width 200 and y 40 with height 60 gives an origin of (200, 70).
         float anchorX = anchor.j_2;
         float centerX = anchor.l / 2.0F + anchorX;
         float anchorY = anchor.k;
         float centerY = anchor.m_2 / 2.0F + anchorY;
         content.n_2 = centerX;
         content.o_2 = centerY;
         content.a(p.b(p.b(1.0F, 1.0F, 0.5F, d_2.g), p.a(new NoopRunnable(popup))));
         popup.h = true;
         popup.gameConfig.pushPopup(popup);
         // Timing stops through StageRefs.currentStage, which the constructor set to this stage,
         // while the popup is up; the back-key handler turns timing on again in times mode after
         // closing the top window.
         StageRefs.currentStage.timing = false;
      }

      // The result reports only whether loadLevel succeeded; the popup branch does not change it.
      return loaded;
   }

   @Override
   public void c() {
      super.c();
      game.play.LevelStage level = this.levelStage;
      if(level != null) {
         level.loadPendingLevel();
      }

   }

   @Override
   public void d() {
      // Blur is switched off before the input is wired; the render loop switches it back on while
      // any window or popup is stacked.
      this.levelStage.disableBlur();
      h_2 multiplexer = new h_2();
      // This screen goes into the multiplexer ahead of the stage.
      multiplexer.a(this);
      multiplexer.a(this.levelStage);
      p.m_2.a(multiplexer);
      game.play.LevelStage level = this.levelStage;
      if(level.mode == GameMode.daily && !app.game2.GameScreen.isSmallScreen) {
         level.showBanner();
      } else {
         this.levelStage.showBanner();
      }

   }

   public void advanceLevel() {
      // The levelOpen sound stays silent when a win sound started in the last 2.5 seconds, as
      // SoundPlayer.play checks.
      SoundPlayer.play(SoundPlayer.SoundEvent.levelOpen, 1);
      game.play.LevelStage level = this.levelStage;
      level.panel.reset();
      level.stage.E();
      // Each call builds a fresh TimesLevelScreen board for the next index in the same chapter.
      // For example, index 4 in chapter 2 starts level 5 of chapter 2. The method then restarts
      // the clock and adds the board to the stage.
      level.levelIndex += 1;
      level.board = new TimesLevelScreen(level.game);
      app.game.stage.LevelScreen board = level.board;
      board.started = true;
      board.startLevel(level.levelIndex, level.chapter);
      level.timing = true;
      level.stage.b(level.board);
   }

   public void handleDailyTick() {
      // The method acts only when borderWidth is at least 1 above baseOffset, then catches
      // baseOffset up. For example, 3.0 against 1.5 fires and sets baseOffset to 3.0, so the next
      // call does nothing until borderWidth grows by 1 again.
      if(DesignConstants.borderWidth - DesignConstants.baseOffset >= 1.0F) {
         DesignConstants.baseOffset = DesignConstants.borderWidth;
         game.play.LevelStage level = this.levelStage;
         if(level.mode == GameMode.daily) {
            CalendarScreen calendarScreen = new CalendarScreen(this.screen);
            // With java.util.Calendar numbering, fields 1, 2 and 5 are year, month and day of
            // month. The count covers every day of the current month and is compared against that
            // month's length.
            int clearedDays = GameProgress.countClearedDays(calendarScreen.calendar.get(1), calendarScreen.calendar.get(2), calendarScreen.calendar.getActualMaximum(5));
            // Only a fully cleared month switches the panel to daily mode; otherwise the screen
            // closes to the mode screen.
            if(clearedDays == calendarScreen.calendar.getActualMaximum(5)) {
               this.levelStage.panel.onModeChange(GameMode.daily);
            } else {
               app.game2.GameScreen game = this.screen;
               game.closeWithResult(game.getModeScreen());
            }
         } else {
            // Modes other than daily go straight on to the stage's next level.
            level.nextLevel();
         }

      }
   }

   public void restartLevel() {
      // Clearing debugMode lets showExitDialog open again. If the current index fails to load, the
      // chapter map for the same mode and chapter opens instead.
      DesignConstants.debugMode = false;
      game.play.LevelStage level = this.levelStage;
      if(!level.loadLevel(level.levelIndex)) {
         level.game.openChapterMap(level.mode, level.chapter);
      }

   }

   public void showExitDialog() {
      game.play.LevelStage level = this.levelStage;
      boolean canShow;
      // The exit dialog is offered only when debugMode is off and the panel is not paused.
      if(!DesignConstants.debugMode && !level.panel.isPaused()) {
         canShow = true;
      } else {
         canShow = false;
      }

      if(canShow) {
         level.panel.exitDialogScreen.show(true);
      }

   }

   @Override
   public void a() {
      // Removes the input wiring that d() installed by passing null to the same call.
      p.m_2.a((i_2)null);
   }

   public void setPaused(Boolean paused) {
      this.levelStage.finishLevel(paused);
   }

   @Override
   public boolean a(char character) {
      return false;
   }

   @Override
   public void a(float delta) {
      super.a(delta);
      a_2 clearColor = DesignConstants.defaultColor;
      // Clears the colour buffer (GL bit 0x4000) with DesignConstants.defaultColor before the
      // stage runs.
      p.o.glClearColor(clearColor.a, clearColor.b_4, clearColor.c, clearColor.d_4);
      p.o.glClear('\u4000');
      this.levelStage.p();
      this.levelStage.r();
      GameScene level = this.levelStage;
      boolean idle;
      // The screen counts as idle only when both the window stack and the popup stack are empty. A
      // null effectsLayer leaves blur as it is.
      if(level.windowStack.size() <= 0 && level.popupStack.size() <= 0) {
         idle = true;
      } else {
         idle = false;
      }

      if(idle) {
         this.levelStage.disableBlur();
      } else {
         BlurGroup effects = this.levelStage.effectsLayer;
         if(effects != null) {
            effects.setBlurEnabled(true);
         }
      }

      // Render delta is in seconds, so sScreen accumulates seconds.
      app.game2.GameScreen.sScreen += delta;
   }

   @Override
   public boolean a(int value) {
      return false;
   }

   @Override
   public boolean a(int screenX, int screenY, int pointer) {
      return false;
   }

   @Override
   public boolean a(int screenX, int screenY, int pointer, int button) {
      return false;
   }

   @Override
   public boolean b(int value) {
      return false;
   }

   @Override
   public boolean b(int screenX, int screenY) {
      return false;
   }

   @Override
   public boolean b(int screenX, int screenY, int pointer, int button) {
      return false;
   }

   @Override
   public boolean c(int keycode) {
      // 4 is Android's back key, 131 is escape
      if(keycode != 4 && keycode != 131) {
         return false;
      } else {
         // The top window is taken off the stack. With no window, the exit dialog opens unless a
         // tutorial is active, in which case the key does nothing.
         PopupWindow topWindow = this.levelStage.takeTopWindow();
         if(topWindow == null && !TutorialOverlay.isActive()) {
            this.showExitDialog();
            return false;
         } else if(topWindow == null) {
            return false;
         } else {
            topWindow.onBackPressed();
            game.play.LevelStage level = this.levelStage;
            // In times mode, closing a window with back restarts the clock stopped for the
            // extra-time popup. Every branch returns false, so the key is never consumed.
            if(level.mode != GameMode.times) {
               return false;
            } else {
               level.timing = true;
               return false;
            }
         }
      }
   }

   public void onFocusChanged(boolean focused) {
   }
}
