/*
 * Handles a click on one calendar slot, found by its fixed index in dayCells.
 */
package app.ui.levelselect;

import d.d.a.t.a.f_2;
import d.d.a.t.a.l.d_2;
import com.app.game.support.SoundPlayer;

public class DayClickListener extends d_2 {
    public final CalendarScreen calendar;
    public final int dayIndex;
    public DayClickListener(CalendarScreen calendarScreen,int index) {
        calendar=calendarScreen;
        dayIndex=index;
    }
    @Override
    public void b(f_2 event, float x, float y) {
        // progressBar.h mirrors the cleared state that showMonth set, so cleared days play the
        // lock sound just as future days do.
        boolean available = calendar.dayCells.get(dayIndex).available && !calendar.dayCells.get(dayIndex).progressBar.h;
        if (available) {
            // selectDay must come first, because refreshPlayButton reads the selected fields that
            // it writes.
            calendar.selectDay(dayIndex);
            calendar.refreshPlayButton();
            SoundPlayer.play(SoundPlayer.SoundEvent.open_window, 1);
        }else{
            SoundPlayer.play(SoundPlayer.SoundEvent.lockLevel, 1);
        }
    }
}
