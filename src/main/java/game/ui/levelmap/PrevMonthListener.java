/*
 * Moves the shared calendar back one month, animating the days only when showMonth returns true,
 * then refreshes progress; java.util.Calendar rolls January back into December of the previous
 * year.
 */
package game.ui.levelmap;

import java.util.Calendar;

/**
 * Click handler for previous month button.
 */
public class PrevMonthListener extends d.d.a.t.a.l.d_2 {
    
    public final DailyScreen screen;
    
    public PrevMonthListener(DailyScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public void b(d.d.a.t.a.f_2 event, float x, float y) {
        screen.calendar.calendar.add(Calendar.MONTH, -1);
        if (screen.calendar.showMonth(screen.calendar.calendar)) {
            screen.calendar.animateDays(screen.calendar.calendar);
        }
        screen.progressPanel.updateProgress();
    }
}
