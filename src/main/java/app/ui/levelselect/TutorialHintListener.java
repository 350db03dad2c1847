/*
 * When clicked, replaces the tutorial hint with a new TutorialOverlay that points at the menu's
 * play button.
 */
package app.ui.levelselect;

import d.d.a.q.a_2;
import d.d.a.q.r.e_2;
import d.d.a.s.k;
import d.d.a.t.a.f_2;
import d.d.a.t.a.k.b_2;
import d.d.a.t.a.k.c_2;
import d.d.a.t.a.l.d_2;
import game.resources.GameAssets;
import com.app.game.support.TutorialOverlay;

public class TutorialHintListener extends d_2 {
    public final CalendarScreen screen;

    public TutorialHintListener(CalendarScreen calendar) {
        this.screen=calendar;
    }

    @Override
    public void b(f_2 event, float x, float y) {
        // Each click while tutorialHint is set builds a new overlay and assigns it to
        // menu.overlay; tutorialHint itself is left set.
        if(screen.tutorialHint!=null) {
            screen.tutorialHint.clearLayers();
            d.d.a.t.a.e_2 playButtonRef = screen.menu .playButton;
            screen.menu.overlay = new TutorialOverlay(screen.game.getModeScreen().playStage, 7);
            d.d.a.t.a.e_2 hintGroup = new d.d.a.t.a.e_2();
            d.d.a.t.a.b_2 highlight = new b_2(new e_2(GameAssets.uiAtlas.a("faguangkuang"), 27, 27, 25, 25));
            highlight.d(580, 100);
            hintGroup.d(highlight.l, highlight.m_2);
            c_2 label = new c_2("Tap here to start play.", new c_2.a_2(GameAssets.bodyFont.font, a_2.f));
            label.i(0.9f);
            label.b(1, 1);
            label.a(highlight.l / 2, highlight.m_2 / 2, 1);
            // The play button's position is mapped into the overlay's stage. The second hint is
            // then placed 260 to the right of it and 120 below it.
            k targetPosition = screen.menu .overlay.moveToStage(playButtonRef);
            screen.menu .overlay.showSecondHint(targetPosition.a+260, targetPosition.b-120);
            hintGroup.b(highlight);
            hintGroup.b(label);
            // x is half of getUiScaleAlt() minus half of hintGroup.l, and y is getUiScale() minus
            // 970. centerTip runs after placeTip.
            screen.menu .overlay.placeTip(hintGroup, screen.game.getUiScaleAlt() / 2 - hintGroup.l / 2, screen.game.getUiScale()- 970);
            screen.menu .overlay.centerTip(hintGroup);
        }
    }

}
