/*
 * Shows the first-time hint for tutorial 6 on the daily calendar. It selects and highlights the
 * current day cell, opens a TutorialOverlay on the mode screen's play stage, points its second
 * hint at that cell and places a text popup near the top. A full-screen catcher carrying
 * TutorialHintListener is then added to the overlay's tip group to take the next tap.
 */
package game.ui.levelmap;

import app.ui.levelselect.TutorialHintListener;
import com.app.game.support.TutorialOverlay;
import d.d.a.s.k;
import game.progress.GameProgress;

/**
 * Task to show daily popup tutorial hint.
 */
public class DailyPopupTask implements Runnable {
    
    public final DailyScreen screen;
    
    public DailyPopupTask(DailyScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void run() {
        int idx = screen.calendar.selectedDay - 1;
        // Nothing happens when no day is selected or tutorial 6 is done; otherwise selectedDay - 1
        // must be a valid index into dayCells.
        if (idx >= 0 && !GameProgress.isTutorialFinished(6)) {
            screen.calendar.dayCells.get(idx).setHighlighted(true);
            // The selection is copied back from the cell, so the date the play button uses matches
            // the highlighted cell.
            screen.calendar.selectedDay = screen.calendar.dayCells.get(idx).dayOfMonth;
            screen.calendar.selectedMonth = screen.calendar.dayCells.get(idx).month;
            screen.calendar.selectedYear = screen.calendar.dayCells.get(idx).year;
            d.d.a.t.a.b_2 cell = screen.calendar.dayCells.get(idx);
            screen.calendar.tutorialHint = new TutorialOverlay(screen.calendar.game.getModeScreen().playStage, 6);
            d.d.a.t.a.e_2 gridPopup = new d.d.a.t.a.e_2();
            d.d.a.t.a.b_2 gridPopupWall = new d.d.a.t.a.k.b_2(
                new d.d.a.q.r.e_2(game.resources.GameAssets.uiAtlas.a("faguangkuang"), 27, 27, 25, 25)
            );
            gridPopupWall.d(580, 100);
            gridPopup.d(gridPopupWall.l, gridPopupWall.m_2);
            d.d.a.t.a.k.c_2 gridPopupL1 = new d.d.a.t.a.k.c_2("Select a daily level.", 
                new d.d.a.t.a.k.c_2.a_2(game.resources.GameAssets.bodyFont.font, d.d.a.q.a_2.f));
            gridPopupL1.i(0.9f);
            gridPopupL1.b(1, 1);
            gridPopupL1.a(gridPopupWall.l / 2.0F, gridPopupWall.m_2 / 2.0F, 1);
            k gridPos = screen.calendar.tutorialHint.moveToStage(cell);
            // The hint is offset from the cell's stage position by -10 on x and -165 on y.
            screen.calendar.tutorialHint.showSecondHint(gridPos.a - 10, gridPos.b - 165);
            gridPopup.b(gridPopupWall);
            gridPopup.b(gridPopupL1);
            // Centred horizontally and placed 880 below getUiScale.
            screen.calendar.tutorialHint.placeTip(gridPopup, screen.calendar.game.getUiScaleAlt() / 2.0F - gridPopup.l / 2.0F, screen.calendar.game.getUiScale() - 880);
            screen.calendar.tutorialHint.centerTip(gridPopup);
            d.d.a.t.a.b_2 tutorialClick = new d.d.a.t.a.e_2();
            tutorialClick.d(screen.calendar.game.getUiScaleAlt(), screen.calendar.game.getUiScale());
            tutorialClick.a(new TutorialHintListener(screen.calendar));
            TutorialOverlay overlay = screen.calendar.tutorialHint;
            d.d.a.t.a.i_2 interactionType = d.d.a.t.a.i_2.enabled;
            // ensureLayers runs before tipGroup is read.
            overlay.ensureLayers();
            tutorialClick.g = interactionType;
            overlay.tipGroup.b(tutorialClick);
            tutorialClick.b(0, 0);
        }
    }
}
