/*
 * A single calendar day tile made of a label, background, progressBar, completedMark and hitArea.
 * The available and completed flags decide the label colour and whether highlighting has any
 * effect.
 */
package app.ui.levelselect;

import app.game2.GameScreen;
import app.ui.theme.DesignConstants;
import d.d.a.q.a_2;
import d.d.a.t.a.e_2;
import d.d.a.t.a.i_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import game.resources.GameAssets;
import game.screen.shadow.BaseScreen;

public class DayCell extends BaseScreen {
    public c_2 dayLabel;
    public b_2 background;
    public b_2 progressBar;
    public b_2 completedMark;
    public e_2 hitArea;
    public boolean available=true;
    public boolean completed =false;
    public int month;
     public int year;
     public int dayOfMonth;

    public DayCell(GameScreen game,int day){
        super(game);

        c_2.a_2 dayLabelStyle = new c_2.a_2();
        dayLabelStyle.a = GameAssets.smallFont.font;
        dayLabel = new c_2("" + day, dayLabelStyle);
        dayLabel.i(0.85F);
        dayLabel.b(1, 1);

        background = new b_2(GameAssets.uiAtlas.a("dangriyuandi"));

        progressBar= new b_2(GameAssets.uiAtlas.a("jindutiaoxing"));
        progressBar.d(46,44);
        progressBar.h=false;
        progressBar.a(0, 4, 1);
        completedMark= new b_2(GameAssets.uiAtlas.a("yiguoguanka"));
        completedMark.d(progressBar.l,progressBar.m_2);
        completedMark.b(progressBar.j_2,progressBar.k);
        completedMark.a(1);
        completedMark.h=false;
        completedMark.g= i_2.disabled;


        dayLabel.a(0, 0, 1);
        background.a(0, 0, 1);
        background.s.b(new a_2(1, 1, 1, 0.80F));
        dayLabel.g= i_2.disabled;
        background.g= i_2.disabled;
        hitArea= new e_2();
        hitArea.d(background.l+10, background.m_2+10);
        hitArea.a(0, 0, 1);
        b(background);
        b(dayLabel);
        b(progressBar);
        b(completedMark);
        // completed is still false here, so this sets background.h false and gives the label the
        // available colour.
        setHighlighted(false);
        b(hitArea);
    }

    /**
     * Unavailable days use colorBadge for the label and available days use colorFooter.
     */
    public void setAvailable( boolean available){
        this.available=available;
        if(!available){
            dayLabel.s.b(DesignConstants.ColorPalette.colorBadge);
        }else{
            dayLabel.s.b(DesignConstants.ColorPalette.colorFooter);
        }
    }

    /**
     * Completed cells ignore every call. Unhighlighting goes back through setAvailable, so the
     * label gets back its availability colour rather than a fixed one.
     */
    public void setHighlighted(boolean highlighted){
        if (completed)return;
        background.h=highlighted;
        if (highlighted) {
            dayLabel.s.b(a_2.g);

        } else {
            setAvailable(available);
        }
    }
}
