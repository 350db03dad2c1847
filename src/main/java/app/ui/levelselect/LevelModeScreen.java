/*
 * Holds the times, classic and daily panels, and rebuilds the visible content for one of them in
 * switchMode. Each branch calls the panel's update, clears through E(), adds the panel root, and
 * then does mode-specific setup. Times mode may add a first-run tutorial tip. Daily mode resets
 * the calendar and progress panel and restarts their animations. markWordsFound and refreshItem
 * update single chapter entries in the classic or times panel.
 */
package app.ui.levelselect;

import game.resources.GameAssets;
import app.game2.GameScreen;
import com.app.game.support.TutorialOverlay;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;
import game.ui.levelmap.ChapterListScreen;
import game.ui.levelmap.ChapterShelfScreen;
import game.ui.levelmap.DailyPopupTask;
import game.ui.levelmap.DailyScreen;
import game.ui.levelmap.PopupCloseListener;

public class LevelModeScreen extends BaseScreen {
    public ChapterListScreen timesPanel;
    public ChapterShelfScreen classicPanel;
    public DailyScreen dailyPanel;

    public LevelModeScreen(GameScreen game) {
        super(game);
        timesPanel = new ChapterListScreen(this.game);
        classicPanel = new ChapterShelfScreen(this.game);
        dailyPanel = new DailyScreen(this.game);
    }

    /**
     * GameScreen.flagX is cleared for every call. A mode other than classic, times or daily leaves
     * the screen unchanged.
     */
    public void switchMode(GameMode mode) {
        GameScreen.flagX = false;
        if (mode == GameMode.classic) {

            classicPanel.update();
            E();
            b(classicPanel.root);
            classicPanel.refresh(GameProgress.getNextChapter(mode));

        } else if (mode == GameMode.times) {
            timesPanel.update();
            E();
            b(timesPanel.root);

            // Tutorial 2 is shown only until it is finished. The tip is a group holding a 580x220
            // nine-patch board with a label centred in it.
            if (!GameProgress.isTutorialFinished(2)) {
                timesPanel.tutorialOverlay = new TutorialOverlay(timesPanel.content.a, 2);
                d.d.a.t.a.e_2 textCube = new d.d.a.t.a.e_2();
                d.d.a.t.a.b_2 spBoard = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("faguangkuang"), 27, 27, 25, 25));
                spBoard.d(580, 220);
                textCube.d(spBoard.l, spBoard.m_2);
                d.d.a.t.a.k.c_2 infoLabel = new d.d.a.t.a.k.c_2("Challenge yourself with\ntime-limited levels! Find all\nwords before time runs out.", new d.d.a.t.a.k.c_2.a_2(GameAssets.bodyFont.font, d.d.a.q.a_2.f));
                infoLabel.i(0.9f);
                infoLabel.b(1, 1);
                infoLabel.a(spBoard.l / 2, spBoard.m_2 / 2, 1);
                textCube.b(spBoard);
                textCube.b(infoLabel);

                // x is half of getUiScaleAlt() minus half of textCube.l; y is getUiScale() minus
                // 435.
                timesPanel.tutorialOverlay.placeTip(textCube, timesPanel.game.getUiScaleAlt() / 2 - textCube.l / 2, timesPanel.game.getUiScale() - 435);
                timesPanel.tutorialOverlay.centerTip(textCube);

                // Full-screen catcher that closes the tutorial when touched
                d.d.a.t.a.b_2 full =new d.d.a.t.a.e_2();
                // The catcher matches the getUiScaleAlt() by getUiScale() area, and its
                // PopupCloseListener is given the times panel.
                full.d( timesPanel.game.getUiScaleAlt(),timesPanel.game.getUiScale());
                full.a(new PopupCloseListener(timesPanel));
                TutorialOverlay tutorial = timesPanel.tutorialOverlay;
                // Called before tipGroup is read on the next lines.
                tutorial.ensureLayers();
                full.g = d.d.a.t.a.i_2.enabled;
                tutorial.tipGroup.b(full);
                full.b(0,0);
            }
            // Runs after any tutorial setup, with the next chapter for times mode.
            timesPanel.refresh(GameProgress.getNextChapter(mode));
        } else if (mode == GameMode.daily) {
            dailyPanel.update();
            E();
            b(dailyPanel.root);

            dailyPanel.calendar.refreshPlayButton();
            DailyScreen pDaily = dailyPanel;
            pDaily.calendar.x();
            // p_2 and q are zeroed before the sequence starts. DailyPopupTask, given this daily
            // panel, is the last step of that sequence.
            pDaily.calendar.p_2 = 0;
            pDaily.calendar.q = 0;
            pDaily.calendar.a(1);
            pDaily.calendar.a(b.a.d.d.p.b(b.a.d.d.p.c(1f, 1f, 0.2f), b.a.d.d.p.a(new DailyPopupTask(pDaily))));


            LevelProgressPanel progress = pDaily.progressPanel;
            progress.x();
            progress.starImage1.x();
            progress.starImage2.x();
            progress.starImage3.x();
            progress.starImage1.p_2 = 0;
            progress.starImage1.q = 0;
            progress.starImage2.p_2 = 0;
            progress.starImage2.q = 0;
            progress.starImage3.p_2 = 0;
            progress.starImage3.q = 0;
            progress.progressBarShine.p_2 = 0;
            progress.progressBarShine.q = 0;
            // The first value in each sequence rises by 0.05 in the order shine, star 1, star 2,
            // star 3 (0.2 to 0.35). The play button below uses 0.25.
            progress.progressBarShine.a(b.a.d.d.p.b(b.a.d.d.p.d(0.2f), b.a.d.d.p.b(1f, 1f, 0.2f,  d.d.a.s.d_2.g)));
            progress.starImage1.a(b.a.d.d.p.b(b.a.d.d.p.d(0.25f), b.a.d.d.p.b(1f, 1f, 0.2f,  d.d.a.s.d_2.g)));
            progress.starImage2.a(b.a.d.d.p.b(b.a.d.d.p.d(0.3f), b.a.d.d.p.b(1f, 1f, 0.2f,  d.d.a.s.d_2.g)));
            progress.starImage3.a(b.a.d.d.p.b(b.a.d.d.p.d(0.35f), b.a.d.d.p.b(1f, 1f, 0.2f,  d.d.a.s.d_2.g)));
            progress.skeletonActor.getSkeleton().a();

            // Clear every animation track, including the entries mixed from
            d.f.a.b_2 state = progress.skeletonActor.animationState;
            // The queue flag is saved and forced true for the whole loop, then restored at the
            // end, so the caller's setting survives.
            d.f.a.b_2.c_2 queue = state.e;
            boolean previousFlag = queue.b;
            queue.b = true;
            // trackCount is read once. The inner i < tracks.b check keeps get(i) in range if the
            // list shrinks during the loop.
            int trackCount = state.b.b;
            for (int i = 0; i < trackCount; i++) {
                d.d.a.u.a_2 tracks = state.b;
                if (i < tracks.b) {
                    d.f.a.b_2.e_2 current = (d.f.a.b_2.e_2) tracks.get(i);
                    if (current != null) {
                        state.e.a(current);
                        state.a(current);
                        d.f.a.b_2.e_2 entry = current;
                        // Walks the chain through field c, passes each entry to state.e.a and
                        // unlinks it. At the end of the chain, the slot indexed by current.e, not
                        // i, is set to null.
                        while (true) {
                            d.f.a.b_2.e_2 from = entry.c;
                            if (from == null) {
                                state.b.set(current.e, null);
                                state.e.a();
                                break;
                            }
                            state.e.a(from);
                            entry.c = null;
                            entry = from;
                        }
                    }
                }
            }
            // After every slot is handled, the whole track list is cleared, and the queue flag and
            // a() call are restored.
            state.b.clear();
            d.f.a.b_2.c_2 restoredQueue = state.e;
            restoredQueue.b = previousFlag;
            restoredQueue.a();

            // Both entries go on track 0 after the clearing above, "1" with false and then "2"
            // with true, so no earlier entry remains ahead of them.
            progress.skeletonActor.animationState.a(0, "1", false, 0);
            progress.skeletonActor.animationState.a(0, "2", true, 0);
            progress.playButton.p_2 = 0;
            progress.playButton.q = 0;
            // NoopRunnable runs only after the 0.25 delay and the 0.3 action finish.
            progress.playButton.a(b.a.d.d.p.b(b.a.d.d.p.d(0.25f), b.a.d.d.p.a(b.a.d.d.p.b(1f, 1f, 0.3f,  d.d.a.s.d_2.g), b.a.d.d.p.a(new NoopRunnable(progress)))));

        }
    }


    @Override
    public void b(float delta) {
        super.b(delta);
    }

    /**
     * A null array is ignored. Classic mode delegates the whole array to the classic panel.
     */
    public void markWordsFound(GameMode mode, int[] words) {
        if (words == null) return;

        if (mode == GameMode.classic) {
            classicPanel.markCompleted(words);
        } else if (mode == GameMode.times) {
            // Every chapter whose chapterIndex equals an id is unlocked and redrawn, so an id
            // matching several chapters affects all of them. For example, {3} marks each chapter
            // with index 3.
            if (timesPanel.chapters.size() >= 1) {
                for (int i = 0; i < words.length; i++) {
                    for (int j = 0; j < timesPanel.chapters.size(); j++) {
                        if (timesPanel.chapters.get(j).chapterIndex == words[i]) {
                            timesPanel.chapters.get(j).setUnlockable(true);
                            timesPanel.chapters.get(j).showLocked();
                        }
                    }
                }
            }
        }
    }


    /**
     * level is 1-based, so level 1 reads index 0 and level 0 asks for index -1. Modes other than
     * classic and times do nothing.
     */
    public void refreshItem(int level, GameMode mode) {

        if (mode == GameMode.classic) {
            classicPanel.chapters.get(level - 1).updateProgress();
        } else if (mode == GameMode.times) {
            timesPanel.chapters.get(level - 1).updateProgress();
        }


    }
}
