/*
 * Moves the shared calendar forward one month, animating the days only when showMonth returns
 * true, then refreshes progress; java.util.Calendar rolls December into January of the next year.
 */
package game.ui.levelmap;

import java.util.Calendar;

/**
 * Click handler for next month button.
 */
public class NextMonthListener extends d.d.a.t.a.l.d_2 {
    
    public final DailyScreen screen;
    
    public NextMonthListener(DailyScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        screen.calendar.calendar.add(Calendar.MONTH, 1);
        if (screen.calendar.showMonth(screen.calendar.calendar)) {
            screen.calendar.animateDays(screen.calendar.calendar);
        }
        screen.progressPanel.updateProgress();
    }
}
