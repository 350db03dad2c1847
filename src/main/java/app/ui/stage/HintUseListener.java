package app.ui.stage;

import app.dialog.PopupWindow2;
import game.play.LevelStage;

public class HintUseListener extends d.d.a.t.a.l.d_2 {
  public final ChapterLockedScreen owner;

  public HintUseListener(final ChapterLockedScreen owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void b(final d.d.a.t.a.f_2 event, final float x, final float y) {
    // Chapter 0 only starts the next level and skips the open and load below.
    if (owner.game.getGameScreen().levelStage.chapter == 0) {
      owner.game.getGameScreen().levelStage.nextLevel();
      return;
    }
    owner.game.getGameScreen().startLevel(PopupWindow2.gameData.mode, owner.chapterIndex, 1);
    app.game2.GameScreen game = owner.game;

    // chapterMapScreen takes the shared mode and owner.chapterIndex before the load is tried.
    game.chapterMapScreen.mode = PopupWindow2.gameData.mode;
    game.chapterMapScreen.levelIndex = owner.chapterIndex;
    final LevelStage playScreen =
        game.getGameScreen().levelStage;
    // If loading playScreen's current levelIndex fails, the chapter map opens for playScreen's
    // mode and chapter.
    if (!playScreen.loadLevel(playScreen.levelIndex)) {
      playScreen.game.openChapterMap(playScreen.mode, playScreen.chapter);
    }
  }
}
