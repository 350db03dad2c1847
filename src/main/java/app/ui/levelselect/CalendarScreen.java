/*
 * Shows one month of daily levels: prevButton and nextButton, a month label, seven weekday
 * headings and 31 DayCell slots, one per possible day. showMonth places the slots for a given
 * Calendar, marks each day available if it is not after the date captured at construction, and
 * marks it completed if its daily level is cleared. Clicks reach selectDay through
 * DayClickListener, which stores the chosen date in selectedYear, selectedMonth and selectedDay.
 * selectDay and refreshPlayButton then update the play button on menu, so menu must be assigned
 * before they run.
 */
package app.ui.levelselect;

import app.dialog.ZoomableActor;
import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import b.a.d.d.p;
import d.d.a.q.a_2;
import d.d.a.q.r.e_2;
import d.d.a.s.d_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;
import game.progress.GameMode;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;
import com.app.game.support.TutorialOverlay;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarScreen extends BaseScreen {
    public final String[] monthNames = new String[] {
            "January","February","March","April",
            "May","June","July","August",
            "September","October","November","December",
            "Undecimber"
    };
    public TutorialOverlay tutorialHint;
    public LevelProgressPanel  menu;
    public ZoomableActor prevButton;
    public ZoomableActor nextButton;
    public c_2 monthLabel;
    public float weekRowY;
    public float headerY;
    public float sidePadding;
    public float columnWidth;
    public float gridBaseY;
    public float rowHeight;
    public ArrayList<DayCell>dayCells;
    public int todayYear;
    public int todayMonth;
    public int todayDay;
    /** Year of the selected day. */
    public int selectedYear;
    /** Month of the selected day (0-11). */
    public int selectedMonth;
    /** Selected day of the month. */
    public int selectedDay;
    public Calendar calendar;

    public CalendarScreen(GameScreen game){
        super(game);
        if(calendar==null){calendar=Calendar.getInstance();}

        b_2 divider0 = new b_2(new e_2(GameAssets.uiAtlas.a("rilidi"), 18, 18 , 13, 13));
        divider0.d(this.game.getUiScaleAlt()-20,520);
        divider0.a(this.game.getUiScaleAlt()/2, 1);

        headerY = 480;
        b_2 divider = new b_2(new e_2(GameAssets.uiAtlas.a("rilidingkuang"), 13 , 13 , 36, 36));
        divider.f(divider0.l);
        divider.b(divider0.j_2,divider0.k+ divider0.m_2-divider.m_2);


        prevButton = new ZoomableActor(GameAssets.uiAtlas.a("zuojiaobiao"));
        prevButton.a(125f, headerY, 1);
        prevButton.setExtents(80,80);
        nextButton = new ZoomableActor(GameAssets.uiAtlas.a("youjiaobiao"));
        nextButton.a(this.game.getUiScaleAlt() - 125f, headerY, 1);
        nextButton.setExtents(80,80);

        c_2.a_2 monthLabelStyle = new c_2.a_2();
        monthLabelStyle.a = GameAssets.smallFont.font;
        monthLabelStyle.b = DesignConstants.ColorPalette.colorFooter;
        monthLabel = new c_2("March,2019", monthLabelStyle);
        monthLabel.a(this.game.getUiScaleAlt()/2, headerY+5, 1);

        c_2.a_2 dayHeaderStyle = new c_2.a_2();
        dayHeaderStyle.a = GameAssets.smallFont.font;
        dayHeaderStyle.b = DesignConstants.ColorPalette.colorFooter;

        weekRowY = 420;
        sidePadding = 60;
        String[] dayNames = {
                "SUN", "MON", "TUE", "WED",
                "THU", "FRI", "SAT"
        };

        // Seven columns run from sidePadding to width minus sidePadding, so there are six gaps: a
        // getUiScaleAlt() of 720 gives (720 - 120) / 6 = 100, putting SUN at 60 and SAT at 660.
        columnWidth = (this.game.getUiScaleAlt() - 2f * sidePadding) / (dayNames.length - 1);
        gridBaseY = 360;
        // (360 - 60) / 5 = 60, so six rows of cells run from y 360 down to 60.
        rowHeight = (gridBaseY - 60) / 5;


        b(divider0);
        b(divider);
        b(prevButton);
        b(nextButton);
        b(monthLabel);
        for (int i = 0; i < dayNames.length; i++){
            c_2 header = new c_2( dayNames[i] + "", dayHeaderStyle);
            header.i(0.85F);
            header.a(sidePadding+ (i* columnWidth), weekRowY, 1);
            b(header);
        }

        dayCells=new ArrayList<>();
        // Index i holds day i + 1. This first placement puts day 1 in the SUN column one row below
        // gridBaseY; showMonth re-places every slot inside the month using the real weekday
        // offset.
        for (int i = 0; i < 31; i++) {
            DayCell cell = new DayCell(this.game, i + 1);
            dayCells.add(cell);
            cell.b(sidePadding + (i + 7) % 7 * columnWidth, gridBaseY - (i + 7) / 7 * rowHeight);
            b(cell);
        }
        for (int i = 0; i < dayCells.size(); i++) {
            dayCells.get(i).hitArea.a(new DayClickListener(this,i));
        }

        d(this.game.getUiScaleAlt(), 545);
        todayDay =calendar.get(Calendar.DAY_OF_MONTH);
        todayMonth =calendar.get(Calendar.MONTH);
        todayYear =calendar.get(Calendar.YEAR);
        // selectDate only sets selectedDay and returns true when it changed it, so month and year
        // are copied only then. If every day from the 1st to today is cleared, all three fields
        // stay 0.
        if(selectDate(todayYear, todayMonth, todayDay)){
            selectedMonth = todayMonth;
            selectedYear = todayYear;
        }
    }


    public void refreshPlayButton(){

        // Today is always playable. Any other day needs its unlockDailyLevel flag, keyed by the
        // daysBetween number, and a missing key reads as false, which switches the group to
        // challengePlayButton.
        boolean today= selectedDay == todayDay && selectedMonth == todayMonth && selectedYear == todayYear;
        if(!today){
            int dayNumber = GameProgress.daysBetween(selectedYear, selectedMonth, selectedDay);
            d.d.a.k preferences = GameProgress.preferences;
            String key = "unlockDailyLevel" + dayNumber;
            if(!((d.d.a.o.a.r) preferences).a(key, false)){
                menu.playButtonEffect.setSelected(true);
                return;
            }
        }
        menu.playButtonEffect.setSelected(false);
    }
    /**
     * Stores in selectedDay the latest day, at or before day, whose daily level is not cleared.
     * Returns false for day 0 or below, when days 1 through day are all cleared, or when the
     * result already equals selectedDay. Example: day 5, with 5 and 4 cleared and 3 not, steps 5,
     * 4, 3 and selects 3.
     */
    public final boolean selectDate(int year, int month, int day){
        if (day <= 0) return false;
        int dayNumber = GameProgress.daysBetween(year, month, day);
        // step back to the latest day whose daily level is not cleared yet
        while(GameProgress.isLevelCleared(dayNumber, 0, GameMode.daily) && day > 1){
            dayNumber--;
            day--;
        }
        // The loop never steps below day 1, so it can stop on a day that is still cleared; this
        // check catches that case.
        boolean flag =  day<=1&& GameProgress.isLevelCleared(dayNumber, 0, GameMode.daily);
        if(flag){
            return false;
        }
        if (selectedDay == day){return false;}
        selectedDay = day;
        return true;
    }

    public boolean showMonth(Calendar calendar)
    {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // This is the column of the 1st, with SUN as 0. DAY_OF_WEEK runs from 1 (Sunday) to 7. If
        // the 15th is a Friday (6), then (6 - 15 % 7 + 7) % 7 = 5, so the 1st falls in the FRI
        // column. The + 7 keeps the result from going negative.
        int gridOffset = ((weekday - day % 7) + 7) % 7;
        int dayNumber = GameProgress.daysBetween(year, month, 1);
        boolean selectToday=true;
        for (int i = 0; i < dayCells.size(); i++) {
            if (i >= daysInMonth)
                dayCells.get(i).h = false;
            else{
                dayCells.get(i).h = true;
                dayCells.get(i).b(sidePadding + (i + gridOffset) % 7 * columnWidth, gridBaseY - (i + gridOffset) / 7 * rowHeight);
                dayCells.get(i).year=year;
                dayCells.get(i).month=month;
                dayCells.get(i).dayOfMonth=i+1;
                boolean available=false;
                // A day is available when its date is not after today's date, compared by year,
                // then month, then day. Earlier years or months need no check on the day.
                if(year<=todayYear){
                    if(year==todayYear){
                        if(month<=todayMonth){
                            if(month==todayMonth){
                                if(i+1<=todayDay){
                                    available=true;
                                }
                            }else{
                                available=true;
                            }
                        }
                    }else{
                        available=true;
                    }
                }
                dayCells.get(i).setAvailable(available);

                // Day numbers are taken as consecutive, so day i + 1 uses dayNumber + i. Cleared
                // days show progressBar instead of dayLabel. setHighlighted returns early for
                // completed cells, so this state lasts through later highlight changes.
                boolean cleared= GameProgress.isLevelCleared(dayNumber + i, 1,GameMode .daily);
                dayCells.get(i).completed=cleared;
                dayCells.get(i).progressBar.h=cleared;
                dayCells.get(i).dayLabel .h=!cleared;
                if(cleared){
                    dayCells.get(i).background.h=false;
                }

            }
            selectToday=false;
        }

        // An index of -1 matches no cell, so every cell is unhighlighted while the stored selected
        // date is kept.
        if(selectedYear==year&&selectedMonth==month){
            selectDay(selectedDay-1);
        }else{
            selectDay(-1);
        }


        monthLabel.a(monthNames[month]+","+year);
        monthLabel.d(monthLabel.s(), monthLabel.p());
        monthLabel.a(game.getUiScaleAlt()/2, headerY+5, 1);

        // True from February of the first-login year onward.
        prevButton.h= year>GameProgress.getFirstLoginYear()||(year==GameProgress.getFirstLoginYear()&& month>0);
        // This reads a fresh Calendar rather than todayYear and todayMonth, so it follows the
        // clock at call time. nextButton.h is true only for months before the current one.
        Calendar c = Calendar.getInstance();
        int m = c.get(Calendar.MONTH);
        int y = c.get(Calendar.YEAR);
        nextButton.h= year < y || (year == y && month < m);
        return selectToday;
    }

    /**
     * Highlights the cell at selectedIndex, unhighlights the rest and copies that cell's date into
     * the selected fields; an index outside 0 to 30 leaves the selection as it was. The play
     * effect's h becomes true only if the selected date has a day number of 0 or more and its
     * daily level is not cleared.
     */
    public final void selectDay(int selectedIndex)
    {
        for (int i = 0; i < dayCells.size(); i++) {
            if (i == selectedIndex){
                dayCells.get(i).setHighlighted(true);
                selectedDay=dayCells.get(i).dayOfMonth;
                selectedMonth=dayCells.get(i).month;
                selectedYear=dayCells.get(i).year;
            }
            else {
                dayCells.get(i). setHighlighted(false);
            }
        }
        int dayNumber= GameProgress.daysBetween(selectedYear, selectedMonth, selectedDay);
        if(dayNumber>=0 && !GameProgress.isLevelCleared(dayNumber,0,GameMode .daily)){
            menu.playButtonEffect.h= true;
        }else{
            menu.playButtonEffect.h= false;
        }
    }

    /**
     * Restarts completedMark on every slot, including slots that showMonth hid. Each chain's first
     * value is the cell's weekday column times 0.08, so marks in the same column share their
     * timing and the SAT column gets 0.48. gridOffset is computed as in showMonth, so calendar
     * should fall in the month that is shown.
     */
    public void animateDays(Calendar calendar){
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int gridOffset = ((weekday - day % 7) + 7) % 7;
        for (int i = 0; i < dayCells.size();i++){
            DayCell cell = dayCells.get(i);
            d.d.a.t.a.b_2 dayMark = cell.completedMark;
            dayMark.h= true;
            dayMark.s.b( new a_2(1, 1, 1, 0));
            cell.completedMark.x();
            cell.completedMark.a(p.a(p.d((i+gridOffset)%7*0.08f),
                    p.a(p.b(p.d(0.08f), p.a(2f, 0.05f, d_2.a)), p.c(1.3f, 1.3f, 0.2f)),
                    p.a(p.b(p.d(0.08f), p.a(0f, 0.1f, d_2.a)), p.c(1.0f, 1.0f, 0.1f)))  );
        }
    }
}
