/*
 * Turns a touch on a chapter card into either a scroll or a tap. Touch-down clears dragged and
 * records the start y. A move sets dragged once the finger travels more than 10 units vertically,
 * and touch-up acts only when dragged stayed false. On a tap, the card's locked and completed
 * flags pick one of three outcomes: a mode switch on the play stage, filling and showing the
 * locked panel, or only a sound. Touch-down sets the content group's p_2 and q to 1.1, and
 * touch-up always puts them back to 1.
 */
package game.ui.chapter;

import b.a.d.d.p;

import app.crossword.GameData;
import app.ui.popup.ChapterLockedScreen;
import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import app.util.Outline;
import game.play.DelayedModeSetter;
import game.play.ModeStage;
import game.progress.GameMode;
import game.progress.GameProgress;
import com.app.game.support.SoundPlayer;

public class ChapterTouchListener extends d_2 {
    /**
     * Card whose constructor attached this listener; its flags, category, index and game reference
     * drive every decision in the touch-up handler.
     */
    public final ChapterBase chapter;
    /**
     * Cleared on each touch-down, set by the move handler and read on touch-up, so a scroll
     * gesture never counts as a tap.
     */
    public boolean dragged=false;
    public float touchDownY;

    public ChapterTouchListener(ChapterBase chapter){
        this.chapter=chapter;
    }
    @Override
    public boolean a(f_2 event, float x, float y, int pointer, int button) {
        // Each new touch starts undragged and measures vertical travel from this y.
        dragged=false;
        touchDownY=y;
        chapter.content.p_2=1.1f;
        chapter.content.q = 1.1f;
        return true;
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer) {
        // a vertical move of more than 10 units turns the touch into a scroll
        if(Math.abs(y-touchDownY)>10){
            dragged=true;
        }
        // The superclass move handler still runs for every move, dragged or not.
        super.b(event, x, y, pointer);
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer, int button) {
        if(!dragged){
            // Chapter 0 asks the game to start the level one past GameProgress.getMixedLevel(),
            // and the flag checks below still run for this card afterwards.
            if(chapter.chapterIndex==0)
            {
                chapter.game.tryStartLevel(chapter.category,chapter.chapterIndex, GameProgress.getMixedLevel()+1);
            }
            // Locked set and completed clear: leave the card, point the play stage at this
            // category, set switching, play the window sound, then give the overlay an action
            // chain that ends in a DelayedModeSetter holding the chapter index.
            if(chapter.locked && !chapter.completed){
                chapter.onLeave();
                ModeStage modeScreen=chapter.game.getModeScreen().playStage;
                GameMode categoryGo = chapter.category;
                int chapterGo = chapter.chapterIndex;
                // The mode is stored now, but the chapter index reaches the stage only through the
                // DelayedModeSetter at the end of the chain.
                modeScreen.mode=categoryGo;
                d.d.a.t.a.b_2 overlay = modeScreen.overlay;
                overlay.h=true;
                overlay.s.b(new d.d.a.q.a_2(0));
                modeScreen.switching = true;
                SoundPlayer.play(SoundPlayer.SoundEvent.open_window,1);
                modeScreen.overlay.a(p.b(p.a(1.0F, 0.35F),p.a(new DelayedModeSetter(modeScreen, chapterGo))));
            }
            else if(!chapter.locked && !chapter.completed){
                // Reached when locked and completed are both false: the shared locked panel is
                // refilled for this card each time before being shown.
                SoundPlayer.play(SoundPlayer.SoundEvent.lockLevel,1);
                ModeStage modeScreen=chapter.game.getModeScreen().playStage;
                GameMode categoryGo = chapter.category;
                int chapterGo = chapter.chapterIndex;
                ChapterLockedScreen lockedPanel = modeScreen.lockedPanel;
                lockedPanel.chapterIndex = chapterGo;
                lockedPanel.chapterData = categoryGo;
                // GameMode.times gets category wording, and every other mode is worded as a
                // chapter.
                if(categoryGo == GameMode.times){
                    lockedPanel.titleLabel.a("Category Locked!");
                    lockedPanel.descriptionLabel.a("Finish previous categories to\nunlock this one.");
                }
                else {
                    lockedPanel.titleLabel.a("Chapter Locked!");
                    lockedPanel.descriptionLabel.a("Finish a neighboring chapter\nto unlock this one.");
                }
                // Both buttons hinge on owning at least one hammer, so with zero hammers both h
                // flags are false.
                lockedPanel.noButton.h = GameProgress.getHammerNumber() > 0;
                lockedPanel.unlockButton.h = GameProgress.getHammerNumber() > 0;
                d.d.a.t.a.k.c_2 title = lockedPanel.titleLabel;
                // The title x comes from Outline.centeredX against half the panel's l, and its y
                // is the background's k plus m_2, minus 50, minus the label's own m_2.
                float titleX = Outline.centeredX(title, 2.0F, lockedPanel.panel.l / 2.0F);
                d.d.a.t.a.b_2 frame = lockedPanel.background;
                title.b(titleX, frame.k + frame.m_2 - 50.0F - lockedPanel.titleLabel.m_2);
                // The previous image goes through lockGroup.c before being replaced by one built
                // from this chapter's mode title, and the new one is added back with lockGroup.b
                // below.
                lockedPanel.lockGroup.c(lockedPanel.lockImage);
                lockedPanel.lockImage = new d.d.a.t.a.k.b_2(game.resources.GameAssets.levelIconAtlas.a(GameData.getModeTitle(categoryGo, chapterGo)));
                lockedPanel.lockImage.a(1);
                d.d.a.t.a.b_2 icon = lockedPanel.lockImage;
                icon.p_2 = 1.8F;
                icon.q = 1.8F;
                d.d.a.t.a.b_2 iconGroup = lockedPanel.lockGroup;
                // Centers the icon across the panel and sets its y to the background's middle plus
                // 20; for example, a 300-high background at k=100 with a 90-high icon gives 150 +
                // 100 − 45 + 20 = 225.
                float iconX = lockedPanel.panel.l / 2.0F - icon.l / 2.0F;
                d.d.a.t.a.b_2 frameBox = lockedPanel.background;
                float frameY = frameBox.k;
                iconGroup.b(iconX, frameBox.m_2 / 2.0F + frameY - icon.m_2 / 2.0F + 20.0F);
                lockedPanel.lockGroup.b(lockedPanel.lockImage);
                lockedPanel.lockImage.b(0);
                modeScreen.lockedPanel.c(true);
            }
            else {
                // Completed cards only play the lockLevel sound.
                SoundPlayer.play(SoundPlayer.SoundEvent.lockLevel,1);
            }
        }
        // Runs after taps and drags alike, undoing the 1.1 set on touch-down.
        chapter.content.p_2=1;
        chapter.content.q = 1;
    }
}
