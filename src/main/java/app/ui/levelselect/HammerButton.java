/*
 * Shows a small icon with a count badge whose number comes from GameProgress.getHammerNumber().
 * The constructor reads the count once and builds the badge from a nine-patch background and a
 * scaled label. updateCount re-reads the count, shortens values of 1000 or more, and resizes the
 * background to fit the label.
 */
package app.ui.levelselect;

import game.resources.GameAssets;
import app.game2.GameScreen;
import game.progress.GameProgress;
import game.screen.shadow.BaseScreen;

public class HammerButton extends BaseScreen {
    public int hammerCount;
    public d.d.a.t.a.k.b_2 countBackground ,hammerIcon;
    public d.d.a.t.a.k.c_2 countLabel;
    public float countBackgroundWidth;
    public d.d.a.t.a.e_2 hammerGroup;

    public HammerButton(GameScreen game) {
        super(game);
        hammerIcon=new d.d.a.t.a.k.b_2(GameAssets.uiAtlas.a("hammerSmall"));
        hammerGroup=new d.d.a.t.a.e_2();
        d(hammerIcon.l, hammerIcon.m_2);
        hammerIcon.g= d.d.a.t.a.i_2.disabled;
        b( hammerIcon);

        countBackground = new d.d.a.t.a.k.b_2(new d.d.a.q.r.e_2(GameAssets.uiAtlas.a("hintyuan"), 12, 12, 12, 12));
        countBackground.f(countBackground.l - 10);
        // Saved after the minus-10 adjustment so that updateCount adds the label measurement to
        // this fixed base, and repeated calls do not keep growing the background.
        countBackgroundWidth = countBackground.l;


        hammerCount = GameProgress.getHammerNumber();
        d.d.a.t.a.k.c_2.a_2 labelStyle = new d.d.a.t.a.k.c_2.a_2();
        labelStyle.a = GameAssets.tinyFont.font;
        labelStyle.b = d.d.a.q.a_2.g;
        countLabel = new d.d.a.t.a.k.c_2(hammerCount + "", labelStyle);
        countLabel.i(0.8f);
        countLabel.s();
        countLabel.b(8, 8);
        countLabel.b(countBackground.l / 2, -2);

        hammerGroup.b(countBackground);
        hammerGroup.b(countLabel);
        hammerGroup.d(countBackground.l,countBackground.m_2);
        // The group's position is derived from this widget's own l and m_2 minus the background's,
        // with offsets of +5 and +8.
        hammerGroup.b(this.l - countBackground.l/2+5,(this.m_2 -countBackground.m_2+8));


        b( hammerGroup);
        hammerGroup.a(1);

        g = d.d.a.t.a.i_2.enabled;
    }

    // Only the 80x80 icon area responds to touches
    @Override
    public d.d.a.t.a.b_2 a(float x, float y, boolean touchable) {
        // When touchable is true, A() must also hold; when it is false, only the bounds count.
        // Both ranges are half-open, so x = 80 misses.
        if ((touchable && A()|| !touchable) && x>=0&&x<80&&y>=0&&y<80) {
            return this;
        } else {
            return null;
        }
    }

    public void updateCount() {
        hammerCount = GameProgress.getHammerNumber();
        // Integer division drops the remainder: 2500 gives "2k+" and 1999 gives "1k+", while 999
        // stays "999".
        if (hammerCount >= 1000) {
            countLabel.a(hammerCount / 1000 + "" + "k+");
        } else {
            countLabel.a(hammerCount + "");
        }

        countBackground.f(countLabel.s() + countBackgroundWidth);
    }
}
