/*
 * Builds the daily mode screen from a month calendar, a progress panel linked to it both ways and
 * a network error panel, over a tinted wallpaper. It wires the play, previous-month and next-month
 * buttons to their listeners. Its update re-selects the stored date, redraws the month, refreshes
 * progress and shows or hides the play button for that date.
 */
package game.ui.levelmap;

import game.resources.GameAssets;
import app.game2.GameScreen;
import app.ui.levelselect.CalendarScreen;
import app.ui.levelselect.LevelProgressPanel;
import app.ui.scene.panel.NetworkErrorPanel;
import app.ui.theme.DesignConstants;
import game.progress.GameMode;
import game.progress.GameProgress;

/**
 * Daily calendar mode screen - contains the monthly calendar view.
 */
public class DailyScreen extends BaseScreen {
    
    /**
     * Monthly calendar view.
     */
    public CalendarScreen calendar;
    
    /**
     * Fixed progress panel.
     */
    public LevelProgressPanel progressPanel;
    
    /** Top Y position */
    public float topY;
    
    /**
     * Network error panel.
     */
    public NetworkErrorPanel networkError;
    
    /**
     * Creates the daily screen.
     * @param game the game instance
     */
    public DailyScreen(GameScreen game) {
        // BaseScreen's constructor calls build before this class's field initializers would run,
        // so fields set in build must not be given initial values here.
        super(game);
    }
    
    @Override
    public void build() {
        // Create calendar view
        calendar = new CalendarScreen(game);
        // For example, with uiScale 1280 the calendar top sits at 1100 on medium screens and 1140
        // otherwise.
        topY = GameScreen.isMediumScreen ? GameScreen.uiScale - 180 : GameScreen.uiScale - 140;
        calendar.h(topY - calendar.m_2);
        
        // Create progress panel (fixed position)
        progressPanel = new LevelProgressPanel(game, calendar);
        // The calendar keeps a reference back to the panel.
        calendar.menu = progressPanel;
        
        // Network error panel
        networkError = new NetworkErrorPanel(d.d.a.q.a_2.f);
        networkError.b(
            game.getUiScaleAlt() / 2.0F - networkError.l / 2.0F,
            700
        );
        
        // Assemble UI tree
        root = new d.d.a.t.a.e_2();
        d.d.a.t.a.b_2 wallpaper = new d.d.a.t.a.k.b_2(
            new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("tongyongbg"), 1, 1, 1, 1)
        );
        wallpaper.d(game.getUiScaleAlt(), game.getUiScale());
        wallpaper.s.b(DesignConstants.colorPrimary);
        ((d.d.a.t.a.e_2) root).b(wallpaper);
        ((d.d.a.t.a.e_2) root).b(calendar);
        ((d.d.a.t.a.e_2) root).b(progressPanel);
        ((d.d.a.t.a.e_2) root).b(networkError);
        
        // Attach listeners
        networkError.h = false;
        progressPanel.playButtonEffect.a(new DailyClickListener(this));
        calendar.prevButton.a(new PrevMonthListener(this));
        calendar.nextButton.a(new NextMonthListener(this));
    }
    
    @Override
    public void update() {
        calendar.selectDate(calendar.selectedYear, calendar.selectedMonth, calendar.selectedDay);
        calendar.showMonth(calendar.calendar);
        progressPanel.updateProgress();
        
        // Update play button state
        int level = GameProgress.daysBetween(
            calendar.selectedYear, calendar.selectedMonth, calendar.selectedDay
        );
        // A negative level or one already cleared in daily mode sets h to false; any other, such
        // as level 3 not yet cleared, sets it true.
        if (level < 0 || GameProgress.isLevelCleared(level, 0, GameMode.daily)) {
            progressPanel.playButtonEffect.h = false;
        } else {
            progressPanel.playButtonEffect.h = true;
        }
    }
}
