/*
 * Handles a press on the daily play button. It turns the calendar's selected date into a level
 * number and clears any open tutorial layers. Then it either records that level on the game for a
 * daily unlock, shows the network error panel, or goes straight to the daily level result.
 */
package game.ui.levelmap;

import com.app.game.support.AudioToggle;
import com.app.game.support.TutorialOverlay;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.progress.RewardType;

/**
 * Click handler for daily level play button.
 */
public class DailyClickListener extends d.d.a.t.a.l.d_2 {
    
    public final DailyScreen screen;
    
    public DailyClickListener(DailyScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        // The same call in DailyScreen.update decides whether this button is shown.
        int level = GameProgress.daysBetween(
            screen.calendar.selectedYear,
            screen.calendar.selectedMonth,
            screen.calendar.selectedDay
        );
        TutorialOverlay overlay = screen.progressPanel.overlay;
        if (overlay != null) {
            overlay.clearLayers();
        }
        if (screen.progressPanel.playButtonEffect.selected && screen.game.enabled) {
            // The game's level, calendar and action fields are written only when this returns
            // true.
            if (AudioToggle.showVideoIfReady()) {
                screen.game.levelIndex = level;
                screen.game.CalendarInfo = screen.calendar;
                screen.game.action = RewardType.unlockDaily;
                screen.game.dailyLevel = level;
            } else {
                screen.networkError.showAnimated();
            }
        } else {
            // This runs when the effect's selected flag or enabled is false.
            screen.game.showLevelResult(
                GameMode.daily,
                1,
                level,
                screen.calendar.selectedMonth,
                screen.calendar.selectedDay
            );
        }
    }
}
